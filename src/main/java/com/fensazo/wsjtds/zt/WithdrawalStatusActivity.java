/*
 * Shows a submitted-withdrawal message built from the pay_amount and pay_name extras. A missing
 * extra shows as the text null.
 */
package com.fensazo.wsjtds.zt;

import com.fensazo.wsjtds.base.SimpleActivity;

public class WithdrawalStatusActivity extends SimpleActivity {

    @Override
    protected void initData() {
        show("提现申请已提交", "提现金额：￥" + getIntent().getStringExtra("pay_amount")
                + "\n收款人：" + getIntent().getStringExtra("pay_name"));
    }
}
