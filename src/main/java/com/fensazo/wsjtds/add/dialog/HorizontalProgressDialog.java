/*
 * Wraps ProgressDialog so that a caller sets the message once in the constructor and then shows
 * the dialog with a single call.
 */
package com.fensazo.wsjtds.add.dialog;

import android.app.Activity;
import android.app.ProgressDialog;

/** A horizontal, indeterminate progress bar with a message. */
public class HorizontalProgressDialog extends ProgressDialog {

    public HorizontalProgressDialog(Activity activity, String message) {
        super(activity);
        setProgressStyle(STYLE_HORIZONTAL);
        // Indeterminate mode means callers never have to set progress values.
        setIndeterminate(true);
        setMessage(message);
    }

    public void showProgressBar(boolean cancelable) {
        setCancelable(cancelable);
        show();
    }

    public boolean isDialogShow() {
        return isShowing();
    }
}
