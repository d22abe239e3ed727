/*
 * Gives subclasses a fixed layout with a back button that finishes the screen, plus show() to fill
 * in the title and one text body.
 */
package com.fensazo.wsjtds.base;

import android.widget.TextView;

import com.fensazo.wsjtds.R;

/**
 * A screen of a title bar with back and one text.
 */
public abstract class SimpleActivity extends BaseActivity {

    @Override
    protected int getLayoutID() {
        return R.layout.activity_simple;
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_return).setOnClickListener(view -> finish());
    }

    /**
     * Can be called again to replace both texts, for example when a network reply arrives.
     */
    protected void show(String title, String content) {
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_content)).setText(content);
    }
}
