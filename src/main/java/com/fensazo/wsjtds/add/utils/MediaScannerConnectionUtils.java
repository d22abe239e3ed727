package com.fensazo.wsjtds.add.utils;

import android.content.Context;

public class MediaScannerConnectionUtils {

    public static void refresh(Context context, String path) {
    }
}
