/*
 * Draws each withdrawal record in item_withdrawal_details: the money after "￥", the creation time,
 * and a label for the state.
 */
package com.fensazo.wsjtds.zt.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.zt.bean.DrpPayList;

import java.util.List;

/**
 * One withdrawal record per row: amount, time and state.
 */
public class WithdrawalDetailsAdapter extends BaseQuickAdapter<DrpPayList, BaseViewHolder> {

    public WithdrawalDetailsAdapter(List<DrpPayList> data) {
        super(R.layout.item_withdrawal_details, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DrpPayList item) {
        // State 0 shows 审核中 and 1 shows 已到账. Any other value, including 2 and 3, shows 失败. Money
        // is a string, so "100" becomes "￥100".
        int state = item.getState();
        helper.setText(R.id.tv_money, "￥" + item.getMoney())
                .setText(R.id.tv_time, item.getCreate_time())
                .setText(R.id.tv_state, state == 0 ? "审核中" : state == 1 ? "已到账" : "失败");
    }
}
