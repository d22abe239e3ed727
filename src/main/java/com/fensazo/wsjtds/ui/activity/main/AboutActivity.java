/*
 * Shows the app name followed by " v" and the build's version name.
 */
package com.fensazo.wsjtds.ui.activity.main;

import com.fensazo.wsjtds.BuildConfig;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.SimpleActivity;

public class AboutActivity extends SimpleActivity {

    @Override
    protected void initData() {
        show("关于我们", getString(R.string.app_name) + " v" + BuildConfig.VERSION_NAME);
    }
}
