/*
 * Withdrawal screen where the user enters an account and a name, picks or types an amount, and
 * submits it. The promotion info, which holds the balance and the minimum withdrawal, is read from
 * the "Promotion_Code" preference or fetched with HttpsUtils.drpUserGetinfo, and both the
 * all-balance button and the amount checks use it. A valid request goes to HttpsUtils.drpPayAdd.
 * On success the info is fetched again and WithdrawalStatusActivity opens, and this screen
 * finishes with RESULT_OK once the refresh succeeds. Both requests share one ProgressDialog.
 */
package com.fensazo.wsjtds.zt;

import android.app.ProgressDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.bean.BaseActivationDataBean;
import com.fensazo.wsjtds.util.AppDataSave;
import com.fensazo.wsjtds.util.HttpsUtils;
import com.fensazo.wsjtds.zt.bean.BaseActivationBean;
import com.fensazo.wsjtds.zt.bean.DrpUserGetinfo;

import okhttp3.Request;
import okhttp3.Response;

public class ImmediateWthdrawalActivity extends BaseActivity {
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.et_account_number)
    EditText etAccountNumber;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.ll_50)
    LinearLayout ll50;
    @BindView(R.id.ll_100)
    LinearLayout ll100;
    @BindView(R.id.ll_200)
    LinearLayout ll200;
    @BindView(R.id.ll_300)
    LinearLayout ll300;
    @BindView(R.id.tv_withdraw_immediately)
    TextView tvWithdrawImmediately;
    @BindView(R.id.et_withdrawal_amount)
    EditText etWithdrawalAmount;
    @BindView(R.id.tv_withdraw_all)
    TextView tvWithdrawAll;
    /**
     * Created in initData and shown or dismissed around each request.
     */
    private ProgressDialog dialog;
    /**
     * Null until the cache is parsed or a fetch succeeds; every action that needs the balance or
     * the minimum checks it first.
     */
    private DrpUserGetinfo drpUserGetinfo;

    @Override
    protected void initView() {
        // Binds the fields and the onViewClicked handler to this activity's layout.
        ButterKnife.bind(this);

        // Sets a fixed red status bar color with dark status icons.
        ImmersionBar.with(this)
                .statusBarColorTransform("#F66363")
                .statusBarColor("#F66363")
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_immediate_withdrawals;
    }

    @Override
    protected void initData() {
        dialog = new ProgressDialog(mContext);
        // When a cached copy exists, no request is made here, so the balance and limits come from
        // the cache until a withdrawal refreshes them.
        String promotionsCode = SpUtils.getInstance().getString("Promotion_Code");
        if (TextUtils.isEmpty(promotionsCode)) {
            getPromotionCodeInfo(false);
        } else {
            Gson gson = new Gson();
            // Gson parses the stored JSON straight into the bean that getPromotionCodeInfo wrote.
            drpUserGetinfo = gson.fromJson(promotionsCode, DrpUserGetinfo.class);
        }
    }

    @OnClick({R.id.iv_return, R.id.tv_withdraw_immediately, R.id.ll_50, R.id.ll_100, R.id.ll_200, R.id.ll_300, R.id.tv_withdraw_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.ll_50:
                // The preset tiles only fill the amount field; the checks run when the user
                // submits.
                etWithdrawalAmount.setText("50");
                break;
            case R.id.ll_100:
                etWithdrawalAmount.setText("100");
                break;
            case R.id.ll_200:
                etWithdrawalAmount.setText("200");
                break;
            case R.id.ll_300:
                etWithdrawalAmount.setText("300");
                break;
            case R.id.tv_withdraw_all:
                if (drpUserGetinfo == null) {
                    showToastLong("未获取到推广信息");
                    return;
                }
                // Fills the field with the whole balance as text.
                etWithdrawalAmount.setText(drpUserGetinfo.getMoney() + "");
                break;
            case R.id.tv_withdraw_immediately: //立刻提现
                String accountNumber = etAccountNumber.getText().toString();
                String name = etName.getText().toString();
                String pay_amount = etWithdrawalAmount.getText().toString();
                // The checks run in this order: account, name, info, amount. The first one that
                // fails shows its toast and stops the submit.
                if (TextUtils.isEmpty(accountNumber)){
                    showToastLong("请填写支付宝账号");
                    return;
                }
                if (TextUtils.isEmpty(name)){
                    showToastLong("请填写支付宝名称");
                    return;
                }
                if (drpUserGetinfo == null) {
                    showToastLong("未获取到推广信息");
                    return;
                }
                // An empty or non-numeric amount throws in parseDouble and lands in the catch
                // below. Example: with min_pay 50 and money 120, 30 is rejected as too small and
                // 150 as above the balance; 100 is sent.
                try {
                    // Both comparisons are strict, so an amount equal to min_pay or to the balance
                    // passes; with min_pay 50 and money 120, both 50 and 120 are sent.
                    if (Double.parseDouble(pay_amount)<drpUserGetinfo.getMin_pay()){
                        showToastLong("提现金额需大于"+drpUserGetinfo.getMin_pay());
                        return;
                    }
                    if (Double.parseDouble(pay_amount)>drpUserGetinfo.getMoney()){
                        showToastLong("提现金额不足");
                        return;
                    }
                }catch (Exception e){
                    showToastLong("请输入正确的提现金额");
                    return;
                }
                // The amount goes on as the typed text, not as the parsed number.
                doPayAdd(pay_amount,name,accountNumber);
                break;

        }
    }

    /**
     * 立刻提现申请
     */
    private void doPayAdd(final String pay_amount, String name, String accountNumber) {
        // The dialog shows before the request, and each of the other three callbacks dismisses it.
        HttpsUtils.drpPayAdd(pay_amount, 1, name, accountNumber, new BaseCallback<BaseActivationBean>() {
            @Override
            public void onRequestBefore() {
                dialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                dialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, BaseActivationBean result) {
                dialog.dismiss();
                // A null reply, or one with issucc false, leaves the user on this screen; the
                // message toast appears only when a reply came back.
                if (result ==null || !result.isIssucc()) {//请求失败
                    if(result!= null) showToastLong(result.getMsg());
                } else {
                    // After a successful withdrawal the balance info is fetched again and the
                    // status screen is opened with the amount and the name.
                    getPromotionCodeInfo(true);
                    // The status screen starts at once while the refresh is still running, so this
                    // screen finishes behind it only if that refresh returns data.
                    Intent intent=new Intent(ImmediateWthdrawalActivity.this,WithdrawalStatusActivity.class);
                    intent.putExtra("pay_amount",pay_amount);
                    intent.putExtra("pay_name",name);
                    startActivity(intent);
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                dialog.dismiss();
            }
        });
    }
    /**
     * 得到推广码信息
     */
    private void getPromotionCodeInfo(final boolean afterWithdrawal) {
        // On success the data is cached in the "Promotion_Code" preference, the field and
        // AppDataSave. After a withdrawal the screen then closes with RESULT_OK.
        HttpsUtils.drpUserGetinfo(new BaseCallback<BaseActivationDataBean<DrpUserGetinfo>>() {
            @Override
            public void onRequestBefore() {
                // On the path after a withdrawal, doPayAdd has already dismissed the dialog before
                // calling here, so it is shown again for the refresh.
                dialog.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                dialog.dismiss();
            }

            @Override
            public void onSuccess(Response response, BaseActivationDataBean<DrpUserGetinfo> drpUserGetinfoBaseActivationDataBean) {
                dialog.dismiss();
                // A null reply returns without any message, and a reply with issucc false shows
                // its message and leaves the cached info unchanged.
                if (drpUserGetinfoBaseActivationDataBean==null) return;
                if (!drpUserGetinfoBaseActivationDataBean.isIssucc()){
                    showToastLong(drpUserGetinfoBaseActivationDataBean.getMsg());
                    return;
                }
                // A successful reply with no data changes nothing and, after a withdrawal, leaves
                // this screen open.
                if (drpUserGetinfoBaseActivationDataBean.getData()!=null){
                    Gson gson = new Gson();
                    SpUtils.getInstance().putString("Promotion_Code", gson.toJson(drpUserGetinfoBaseActivationDataBean.getData()));
                    drpUserGetinfo=drpUserGetinfoBaseActivationDataBean.getData();
                    AppDataSave.getInstance().saveDrpUserGetinfo(drpUserGetinfoBaseActivationDataBean.getData());
                    if (afterWithdrawal) {
                        setResult(RESULT_OK);
                        finish();
                    }

                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                dialog.dismiss();
            }
        });
    }
}
