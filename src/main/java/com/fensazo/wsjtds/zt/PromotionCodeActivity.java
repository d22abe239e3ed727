/*
 * Shows the user's promotion screen: the invitation code, money and total withdrawn come from the
 * server, plus an optional customer-service contact read from cached Swt settings. initData reads
 * the cached Swt list, then calls getPromotionCodeInfo, whose success path caches the returned
 * info as JSON and fills the text views. A failure result with code "0x2001" leads to doUserSave,
 * which on success calls getPromotionCodeInfo again with the same flag. When that flag is true,
 * success also fetches the coupon items and sends one doDrpCouponGain request per item. Taps on
 * the bound views are handled in onViewClicked.
 */
package com.fensazo.wsjtds.zt;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gtdev5.geetolsdk.mylibrary.beans.Swt;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;
import com.gtdev5.geetolsdk.mylibrary.util.GTShareUtils;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.add.utils.CommonUtils;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.bean.BaseActivationDataBean;
import com.fensazo.wsjtds.util.HttpsUtils;
import com.fensazo.wsjtds.zt.bean.BaseActivationBean;
import com.fensazo.wsjtds.zt.bean.CouponItems;
import com.fensazo.wsjtds.zt.bean.DrpUserGetinfo;

import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 推广码
 */
public class PromotionCodeActivity extends BaseActivity {
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_withdrawals_record)
    TextView tvWithdrawalsRecord;//提现记录
    /**
     * Shows the money value from the user info, set in getPromotionCodeInfo's success path.
     */
    @BindView(R.id.tv_withdrawals)
    TextView tvWithdrawals;
    @BindView(R.id.tv_withdraw_immediately)
    TextView tvWithdrawImmediately;//立即提现
    /**
     * Also the source of the code placed in the share text by the invite action, so sharing before
     * the info request succeeds sends whatever text the view holds.
     */
    @BindView(R.id.tv_invitation_code)
    TextView tvInvitationCode;//邀请码
    @BindView(R.id.tv_invite_now)
    TextView tvInviteNow;//立即邀请
    @BindView(R.id.tv_wx_customer_service)
    TextView tvWxCustomerService;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.ll_wx_customer_service)
    LinearLayout llWxCustomerService;
    @BindView(R.id.tv_revenue_breakdown)
    TextView tvRevenueBreakdown;//收益明细
    @BindView(R.id.tv_cumulative_withdrawal)
    TextView tvCumulativeWithdrawal;//累计提现
    /**
     * Contact value taken from the matching Swt entry in initData; it stays null if no such entry
     * is found, and it is what the copy action places on the clipboard.
     */
    private String wxCustomerService;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_promotion_codes;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Sets the status bar to the fixed header colour and uses dark status-bar icons.
        ImmersionBar.with(PromotionCodeActivity.this)
                .statusBarColorTransform("#F66363")
                .statusBarColor("#F66363")
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initData() {
        // Swt entries come from the SDK's cached data; a null list hides the customer-service row.
        List<Swt> swts = DataSaveUtils.getInstance().getSwt();
        if (swts != null) {
            for (Swt swt : swts) {
                // Only the first entry with this code is used; its val2 goes through
                // CommonUtils.getVal2Str1 and is shown after a label. If the list exists but no
                // entry matches, the row keeps the visibility set by the layout.
                if ("S0290999".equals(swt.getCode())) {
                    wxCustomerService = CommonUtils.getVal2Str1(swt.getVal2());
                    tvWxCustomerService.setText("微信客服：" + wxCustomerService);
                    llWxCustomerService.setVisibility(View.VISIBLE);
                    break;
                }
            }
        } else {
            llWxCustomerService.setVisibility(View.GONE);
        }

        // Passing false skips the coupon fetch in the success path for this load.
        getPromotionCodeInfo(false);
    }

    /**
     * Wired up by PromotionCodeActivity_ViewBinding; each listed id reaches this method, and the
     * switch on getId picks the action.
     */
    @OnClick({R.id.iv_return, R.id.tv_invite_now,
            R.id.tv_withdraw_immediately, R.id.tv_withdrawals_record,
            R.id.tv_copy, R.id.tv_revenue_breakdown})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_revenue_breakdown:
                startActivityS(EarningsActivity.class);
                break;
            case R.id.tv_invite_now:
                String invitationCode = tvInvitationCode.getText().toString();
                // Share text is the share URL from the cached update data, followed by a fixed
                // prompt, the current invitation code and a closing phrase.
                GTShareUtils.shareText(this, "", DataSaveUtils.getInstance().getUpdate().getShare_url() + "填写邀请码：" + invitationCode + "即可获取优惠券");
                break;
            case R.id.tv_withdraw_immediately:
                startActivityS(ImmediateWthdrawalActivity.class);
                break;
            case R.id.tv_withdrawals_record:
                startActivityS(WithdrawalDetailsActivity.class);
                break;
            case R.id.tv_copy:
                // Copies wxCustomerService as plain text with the label "content", then confirms
                // with a long toast.
                ClipboardManager cmb = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("content", wxCustomerService));
                showToastLong("内容已复制到剪切板");
                break;
            default:
                break;
        }
    }

    /**
     * Requests the user's info; isShowCoupon is carried through to decide whether coupons are
     * fetched afterwards. The before, failure and error callbacks are empty, so a transport
     * failure leaves the views unchanged.
     */
    private void getPromotionCodeInfo(final boolean isShowCoupon) {
        HttpsUtils.drpUserGetinfo(new BaseCallback<BaseActivationDataBean<DrpUserGetinfo>>() {


            @Override
            public void onRequestBefore() {

            }

            @Override
            public void onFailure(Request request, Exception e) {
            }

            @Override
            public void onSuccess(Response response, BaseActivationDataBean<DrpUserGetinfo> drpUserGetinfoBaseActivationDataBean) {
                // A null body ends handling with no message; a non-success result is routed by its
                // code in the else branch.
                if (drpUserGetinfoBaseActivationDataBean == null) return;
                if (drpUserGetinfoBaseActivationDataBean.isIssucc()) {
                    DrpUserGetinfo data = drpUserGetinfoBaseActivationDataBean.getData();
                    if (data == null) return;
                    Gson gson = new Gson();
                    // Saves the info as JSON under "Promotion_Code" in shared preferences before
                    // updating the views.
                    SpUtils.getInstance().putString("Promotion_Code", gson.toJson(data));
                    tvInvitationCode.setText(drpUserGetinfoBaseActivationDataBean.getData().getRkey());
                    // An amount whose string form is 12.50 shows as 累计提现:￥12.50.
                    tvCumulativeWithdrawal.setText("累计提现:￥" + data.getAmount());
                    // Concatenating "" turns the value into a String, so setText shows it as text
                    // even if getMoney returns a number; a bare int would be read as a resource
                    // id.
                    tvWithdrawals.setText(data.getMoney() + "");

                    if (isShowCoupon) {
                        getCouponItems();
                    }
                } else {
                    String code = drpUserGetinfoBaseActivationDataBean.getCode();
                    if (!TextUtils.isEmpty(code)) {
                        // Code "0x2001" calls doUserSave with an empty invitation code and false,
                        // and its success runs this request again. Any other non-empty code, or an
                        // empty code, shows the server message instead.
                        if (code.equals("0x2001")) {
                            doUserSave("", false);
                        } else {
                            showToastShort(drpUserGetinfoBaseActivationDataBean.getMsg());
                        }
                    } else {
                        showToastShort(drpUserGetinfoBaseActivationDataBean.getMsg());
                    }
                }

            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {


            }
        });


    }

    /**
     * Saves the user with the given invitation code. Success re-runs getPromotionCodeInfo with
     * isShowCoupon, a non-success result shows the server message, and transport failures are
     * ignored.
     */
    private void doUserSave(String invitationCode, final boolean isShowCoupon) {
        HttpsUtils.drpUserSave(invitationCode, new BaseCallback<BaseActivationDataBean<DrpUserGetinfo>>() {
            @Override
            public void onRequestBefore() {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, BaseActivationDataBean<DrpUserGetinfo> result) {
                if (result == null) return;
                if (result.isIssucc()) {
                    getPromotionCodeInfo(isShowCoupon);
                } else {
                    showToastShort(result.getMsg());
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }
        });
    }

    /**
     * Fetches the coupon list. On success it issues one doDrpCouponGain request per item; a null
     * or empty list does nothing.
     */
    private void getCouponItems() {
        HttpsUtils.drpCouponItems(new BaseCallback<BaseActivationDataBean<List<CouponItems>>>() {
            @Override
            public void onRequestBefore() {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, BaseActivationDataBean<List<CouponItems>> listBaseActivationDataBean) {
                if (listBaseActivationDataBean == null) return;
                if (listBaseActivationDataBean.isIssucc()) {
                    List<CouponItems> data = listBaseActivationDataBean.getData();
                    if (data == null || data.size() <= 0) return;
                    for (CouponItems item : data) {
                        // One claim request per coupon id, each with its own callback and possible
                        // toast.
                        doDrpCouponGain(item.getId());
                    }

                } else {
                    // A failed list result is reported with a long toast, where the info request
                    // uses a short one.
                    showToastLong(listBaseActivationDataBean.getMsg());
                }

            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }
        });
    }

    /**
     * Claims one coupon by id. Only a successful result shows its message; non-success results,
     * failures and errors produce nothing.
     */
    private void doDrpCouponGain(int id) {
        HttpsUtils.drpCouponGain(id, new BaseCallback<BaseActivationBean>() {
            @Override
            public void onRequestBefore() {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, BaseActivationBean result) {
                if (result == null) return;
                if (result.isIssucc()) {
                    showToastLong(result.getMsg());
                }

            }


            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }
        });
    }
}
