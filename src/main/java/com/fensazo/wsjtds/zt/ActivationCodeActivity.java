package com.fensazo.wsjtds.zt;

import android.widget.TextView;

import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.ui.activity.other.VipActivity;

/**
 * Buys an activation code: the VIP packages, ordered the same way, under its own title.
 */
public class ActivationCodeActivity extends VipActivity {

    @Override
    protected void initData() {
        super.initData();
        ((TextView) findViewById(R.id.tv_title)).setText("购买激活码");
    }
}
