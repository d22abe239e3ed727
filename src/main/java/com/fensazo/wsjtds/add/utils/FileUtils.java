package com.fensazo.wsjtds.add.utils;

public class FileUtils {

    public static void createFile(String path) {
    }
}
