/*
 * Shows the VIP packages from the saved update data in a list, and keeps the chosen package in
 * selected. Pay orders that package using the first pay way in its list. On success it reruns
 * fastImple so the VIP state refreshes, then closes the screen. ActivationCodeActivity reuses this
 * flow.
 */
package com.fensazo.wsjtds.ui.activity.other;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gtdev5.geetolsdk.mylibrary.beans.Gds;
import com.gtdev5.geetolsdk.mylibrary.beans.ResultBean;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.http.HttpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;
import com.fensazo.wsjtds.HotCarApplication;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.adapter.vipRecycleAdapter;
import com.fensazo.wsjtds.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

/**
 * The VIP packages; the chosen one is ordered with its first pay way.
 */
public class VipActivity extends BaseActivity {
    private Gds selected;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_vip;
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_return).setOnClickListener(view -> finish());
    }

    @Override
    protected void initData() {
        List<Gds> gds = DataSaveUtils.getInstance().getUpdate().getGds();
        // An empty list keeps the adapter and the isEmpty check below working when there are no
        // packages.
        if (gds == null) {
            gds = new ArrayList<>();
        }
        RecyclerView recyclerView = findViewById(R.id.rv_vip);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new vipRecycleAdapter(R.layout.item_vip, gds, recyclerView));
        // The adapter starts with the first row highlighted.
        selected = gds.isEmpty() ? null : gds.get(0);
        // setOnNewClick is called on the adapter class, so the listener set by the latest screen
        // is the one invoked.
        vipRecycleAdapter.setOnNewClick(item -> selected = item);
        findViewById(R.id.tv_pay).setOnClickListener(view -> {
            // With no packages there is nothing to order, so the tap is ignored.
            if (selected == null) return;
            // For example, a payway of "2,1" orders with way 2; a value that is not a number makes
            // parseInt throw.
            int payway = Integer.parseInt(selected.getPayway().split(",")[0]);
            HttpUtils.getInstance().postOrder(selected.getGid(), payway, new BaseCallback<ResultBean>() {
                @Override
                public void onSuccess(Response response, ResultBean result) {
                    if (result == null) return;
                    showToastShort(result.getMsg());
                    if (result.isIssucc()) {
                        // Re-registers and refetches the update data so Constants.vip reflects the
                        // order.
                        HotCarApplication.getApplication().fastImple();
                        finish();
                    }
                }
            });
        });
    }
}
