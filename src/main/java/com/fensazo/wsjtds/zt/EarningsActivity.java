package com.fensazo.wsjtds.zt;

import com.google.gson.Gson;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.fensazo.wsjtds.base.SimpleActivity;
import com.fensazo.wsjtds.zt.bean.DrpUserGetinfo;

public class EarningsActivity extends SimpleActivity {

    @Override
    protected void initData() {
        // The referral info that the referral screen or a withdrawal cached last.
        DrpUserGetinfo info = new Gson().fromJson(SpUtils.getInstance().getString("Promotion_Code"), DrpUserGetinfo.class);
        show("收益明细", info == null ? "" : "余额：￥" + info.getMoney() + "\n累计提现：￥" + info.getAmount());
    }
}
