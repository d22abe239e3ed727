package com.fensazo.wsjtds.feedback.activity;

import com.fensazo.wsjtds.base.SimpleActivity;

public class FeedbackListActivity extends SimpleActivity {

    @Override
    protected void initData() {
        show("意见反馈", "暂无反馈");
    }
}
