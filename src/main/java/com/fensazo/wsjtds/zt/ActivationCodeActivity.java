package com.fensazo.wsjtds.zt;

import com.fensazo.wsjtds.base.SimpleActivity;

public class ActivationCodeActivity extends SimpleActivity {

    @Override
    protected void initData() {
        show("购买激活码", "");
    }
}
