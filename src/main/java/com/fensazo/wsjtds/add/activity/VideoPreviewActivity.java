package com.fensazo.wsjtds.add.activity;

import com.fensazo.wsjtds.base.SimpleActivity;

public class VideoPreviewActivity extends SimpleActivity {

    @Override
    protected void initData() {
        show("预览", getIntent().getStringExtra("VIDEO_PATH"));
    }
}
