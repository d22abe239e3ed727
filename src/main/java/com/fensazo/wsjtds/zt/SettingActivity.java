/*
 * Runs the settings screen: it shows login and membership status, sets which entry rows are
 * visible from a server switch list, the VIP state and two network replies, and sends each row tap
 * to another screen. The account cancellation path is logout button, then logout1 to confirm, then
 * logout2 to request and enter a verification code, then logout3 to confirm again, then the
 * cancellation request, and on success a local reset and re-registration. The fields mTimeCount,
 * mKey and progressDialog are shared across the dialog listeners and network callbacks, and
 * onDestroy tears down the timer and progress dialog. onResume refreshes membership text and the
 * activation and invitation rows each time the screen returns.
 */
package com.fensazo.wsjtds.zt;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gtdev5.geetolsdk.mylibrary.beans.GetVarCodeResult;
import com.gtdev5.geetolsdk.mylibrary.beans.RegisterResult;
import com.gtdev5.geetolsdk.mylibrary.beans.ResultBean;
import com.gtdev5.geetolsdk.mylibrary.beans.Swt;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.http.HttpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;
import com.gtdev5.geetolsdk.mylibrary.util.GTShareUtils;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.gtdev5.geetolsdk.mylibrary.widget.CenterDialog;
import com.gyf.barlibrary.ImmersionBar;
import com.fensazo.wsjtds.HotCarApplication;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.bean.BaseActivationDataBean;
import com.fensazo.wsjtds.dao.SQLdaoManager;
import com.fensazo.wsjtds.feedback.tool.HttpHelper;
import com.fensazo.wsjtds.feedback.tool.LogoutDialog;
import com.fensazo.wsjtds.ui.activity.other.VipActivity;
import com.fensazo.wsjtds.util.HttpsUtils;
import com.fensazo.wsjtds.zt.bean.BaseActivationBean;
import com.fensazo.wsjtds.zt.bean.DrpUserGetinfo;

import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

/**
 * ButterKnife fills the view fields in initView, so they are null before that bind and must not be
 * touched earlier.
 */
public class SettingActivity extends BaseActivity {

    @BindView(R.id.view_01)
    View view01;
    @BindView(R.id.ll_purchase_activation_code)
    LinearLayout llPurchaseActivationCode;
    @BindView(R.id.view_02)
    View view02;
    @BindView(R.id.ll_my_activation_code)
    LinearLayout llMyActivationCode;
    @BindView(R.id.view_03)
    View view03;
    @BindView(R.id.ll_my_invitation_code)
    LinearLayout llMyInvitationCode;
    @BindView(R.id.login_status)
    TextView loginStatus;
    @BindView(R.id.member_status)
    TextView memberStatus;
    @BindView(R.id.denglu)
    LinearLayout denglu;
    @BindView(R.id.huaweiyincang)
    LinearLayout huaweiyincang;
    /**
     * Created in the cancellation request's onRequestBefore and dismissed then set to null on
     * every failure, error and reply path. The one already showing is closed first, so at most one
     * is referenced at a time.
     */
    ProgressDialog progressDialog;
    @BindView(R.id.ll_fenxiang)
    LinearLayout llFenxiang;
    @BindView(R.id.ll_enter_invitation_code)
    LinearLayout llEnterInvitationCode;
    @BindView(R.id.ll_enter_activation_code)
    LinearLayout llEnterActivationCode;
    @BindView(R.id.ll_discount_coupon)
    LinearLayout llDiscountCoupon;
    @BindView(R.id.ll_yhxy)
    TextView llYhxy;
    @BindView(R.id.ll_yszc)
    TextView llYszc;
    @BindView(R.id.iv_dis)
    ImageView ivDis;
    @BindView(R.id.ll_vip)
    LinearLayout llVip;
    @BindView(R.id.img1)
    ImageView img1;

    /**
     * 验证码的KEY
     */
    String mKey;

    /**
     * 验证码倒计时
     */
    private TimeCount mTimeCount;

    /**
     * Drives the code button on the logout2 dialog. onFinish also serves as a reset after
     * cancel(), since cancel() alone does not call onFinish and so would leave the button label
     * unchanged.
     */
    class TimeCount extends CountDownTimer {

        private LogoutDialog logoutDialog;

        /**
         * Keeps the dialog whose tv_code view each tick and the finish update.
         */
        public TimeCount(LogoutDialog logoutDialog, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
            this.logoutDialog = logoutDialog;
        }

