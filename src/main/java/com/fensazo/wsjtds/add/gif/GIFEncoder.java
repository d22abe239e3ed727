package com.fensazo.wsjtds.add.gif;

import android.graphics.Bitmap;

public class GIFEncoder {

    public void setFrameRate(float fps) {
    }

    public void init(Bitmap first) {
    }

    public void start(String path) {
    }

    public void addFrame(Bitmap bitmap) {
    }

    public void finish() {
    }
}
