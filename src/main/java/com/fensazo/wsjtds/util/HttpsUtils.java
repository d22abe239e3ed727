/*
 * Thin wrappers over the SDK's post for the referral, coupon and activation-code endpoints. Each
 * one passes a path, the caller's callback and alternating field names and values. Numeric
 * arguments are converted to strings first. Replies go straight to the caller's callback.
 */
package com.fensazo.wsjtds.util;

import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.http.HttpUtils;
import com.fensazo.wsjtds.bean.BaseActivationDataBean;
import com.fensazo.wsjtds.zt.bean.ActivationCode;
import com.fensazo.wsjtds.zt.bean.BaseActivationBean;
import com.fensazo.wsjtds.zt.bean.BaseActivationDataListBean;
import com.fensazo.wsjtds.zt.bean.CouponItems;
import com.fensazo.wsjtds.zt.bean.DrpPayList;
import com.fensazo.wsjtds.zt.bean.DrpUserGetinfo;

import java.util.List;

/**
 * The app's own server calls: referral programme, coupons and activation codes.
 */
public class HttpsUtils {

    public static void drpUserGetinfo(BaseCallback<BaseActivationDataBean<DrpUserGetinfo>> callback) {
        HttpUtils.getInstance().post("drp/user/getinfo", callback);
    }

    public static void drpUserSave(String invitationCode, BaseCallback<BaseActivationDataBean<DrpUserGetinfo>> callback) {
        // The invitation code is sent under the field name "rkey".
        HttpUtils.getInstance().post("drp/user/save", callback, "rkey", invitationCode);
    }

    public static void drpPayAdd(String amount, int type, String name, String account, BaseCallback<BaseActivationBean> callback) {
        // amount is passed as text unchanged, while type is converted to a string.
        HttpUtils.getInstance().post("drp/pay/add", callback, "amount", amount, "type", String.valueOf(type), "name", name, "account", account);
    }

    public static void drpPayList(int page, int limit, BaseCallback<BaseActivationDataListBean<List<DrpPayList>>> callback) {
        // page and limit select which slice of the list comes back.
        HttpUtils.getInstance().post("drp/pay/list", callback, "page", String.valueOf(page), "limit", String.valueOf(limit));
    }

    public static void drpCouponItems(BaseCallback<BaseActivationDataBean<List<CouponItems>>> callback) {
        HttpUtils.getInstance().post("drp/coupon/items", callback);
    }

    public static void drpCouponGain(int id, BaseCallback<BaseActivationBean> callback) {
        // id names the coupon to claim, as listed by drpCouponItems.
        HttpUtils.getInstance().post("drp/coupon/gain", callback, "id", String.valueOf(id));
    }

    public static void cdkeyAct(String code, BaseCallback<BaseActivationBean> callback) {
        HttpUtils.getInstance().post("cdkey/act", callback, "code", code);
    }

    public static void cdkeyUsecd(BaseCallback<BaseActivationBean> callback) {
        HttpUtils.getInstance().post("cdkey/usecd", callback);
    }

    public static void cdkeyList(BaseCallback<BaseActivationDataListBean<List<ActivationCode>>> callback) {
        HttpUtils.getInstance().post("cdkey/list", callback);
    }
}
