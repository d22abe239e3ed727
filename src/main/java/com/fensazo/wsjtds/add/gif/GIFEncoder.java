/*
 * Writes an animated GIF through the gifencoder library. Calls must come in order: setFrameRate,
 * then init with the first bitmap, then start, then addFrame for each later bitmap, then finish.
 * start sizes the GIF from the first bitmap and writes that frame itself. Each frame reads its
 * pixels as ARGB ints and uses the same delay. IO errors are rethrown unchecked.
 */
package com.fensazo.wsjtds.add.gif;

import android.graphics.Bitmap;

import com.squareup.gifencoder.GifEncoder;
import com.squareup.gifencoder.ImageOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.concurrent.TimeUnit;

/** Writes an animated GIF, one frame per bitmap, each shown for one frame-rate step; the first frame sets the size. */
public class GIFEncoder {
    /**
     * Stays 0 unless setFrameRate is called, and each frame uses it as its display time.
     */
    private long delayMs;
    private Bitmap first;
    private OutputStream out;
    private GifEncoder encoder;

    public void setFrameRate(float fps) {
        // For example, fps 3 gives 1000 / 3 = 333.3, which rounds to 333 ms per frame.
        delayMs = Math.round(1000 / fps);
    }

    public void init(Bitmap first) {
        this.first = first;
    }

    /** Opens the file (making its folder) and writes the first frame. */
    public void start(String path) {
        File file = new File(path);
        file.getParentFile().mkdirs();
        try {
            out = new FileOutputStream(file);
            // The GIF canvas takes the first bitmap's size, so later frames are expected to match
            // it.
            encoder = new GifEncoder(out, first.getWidth(), first.getHeight(), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // Writes the first frame here, so callers must not pass it to addFrame again.
        addFrame(first);
    }

    public void addFrame(Bitmap bitmap) {
        int width = bitmap.getWidth();
        // Holds one int per pixel, row by row, with the stride equal to the width.
        int[] pixels = new int[width * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, bitmap.getHeight());
        try {
            encoder.addImage(pixels, width, new ImageOptions().setDelay(delayMs, TimeUnit.MILLISECONDS));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void finish() {
        try {
            encoder.finishEncoding();
            // The stream is closed only after finishEncoding has written the GIF trailer.
            out.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