        @Override
        public void onFinish() {//计时完毕时触发
            logoutDialog.setText(R.id.tv_code, "获取验证码");
            logoutDialog.setEnabled(R.id.tv_code, true);
            // Clearing the field lets the next code tap in logout2 create a fresh timer, because
            // that tap only starts one when mTimeCount is null.
            mTimeCount = null;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Integer division truncates the remaining time, so 58700 ms shows as "58s" and
            // anything under 1000 ms shows as "0s".
            logoutDialog.setText(R.id.tv_code, millisUntilFinished / 1000 + "s");
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // A login flow still in progress can leave the progress dialog open, and closing it here
        // keeps it from outliving the activity.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (mTimeCount != null) {
            // Stops the countdown, restores the code button label and drops the timer reference
            // as the screen goes away.
            mTimeCount.cancel();
            mTimeCount.onFinish();
            mTimeCount = null;
        }
    }

    @Override
    protected void initView() {
        // The bind has to run first, because the status bar setup and every later use of the view
        // fields in initData and onResume depend on it.
        ButterKnife.bind(this);

        // With fitsSystemWindows false the layout extends beneath the now transparent status bar,
        // and the icons are drawn light.
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .statusBarDarkFont(false)   //false-白色字体图标, true-深色字体图标
                .init();


    }

    @Override
    protected void initData() {
        // Looks for the switch with code "S0290001". A val1 of 1 shows the share row and any other
        // value hides it. If no entry matches, the row keeps its layout visibility, and a null
        // list hides it.
        List<Swt> list = DataSaveUtils.getInstance().getUpdate().getSwt();
        if (list != null) {
            for (Swt swt : list) {
                if ("S0290001".equals(swt.getCode())) {
                    if (swt.getVal1() == 1) {
                        llFenxiang.setVisibility(View.VISIBLE);
                    } else llFenxiang.setVisibility(View.GONE);
                    // Only the first matching switch is used.
                    break;
                }
            }
        } else {
            llFenxiang.setVisibility(View.GONE);
        }
        // The flag is set to true after a successful cancellation, later in this screen.
        boolean status = SpUtils.getInstance().getBoolean("log_in_first_status", false);
        if (!DataSaveUtils.getInstance().isVip()) {
            // For a non-VIP user both rows are hidden only when the flag or showWebPageByIpAddesss
            // is true; otherwise they keep their layout visibility.
            if (status || showWebPageByIpAddesss) {
                memberStatus.setVisibility(View.GONE);
                huaweiyincang.setVisibility(View.GONE);
            }
        } else {
            memberStatus.setVisibility(View.VISIBLE);
            huaweiyincang.setVisibility(View.VISIBLE);
        }


        // The logout row is wired here rather than in onViewClicked, and the flow only starts when
        // a user id is stored; otherwise a toast says there is nothing to cancel.
        findViewById(R.id.ll_logout).setOnClickListener(view -> {
            if (Utils.isNotEmpty(Utils.getUserId())) {
                logout1();
            } else {
                ToastUtils.showShortToast("您还未登录，无需注销");
            }
        });
    }

    /**
     * 弹出注销提示框
     */
    private void logout1() {
        // Only clicks on these ids reach the listener.
        int[] listenedItems = {R.id.tv_cancel, R.id.tv_next};
        CenterDialog dialog = new CenterDialog(mActivity, R.layout.logout_1, listenedItems, false);
        dialog.setOnCenterClickListener((dialog1, view) -> {
            if (view.getId() == R.id.tv_cancel) {
                if (!isFinishing())
                    dialog.dismiss();
            } else if (view.getId() == R.id.tv_next) {
                // Step two opens before this dialog closes, so the user always sees one of them.
                logout2();
                if (!isFinishing())
                    dialog.dismiss();
            }
        });
        if (!isFinishing())
            dialog.show();
    }

