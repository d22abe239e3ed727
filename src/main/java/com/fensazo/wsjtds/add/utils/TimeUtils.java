/*
 * Current wall-clock time as decimal text, counted in milliseconds since the Unix epoch.
 */
package com.fensazo.wsjtds.add.utils;

public class TimeUtils {

    public static String now() {
        return String.valueOf(System.currentTimeMillis());
    }
}
