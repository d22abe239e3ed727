/*
 * Adds nothing to the SDK's CenterDialog; it passes the layout, the clickable item ids and
 * cancelability straight through.
 */
package com.fensazo.wsjtds.add.dialog;

import android.app.Activity;

public class CenterDialog extends com.gtdev5.geetolsdk.mylibrary.widget.CenterDialog {

    public CenterDialog(Activity context, int layoutResID, int[] listenedItems, boolean cancelable) {
        super(context, layoutResID, listenedItems, cancelable);
    }
}
