/*
 * Shows an AlertDialog with the given title and message and one positive button, 知道了. Its click
 * goes to the listener passed in.
 */
package com.fensazo.wsjtds.zt.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class Dialog {

    public static void showFailDialog(Activity activity, String title, String message, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setPositiveButton("知道了", listener).show();
    }
}
