package com.fensazo.wsjtds.add.activity;

import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.SimpleActivity;

/** Shows the file in VIDEO_PATH: its path and its (first) picture. */
public class VideoPreviewActivity extends SimpleActivity {

    @Override
    protected void initData() {
        String path = getIntent().getStringExtra("VIDEO_PATH");
        show("预览", path);
        ((ImageView) findViewById(R.id.iv_preview)).setImageBitmap(BitmapFactory.decodeFile(path));
    }
}
