package com.fensazo.wsjtds.add.bean;

public class FileSave {
    public static final String FIRST_USE = "";
    public static final String FIRST_USE_MAKE_GIF = "";
}
