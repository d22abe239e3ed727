package com.fensazo.wsjtds.add.utils;

import java.io.File;
import java.io.IOException;

public class FileUtils {

    /** Makes the file and its folders when missing. */
    public static void createFile(String path) {
        File file = new File(path);
        file.getParentFile().mkdirs();
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
