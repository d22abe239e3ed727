// Stand-in for the LanSoSDK video editor's file helper (not yet filled).
package com.lansosdk.videoeditor;

import java.io.File;

public class LanSongFileUtil {

    public static void deleteDir(File dir) {
    }
}
