package com.fensazo.wsjtds.add.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensazo.wsjtds.add.bean.GifBean;

import java.util.List;

public class MakeGifAdapter extends BaseQuickAdapter<GifBean, BaseViewHolder> {

    public MakeGifAdapter(List<GifBean> data) {
        super(0, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GifBean item) {
    }
}
