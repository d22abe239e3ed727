/*
 * Adds nothing to the SDK's CenterDialog; the constructor passes every argument through.
 */
package com.fensazo.wsjtds.feedback.tool;

import android.app.Activity;

import com.gtdev5.geetolsdk.mylibrary.widget.CenterDialog;

public class LogoutDialog extends CenterDialog {

    public LogoutDialog(Activity context, int layoutResID, int[] listenedItems, boolean cancelable) {
        super(context, layoutResID, listenedItems, cancelable);
    }
}
