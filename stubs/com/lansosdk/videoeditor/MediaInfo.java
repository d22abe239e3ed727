// Stand-in for the LanSoSDK video editor's MediaInfo: duration and size of a video, read with MediaMetadataRetriever.
package com.lansosdk.videoeditor;

import android.media.MediaMetadataRetriever;

import java.io.IOException;

public class MediaInfo {
    private final String path;
    public float vDuration;
    public int vWidth;
    public int vHeight;

    public MediaInfo(String path) {
        this.path = path;
    }

    /** Reads duration (s), width and height; false when the video cannot be read. */
    public boolean prepare() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            vDuration = Float.parseFloat(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000;
            vWidth = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            vHeight = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            return true;
        } catch (RuntimeException e) {
            return false;
        } finally {
            try {
                retriever.release();
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    public String toString() {
        return "MediaInfo{" + path + ", " + vDuration + " s, " + vWidth + "x" + vHeight + "}";
    }
}
