/*
 * Pulls still frames from a video file. Callers set the frame rate, the second range and the
 * output size first, then call generateBitmaps. It steps through the range at 1/fps-second
 * intervals and scales each frame it finds to the set size.
 */
package com.fensazo.wsjtds.add.gif;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Takes frames of a video at a frame rate over a span of seconds, at a set size. */
public class BitmapRetriever {
    /**
     * Defaults to 1, which takes one frame per second of video.
     */
    private int fps = 1;
    private int begin;
    private int end;
    private int width;
    private int height;

    public void setFPS(int fps) {
        this.fps = fps;
    }

    public void setDuration(int begin, int end) {
        this.begin = begin;
        this.end = end;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public List<Bitmap> generateBitmaps(String path) {
        List<Bitmap> bitmaps = new ArrayList<>();
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(path);
        // Times are in microseconds. For example, begin 2, end 4 and fps 5 give a step of 200000,
        // so 10 frames are taken at 2.0 s, 2.2 s and so on up to 3.8 s; end itself is excluded.
        for (long us = begin * 1000000L; us < end * 1000000L; us += 1000000L / fps) {
            Bitmap frame = retriever.getFrameAtTime(us, MediaMetadataRetriever.OPTION_CLOSEST);
            // A time with no decodable frame is skipped, so the list can hold fewer frames than
            // there are steps.
            if (frame != null) {
                // createScaledBitmap rejects a width or height of zero, so setSize must be called
                // with positive values first.
                bitmaps.add(Bitmap.createScaledBitmap(frame, width, height, true));
            }
        }
        try {
            // release declares IOException; it is swallowed because the frames are already
            // collected.
            retriever.release();
        } catch (IOException ignored) {
        }
        return bitmaps;
    }
}
