/*
 * Global state shared by the app. vip and updateBean stay null until HotCarApplication gets a
 * successful update reply. The paths sit under external storage.
 */
package com.fensazo.wsjtds.constant;

import android.os.Environment;

import com.gtdev5.geetolsdk.mylibrary.beans.UpdateBean;
import com.gtdev5.geetolsdk.mylibrary.beans.Vip;

public class Constants {
    public static Vip vip;
    public static UpdateBean updateBean;
    public static final String SAVE_PATH_VIDEO = Environment.getExternalStorageDirectory() + "/wsjtds/gif";
    public static final String TEMP_SAVE_PATH = Environment.getExternalStorageDirectory() + "/wsjtds/temp";
}