    /**
     * 验证码
     */
    private void logout2() {
        // The stored login name, which the typed phone number must contain.
        String phone = SpUtils.getInstance().getString(USER_NAME);
        // A countdown left on an earlier dialog stops, so this one can start its own.
        if (mTimeCount != null) mTimeCount.cancel();
        mTimeCount = null;
        // The edit fields are in the listened list too, but the listener acts only on tv_code,
        // tv_cancel and tv_next.
        int[] listenedItems = {R.id.tv_next, R.id.tv_cancel, R.id.et_tel, R.id.et_code, R.id.tv_code};
        LogoutDialog dialog = new LogoutDialog(mActivity, R.layout.logout_2, listenedItems, true);
        dialog.setOnCenterClickListener((dialog1, view) -> {
            if (view.getId() == R.id.tv_code) {
                String tel = dialog.getEditText(R.id.et_tel);
                if (Utils.isEmpty(tel)) {
                    ToastUtils.showShortToast("请输入手机号");
                } else if (!tel.contains(phone)) {
                    ToastUtils.showShortToast("请输入本机已登录的手机号");
                } else {
                    // Repeated taps during a countdown do not restart it, though each valid tap
                    // still sends a new code request.
                    if (mTimeCount == null) {
                        // 59 seconds in total, with a tick every second.
                        mTimeCount = new TimeCount(dialog, 59000, 1000);
                        mTimeCount.start();
                    }
                    // Every failure route below cancels and resets the countdown so the button can
                    // be used again right away. Only a successful reply keeps it running.
                    HttpUtils.getInstance().getVarCode(tel, "STP_143624", "", new BaseCallback<GetVarCodeResult>() {
                        @Override
                        public void onRequestBefore() {

                        }

                        @Override
                        public void onFailure(Request request, Exception e) {
                            if (mTimeCount != null) {
                                mTimeCount.cancel();
                                mTimeCount.onFinish();
                                mTimeCount = null;
                            }
                        }

                        @Override
                        public void onSuccess(Response response, GetVarCodeResult getVarCodeResult) {
                            if (getVarCodeResult != null && getVarCodeResult.isIssucc()) {
                                // The returned key is stored for the tv_next check and then passed
                                // to logout3 together with the typed code.
                                mKey = getVarCodeResult.getKey();
                            } else {
                                if (mTimeCount != null) {
                                    mTimeCount.cancel();
                                    mTimeCount.onFinish();
                                    mTimeCount = null;
                                }
                            }
                        }

                        @Override
                        public void onError(Response response, int errorCode, Exception e) {
                            if (mTimeCount != null) {
                                mTimeCount.cancel();
                                mTimeCount.onFinish();
                                mTimeCount = null;
                            }
                        }
                    });
                }
            } else if (view.getId() == R.id.tv_cancel) {
                if (!isFinishing())
                    dialog.dismiss();
            } else if (view.getId() == R.id.tv_next) {
                // Checks run in order: phone present, phone matching the login, code present, then
                // a key received. The first one that fails shows its toast and stops.
                String tel = dialog.getEditText(R.id.et_tel);
                String code = dialog.getEditText(R.id.et_code);
                if (Utils.isEmpty(tel)) {
                    ToastUtils.showShortToast("请输入手机号");
                } else if (!tel.contains(phone)) {
                    ToastUtils.showShortToast("请输入本机已登录的手机号");
                } else if (Utils.isEmpty(code)) {
                    ToastUtils.showShortToast("请输入验证码");
                } else if (Utils.isEmpty(mKey)) {
                    ToastUtils.showShortToast("验证码无效");
                } else {
                    // The final confirmation opens before this dialog is dismissed, and tel, code
                    // and key are passed through unchanged.
                    logout3(tel, code, mKey);

                    if (!isFinishing())
                        dialog.dismiss();
                }
            }
        });
        if (!isFinishing())
            dialog.show();
    }

