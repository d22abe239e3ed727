/*
 * Fixed success message after activation.
 */
package com.fensazo.wsjtds.zt;

import com.fensazo.wsjtds.base.SimpleActivity;

public class ActivationSucceededActivity extends SimpleActivity {

    @Override
    protected void initData() {
        show("激活成功", "恭喜，会员已激活");
    }
}
