package com.fensazo.wsjtds.add.utils;

import android.content.Context;
import android.media.MediaScannerConnection;

public class MediaScannerConnectionUtils {

    /** Asks the media scanner to index the file so galleries list it. */
    public static void refresh(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
