/*
 * Binds each Gds purchase option into one RecyclerView row and keeps a single selected row,
 * highlighted with its own background, text color and payment icons. On each bind, convert reads
 * the shared update config to decide whether the second price row shows. It then picks the
 * selected or unselected style by comparing the row position with currentlySelectedItem. A row
 * click restyles the old and new rows directly through the RecyclerView given to the constructor,
 * then reports the item through the static OnNewClick callback.
 */
package com.fensazo.wsjtds.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gtdev5.geetolsdk.mylibrary.beans.Config;
import com.gtdev5.geetolsdk.mylibrary.beans.Gds;
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;
import com.fensazo.wsjtds.R;

import java.util.List;

public class vipRecycleAdapter extends BaseQuickAdapter<Gds, BaseViewHolder> {


    /**
     * Starts at 0, so the first row appears selected before any click.
     */
    private int currentlySelectedItem = 0;
    /**
     * Used in the click handler to reach the on-screen view holders of the old and new selection
     * without rebinding the whole list.
     */
    private RecyclerView recyclerView;

    public vipRecycleAdapter(int layoutResId, List<Gds> data, RecyclerView recyclerView) {
        super(layoutResId, data);
        this.recyclerView = recyclerView;
    }

    /**
     * Kept across binds: it is only overwritten when the update holds a non-null config, so a
     * later null leaves the last value in place.
     */
    Config config;

    @Override
    protected void convert(BaseViewHolder helper, Gds item) {

        if (DataSaveUtils.getInstance().getUpdate().getConfig() != null) {
            config = DataSaveUtils.getInstance().getUpdate().getConfig();
        }

        LinearLayout wx_bt = helper.getView(R.id.wx_bt_kaitong);
        LinearLayout cl_allview = helper.getView(R.id.cl_allview);
        ImageView zfb_tubiao = helper.getView(R.id.zfbzf_tubiao);
        ImageView wx_tubiao = helper.getView(R.id.wxzf_tubiao);
        ImageView chaozhi = helper.getView(R.id.chaozhi);

        // Only the row at adapter position 0 shows the chaozhi image.
        if (helper.getAdapterPosition() == 0) {
            chaozhi.setVisibility(View.VISIBLE);
        } else {
            chaozhi.setVisibility(View.GONE);
        }

        // Hidden first so a recycled view that showed it for another item does not keep it.
        wx_bt.setVisibility(View.GONE);
        if (config != null && !TextUtils.isEmpty(config.getWxid())){
            // Shown only when a wxid is configured and the item's payway string contains the
            // character 1. The price drops its last three characters, so "29.00" is shown as "
            // ¥29".
            if (config.getWxid().length() > 0 && item.getPayway().contains("1")) {
                wx_bt.setVisibility(View.VISIBLE);
                helper.setText(R.id.wx_pricess, " ¥" + item.getXwprice().substring(0, item.getXwprice().length() - 3));
            }

        }
        helper.setText(R.id.tv_gd_name, item.getName())
                .setText(R.id.tv_pricess, " ¥" + item.getPrice().substring(0, item.getPrice().length() - 3));



        // Each bind applies one full style branch, so a recycled view never keeps the previous
        // row's highlight.
        if (helper.getAdapterPosition() == currentlySelectedItem) {
            cl_allview.setBackgroundResource(R.mipmap.zhifuxuanzhong);
            int color = mContext.getResources().getColor(R.color.text2);
            helper.setTextColor(R.id.tv_gd_name, color)
                    .setTextColor(R.id.tv_pricess, color)
                    .setTextColor(R.id.wx_pricess, color);
            zfb_tubiao.setBackgroundResource(R.mipmap.zfb_38);
            wx_tubiao.setBackgroundResource(R.mipmap.wx_38);

        } else {
            cl_allview.setBackgroundResource(R.mipmap.zhifuweixuanzhongv);
            int color = mContext.getResources().getColor(R.color.vip_text_color2);
            helper.setTextColor(R.id.tv_gd_name, color)
                    .setTextColor(R.id.tv_pricess, color)
                    .setTextColor(R.id.wx_pricess, color);
            zfb_tubiao.setBackgroundResource(R.mipmap.zfb_57);
            wx_tubiao.setBackgroundResource(R.mipmap.wxzf_57);
        }

        // 设置item的点击事件
        cl_allview.setOnClickListener(v -> {
            // Clicking the row that is already selected skips restyling and only fires the
            // callback.
            if (helper.getAdapterPosition() != currentlySelectedItem) {
                int previousItem = currentlySelectedItem;
                currentlySelectedItem = helper.getAdapterPosition();
                // 获取之前被点击item的ViewHolder
                BaseViewHolder viewHolder = (BaseViewHolder) recyclerView.findViewHolderForLayoutPosition(previousItem);
                if (viewHolder != null) {
                    // 将之前被点击item的效果恢复
                    LinearLayout cl_allview1 = viewHolder.getView(R.id.cl_allview);
                    cl_allview1.setBackgroundResource(R.mipmap.zhifuweixuanzhongv);
                    int color1 = mContext.getResources().getColor(R.color.vip_text_color2);
                    viewHolder.setTextColor(R.id.tv_gd_name, color1)
                            .setTextColor(R.id.tv_pricess, color1)
                            .setTextColor(R.id.wx_pricess, color1);
                    viewHolder.setBackgroundRes(R.id.wxzf_tubiao, R.mipmap.wxzf_57)
                            .setBackgroundRes(R.id.zfbzf_tubiao, R.mipmap.zfb_57);
                } else {

                    notifyItemChanged(previousItem);

                }

                // 获取当前被点击item的ViewHolder
                BaseViewHolder viewHolder2 = (BaseViewHolder) recyclerView.findViewHolderForLayoutPosition(currentlySelectedItem);
                LinearLayout cl_allview1 = viewHolder2.getView(R.id.cl_allview);
                cl_allview1.setBackgroundResource(R.mipmap.zhifuxuanzhong);
                int color = mContext.getResources().getColor(R.color.text2);
                viewHolder2.setTextColor(R.id.tv_gd_name, color);
                viewHolder2.setTextColor(R.id.tv_pricess, color);
                viewHolder2.setTextColor(R.id.wx_pricess, color);
                viewHolder2.setBackgroundRes(R.id.wxzf_tubiao, R.mipmap.wx_38);
                viewHolder2.setBackgroundRes(R.id.zfbzf_tubiao, R.mipmap.zfb_38);
            }
            // The callback fires on every click, including a repeat click on the selected row.
            if (onNewClicks != null) {
                onNewClicks.OnNewClick(item);
            }


        });

    }


    /**
     * Static, so all instances share one listener and each setOnNewClick call replaces the
     * previous one; it stays set until replaced.
     */
    public static OnNewClick onNewClicks;

    public interface OnNewClick {
        void OnNewClick(Gds item);
    }

    public static void setOnNewClick(OnNewClick onNewClick) {
        onNewClicks = onNewClick;
    }

}
