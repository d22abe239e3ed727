package com.fensazo.wsjtds.zt.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensazo.wsjtds.zt.bean.DrpPayList;

import java.util.List;

public class WithdrawalDetailsAdapter extends BaseQuickAdapter<DrpPayList, BaseViewHolder> {

    public WithdrawalDetailsAdapter(List<DrpPayList> data) {
        super(0, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DrpPayList item) {
    }
}
