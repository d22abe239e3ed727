// Stand-in for the LanSoSDK video editor's MediaInfo (not yet filled).
package com.lansosdk.videoeditor;

public class MediaInfo {
    public float vDuration;
    public int vWidth;
    public int vHeight;

    public MediaInfo(String path) {
    }

    public boolean prepare() {
        return false;
    }
}
