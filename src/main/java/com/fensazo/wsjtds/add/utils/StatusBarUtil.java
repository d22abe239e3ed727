/*
 * Sets the window's status-bar color from a color resource id; BaseActivity uses it for every
 * screen.
 */
package com.fensazo.wsjtds.add.utils;

import android.app.Activity;

public class StatusBarUtil {

    public static void setStatusBarColor(Activity activity, int colorRes) {
        activity.getWindow().setStatusBarColor(activity.getResources().getColor(colorRes));
    }
}
