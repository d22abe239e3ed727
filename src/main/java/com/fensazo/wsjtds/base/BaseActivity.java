/*
 * Base for every screen, as a template. onCreate stores the activity as mActivity and mContext,
 * sets the subclass's layout, binds views with ButterKnife, then calls initView and then initData.
 * Subclasses supply those three methods. The helpers open screens, show toasts and color the
 * status bar.
 */
package com.fensazo.wsjtds.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.fensazo.wsjtds.add.utils.StatusBarUtil;

/**
 * Every screen: sets getLayoutID() as its content, binds its views, then runs initView() and initData().
 */
public abstract class BaseActivity extends Activity {
    /**
     * Preference key of the logged-in phone.
     */
    public static final String USER_NAME = "user_name";
    protected Activity mActivity;
    protected Context mContext;
    protected boolean showWebPageByIpAddesss;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        mContext = this;
        setContentView(getLayoutID());
        // Must follow setContentView, because ButterKnife looks views up in the content that was
        // just set.
        ButterKnife.bind(this);
        initView();
        // Runs after initView, so data code can rely on views set up there.
        initData();
    }

    protected abstract int getLayoutID();

    protected abstract void initView();

    protected abstract void initData();

    public void startActivityS(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void showToastLong(String text) {
        Toast.makeText(this, text, Toast.LENGTH_LONG).show();
    }

    public void showToastShort(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    protected void initStatuBar(int colorRes) {
        initStatuBar(colorRes, false);
    }

    protected void initStatuBar(int colorRes, boolean darkFont) {
        StatusBarUtil.setStatusBarColor(this, colorRes);
        // This replaces all system UI visibility flags: passing 0 clears the light status-bar flag
        // and any others.
        getWindow().getDecorView().setSystemUiVisibility(darkFont ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0);
    }
}
