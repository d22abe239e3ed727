/*
 * Builds an AlertDialog once, with a title, message and agree button. Agreeing calls the listener
 * with true, and the dialog closes. Callers set the listener, then show or dismiss the dialog.
 */
package com.fensazo.wsjtds.widget;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The disclaimer with an agree button; the caller's listener decides what agreeing does.
 */
public class DisclaimerDialog {
    private final AlertDialog dialog;
    private OnDialogClickListener listener;

    public interface OnDialogClickListener {
        void onClick(boolean isAgree);
    }

    public DisclaimerDialog(Context context) {
        dialog = new AlertDialog.Builder(context).setTitle("免责声明")
                .setMessage("本应用仅供个人学习与娱乐使用，请勿用于任何违法用途，由此产生的一切后果由使用者自行承担。")
                .setPositiveButton("同意", (d, which) -> {
                    // With no listener set, agreeing only closes the dialog.
                    if (listener != null) {
                        listener.onClick(true);
                    }
                }).create();
    }

    /**
     * Can be set before or after show, since the button reads this field at click time.
     */
    public void setOnDialogClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
