package com.fensazo.wsjtds.add.dialog;

import android.app.Activity;

public class HorizontalProgressDialog {

    public HorizontalProgressDialog(Activity activity, String message) {
    }

    public void showProgressBar(boolean cancelable) {
    }

    public boolean isDialogShow() {
        return false;
    }

    public void dismiss() {
    }
}
