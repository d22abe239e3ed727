package com.fensazo.wsjtds.add.gif;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class BitmapRetriever {

    public void setFPS(int fps) {
    }

    public void setDuration(int begin, int end) {
    }

    public void setSize(int width, int height) {
    }

    public List<Bitmap> generateBitmaps(String path) {
        return new ArrayList<>();
    }
}
