/*
 * Fills a grid from a list of GifBean frames: each cell shows the frame's bitmap and a mark when
 * the bean is selected.
 */
package com.fensazo.wsjtds.add.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.add.bean.GifBean;

import java.util.List;

/** One frame per cell, with a mark on the picked ones. */
public class MakeGifAdapter extends BaseQuickAdapter<GifBean, BaseViewHolder> {

    /**
     * The list becomes the adapter's data, so calling setSelect on a bean changes its cell the
     * next time that cell is redrawn.
     */
    public MakeGifAdapter(List<GifBean> data) {
        super(R.layout.item_make_gif, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GifBean item) {
        ((ImageView) helper.getView(R.id.iv_frame)).setImageBitmap(item.getBitmap());
        // Both branches are needed because cells are recycled and a reused cell would otherwise
        // keep the previous frame's mark.
        helper.getView(R.id.iv_select).setVisibility(item.isSelect() ? View.VISIBLE : View.GONE);
    }
}
