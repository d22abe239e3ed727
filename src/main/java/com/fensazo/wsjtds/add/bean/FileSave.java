package com.fensazo.wsjtds.add.bean;

import android.os.Environment;

/** First-use markers: a file in FIRST_USE per feature once it has been used. */
public class FileSave {
    public static final String FIRST_USE = Environment.getExternalStorageDirectory() + "/wsjtds/first_use/";
    public static final String FIRST_USE_MAKE_GIF = "make_gif";
}
