/*
 * Fetches the coupon list and shows each coupon as its name, two spaces, "￥" and its amount, one
 * per line.
 */
package com.fensazo.wsjtds.zt;

import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.fensazo.wsjtds.base.SimpleActivity;
import com.fensazo.wsjtds.bean.BaseActivationDataBean;
import com.fensazo.wsjtds.util.HttpsUtils;
import com.fensazo.wsjtds.zt.bean.CouponItems;

import java.util.List;

import okhttp3.Response;

public class CouponListActivity extends SimpleActivity {

    @Override
    protected void initData() {
        show("优惠券", "");
        HttpsUtils.drpCouponItems(new BaseCallback<BaseActivationDataBean<List<CouponItems>>>() {
            @Override
            public void onSuccess(Response response, BaseActivationDataBean<List<CouponItems>> result) {
                // A missing reply or list keeps the empty content shown first.
                if (result == null || result.getData() == null) return;
                StringBuilder text = new StringBuilder();
                for (CouponItems item : result.getData()) {
                    // For example, a coupon named A worth 5 adds the line "A  ￥5".
                    text.append(item.getName()).append("  ￥").append(item.getMoney()).append('\n');
                }
                // An empty list leaves the builder empty, so the placeholder is shown.
                show("优惠券", text.length() == 0 ? "暂无优惠券" : text.toString());
            }
        });
    }
}
