package com.fensazo.wsjtds.add.utils;

public class CommonUtils {

    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }

    /**
     * The first of a switch's comma-separated val2 values.
     */
    public static String getVal2Str1(String val2) {
        return isEmpty(val2) ? "" : val2.split("[,，]")[0];
    }
}
