package com.fensazo.wsjtds.zt;

import com.fensazo.wsjtds.base.SimpleActivity;
import com.fensazo.wsjtds.util.AppDataSave;
import com.fensazo.wsjtds.zt.bean.DrpUserGetinfo;

public class EarningsActivity extends SimpleActivity {

    @Override
    protected void initData() {
        DrpUserGetinfo info = AppDataSave.getInstance().getDrpUserGetinfo();
        show("收益明细", info == null ? "" : "余额：￥" + info.getMoney() + "\n累计提现：￥" + info.getAmount());
    }
}