    /**
     * 提示框
     */
    private void logout3(String tel, String code, String key) {
        // Last confirmation. Nothing is sent to the server until tv_next is tapped here.
        int[] listenedItems = {R.id.tv_next, R.id.tv_cancel};
        CenterDialog dialog = new CenterDialog(mActivity, R.layout.logout_3, listenedItems, false);
        dialog.setOnCenterClickListener((dialog1, view) -> {
            if (view.getId() == R.id.tv_cancel) {
                if (!isFinishing())
                    dialog.dismiss();
            } else if (view.getId() == R.id.tv_next) {
                // Sends the cancellation using the phone, the typed code and the key from the code
                // request.
                HttpHelper.loginOut(tel, code, key, new BaseCallback<ResultBean>() {
                    @Override
                    public void onRequestBefore() {
                        // Any progress dialog still open from an earlier tap is closed before the
                        // new one replaces the field.
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                            progressDialog = null;
                        }
                        progressDialog = new ProgressDialog(mContext);
                        progressDialog.setMessage("注销账号中...");
                        progressDialog.show();
                    }

                    @Override
                    public void onFailure(Request request, Exception e) {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                            progressDialog = null;
                        }
                    }

                    @Override
                    public void onSuccess(Response response, ResultBean resultBean) {
                        if (resultBean != null && resultBean.isIssucc()) {
                            // Clears the stored login info and user name, then deletes every local
                            // database record before registering again.
                            Utils.setLoginInfo("", "", "");
                            SpUtils.getInstance().putString(USER_NAME, "");

                            SQLdaoManager.deleteAll();

                            // Registers again after the account is removed. Only success moves on
                            // to the code login screen.
                            HttpUtils.getInstance().postRegister(new BaseCallback<RegisterResult>() {
                                @Override
                                public void onRequestBefore() {

                                }

                                @Override
                                public void onFailure(Request request, Exception e) {
                                    if (progressDialog != null && progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                        progressDialog = null;
                                    }
                                    // On a failed request the progress dialog closes and the
                                    // application's fastImple runs, while this screen stays open.
                                    HotCarApplication.getApplication().fastImple();
                                }

                                @Override
                                public void onSuccess(Response response, RegisterResult registerResult) {
                                    if (progressDialog != null && progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                        progressDialog = null;
                                    }
                                    // The login screen starts first and the flag is saved before
                                    // this screen finishes, so initData sees the flag the next
                                    // time this screen opens.
                                    startActivityS(CodeLoginNewActivity.class);
                                    SpUtils.getInstance().putBoolean("log_in_first_status", true);
                                    finish();
                                    ToastUtils.showShortToast("注销成功");
                                }

                                @Override
                                public void onError(Response response, int errorCode, Exception e) {
                                    // An error reply only closes the progress dialog, with no
                                    // toast and no navigation.
                                    if (progressDialog != null && progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                        progressDialog = null;
                                    }
                                }
                            });


                        } else {
                            // The server refused the cancellation. Its message is shown when a
                            // reply object exists, and a null reply closes the dialog silently.
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                                progressDialog = null;
                            }
                            if (resultBean != null) {
                                ToastUtils.showShortToast(resultBean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response response, int errorCode, Exception e) {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                            progressDialog = null;
                        }
                    }
                });
            }
        });
        if (!isFinishing())
            dialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Builds the membership line from the stored VIP time, or marks it not opened when that
        // time is empty.
        if (DataSaveUtils.getInstance().isVip()) {
            String vipTime = DataSaveUtils.getInstance().getVip().getTime();
            if (Utils.isNotEmpty(vipTime)) {
                // "永久" is shown under the status label as it is, rather than as an expiry date.
                if ("永久".equals(vipTime)) {
                    memberStatus.setText("会员状态：" + vipTime);
                } else if (vipTime.length() >= 10) {
                    memberStatus.setText("会员到期时间：" + vipTime.substring(0, 10));
                } else {
                    memberStatus.setText("会员到期时间：" + vipTime);
                }
            } else {
                memberStatus.setText("会员状态：未开通");
            }
            // The invitation row shows for any VIP. The activation rows are left to the server
            // check in showActivationCode.
            view03.setVisibility(View.VISIBLE);
            llMyInvitationCode.setVisibility(View.VISIBLE);

            // Hides the activation rows right away and shows them again only when the server
            // replies with code 0.
            showActivationCode();

        } else {
            // Non-VIP users get every activation and invitation row hidden, together with its
            // dividers.
            memberStatus.setText("会员状态：未开通");
            view01.setVisibility(View.GONE);
            view02.setVisibility(View.GONE);
            view03.setVisibility(View.GONE);
            // 激活码相关
            llPurchaseActivationCode.setVisibility(View.GONE);
            llMyActivationCode.setVisibility(View.GONE);
            llMyInvitationCode.setVisibility(View.GONE);
        }
        String userName = SpUtils.getInstance().getString(USER_NAME);
        if (TextUtils.isEmpty(userName)) {
            loginStatus.setText("登录状态：未登录");
        } else {
            // Expects an 11-digit phone number. The first 3 and last 4 characters are kept, so
            // "13812345678" shows as "138****5678". A name with 7 or fewer characters shows no
            // tail digits, and one shorter than 3 shows whole before the stars.
            int length = userName.length();
            String maskedName = userName.substring(0, Math.min(3, length)) + "****" + userName.substring(Math.min(7, length));
            loginStatus.setText(maskedName);
        }
        // Runs on every resume, for VIP and non-VIP alike, and can only hide the enter-invitation
        // row.
        getPromotionCodeInfo();
    }

    /**
     * ButterKnife sends a click on any listed id to onViewClicked. The logout row is not listed
     * here because initData wires it.
     */
    @OnClick({R.id.ll_system_settings, R.id.ll_purchase_activation_code, R.id.ll_my_invitation_code,
            R.id.denglu,
            R.id.ll_fenxiang,
            R.id.ll_my_activation_code,

            R.id.ll_enter_invitation_code,
            R.id.ll_enter_activation_code,
            R.id.ll_discount_coupon,
            R.id.ll_yhxy,
            R.id.ll_yszc,
            R.id.iv_dis,
            R.id.ll_vip
    })
    public void onViewClicked(View view) {
        // Each case opens one screen, except iv_dis, which closes this one, and ll_fenxiang, which
        // shares text.
        switch (view.getId()) {
            case R.id.iv_dis:
                finish();
                break;
            case R.id.ll_system_settings:
                startActivityS(SystemSettingsActivity.class);
                break;
            case R.id.ll_purchase_activation_code:
                startActivityS(ActivationCodeActivity.class);
                break;
            case R.id.ll_my_activation_code:
                startActivityS(MyActivationCodeActivity.class);
                break;
            case R.id.ll_my_invitation_code:
                startActivityS(PromotionCodeActivity.class);
                break;
            case R.id.denglu:
                startActivityS(CodeLoginNewActivity.class);
                break;
            case R.id.ll_fenxiang:
                // Shares the share URL from the stored update data, with an empty string as the
                // second argument.
                GTShareUtils.shareText(this, "", DataSaveUtils.getInstance().getUpdate().getShare_url());
                break;
            case R.id.ll_enter_invitation_code:
                startActivityS(InviteCodeActivity.class);
                break;
            case R.id.ll_enter_activation_code:
                startActivityS(EnterActivationCodeActivity.class);
                break;
            case R.id.ll_discount_coupon:
                startActivityS(CouponListActivity.class);
                break;
            case R.id.ll_yszc:
                // ExplainActivity reads the page address and title from the "url" and "title"
                // extras.
                Intent intent = new Intent(this, ExplainActivity.class);
                intent.putExtra("url", "https://doc.appvendor.example/hyhc/privacy_policy.html");
                intent.putExtra("title", "隐私政策");
                startActivity(intent);
                break;
            case R.id.ll_yhxy:
                Intent intent1 = new Intent(this, ExplainActivity.class);
                intent1.putExtra("url", "https://doc.appvendor.example/hyhc/user_agreemen.html");
                intent1.putExtra("title", "用户协议");
                startActivity(intent1);
                break;
            case R.id.ll_vip:
                startActivityS(VipActivity.class);
                break;
        }
    }

    /**
     * Hides the enter-invitation row when the server reports a non-zero pid. No code path shows
     * the row again, so once hidden it stays hidden for the life of this activity. Failures,
     * errors and exceptions leave the row unchanged.
     */
    private void getPromotionCodeInfo() {
        HttpsUtils.drpUserGetinfo(new BaseCallback<BaseActivationDataBean<DrpUserGetinfo>>() {
            @Override
            public void onRequestBefore() {


            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, BaseActivationDataBean<DrpUserGetinfo> baseActivationDataBean) {
                // Any exception raised while reading the reply is caught and ignored.
                try {
                    if (baseActivationDataBean != null) {
                        if (baseActivationDataBean.getData() != null) {
                            if (baseActivationDataBean.getData().getPid() != 0) {
                                llEnterInvitationCode.setVisibility(View.GONE);
                            }
                        }

                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }
        });
    }

    /**
     * Rows start hidden, so they stay hidden if the request fails, errors or returns a nonzero
     * code.
     */
    private void showActivationCode() {
        view01.setVisibility(View.GONE);
        view02.setVisibility(View.GONE);
        llPurchaseActivationCode.setVisibility(View.GONE);
        llMyActivationCode.setVisibility(View.GONE);
        HttpsUtils.cdkeyUsecd(new BaseCallback<BaseActivationBean>() {
            @Override
            public void onRequestBefore() {


            }

            @Override
            public void onFailure(Request request, Exception e) {


            }

            @Override
            public void onSuccess(Response response, BaseActivationBean baseActivationBean) {
                try {
                    // A null reply throws at toString and a non-numeric or null code throws at
                    // parseInt. Both are caught below, so in either case the rows stay hidden.
                    String result = baseActivationBean.toString();
                    if (!TextUtils.isEmpty(result)) {
                        // Only a code of exactly 0 reveals the two activation rows and their
                        // dividers. For example, "0" shows them, while "1" or "ok" does not.
                        if (Integer.parseInt(baseActivationBean.getCode()) == 0) {
                            view01.setVisibility(View.VISIBLE);
                            view02.setVisibility(View.VISIBLE);
                            llPurchaseActivationCode.setVisibility(View.VISIBLE);
                            llMyActivationCode.setVisibility(View.VISIBLE);
                        }
                    }

                } catch (Exception e) {
                    e.getMessage();

                }


            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }
        });
    }

    /**
     * Supplies the content layout, which holds every view id bound above.
     */
    @Override
    protected int getLayoutID() {
        return R.layout.activity_setting;
    }
}
