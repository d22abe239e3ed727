/*
 * Screen where a user types an activation code to become a member. A click on the activate button
 * checks the input and the local VIP flag, then sends the code with HttpsUtils.cdkeyAct. On a
 * successful reply, updateVip fetches the app data again with HttpUtils.postUpdate and stores the
 * VIP state in DataSaveUtils, Constants and SpUtils. It then opens ActivationSucceededActivity and
 * closes this screen. ButterKnife binds the views in initView and wires onViewClicked to the
 * return and activate views.
 */
package com.fensazo.wsjtds.zt;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gtdev5.geetolsdk.mylibrary.beans.UpdateBean;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.http.HttpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.gtdev5.geetolsdk.mylibrary.widget.PressedTextView;
import com.gyf.barlibrary.ImmersionBar;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.add.utils.CommonUtils;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.constant.Constants;
import com.fensazo.wsjtds.util.HttpsUtils;
import com.fensazo.wsjtds.zt.bean.BaseActivationBean;

import okhttp3.Request;
import okhttp3.Response;

public class EnterActivationCodeActivity extends BaseActivity {


    @BindView(R.id.eac_return)
    ImageView eacReturn;

    @BindView(R.id.eac_activation_code_et)
    EditText eacActivationCodeEt;
    @BindView(R.id.eac_activation_code_iv)
    ImageView eacActivationCodeIv;
    @BindView(R.id.eac_activate_member)
    PressedTextView eacActivateMember;


    @Override
    protected void initView() {
        // Binds the annotated fields and the onViewClicked handler; it must run before any bound
        // field is read.
        ButterKnife.bind(this);

        // Content is drawn under a transparent status bar, and the status icons stay light because
        // statusBarDarkFont is false.
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .init();
    }



    @Override
    protected int getLayoutID() {
        return R.layout.activity_enter_activation_code;
    }

    @Override
    protected void initData() {

    }


    @OnClick({R.id.eac_return, R.id.eac_activate_member})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.eac_return://返回
                finish();
                break;
            case R.id.eac_activate_member://激活
                // The text is not trimmed, so only an empty field is stopped here; a code made of
                // spaces is sent as typed.
                String code = eacActivationCodeEt.getText().toString();
                if (TextUtils.isEmpty(code)){
                    ToastUtils.showLongToast("请先输入激活码");
                    return;
                }
                // A user the local store already marks as VIP gets a toast, and no request is
                // made.
                if (DataSaveUtils.getInstance().isVip()){
                    showToastLong("您当前已经是会员了");
                    return;
                }
                HttpsUtils.cdkeyAct(code, new BaseCallback<BaseActivationBean>() {
                    @Override
                    public void onRequestBefore() {

                    }

                    @Override
                    public void onFailure(Request request, Exception e) {

                    }

                    @Override
                    public void onSuccess(Response response, BaseActivationBean dataBean) {

                            // A null reply, or one with issucc false, counts as a failure. Its
                            // message is shown only when CommonUtils.isEmpty returns false for it,
                            // otherwise the user sees nothing.
                            if (dataBean==null||!dataBean.isIssucc()){
                                if (dataBean!=null&&!CommonUtils.isEmpty(dataBean.getMsg())){
                                    ToastUtils.showShortToast(dataBean.getMsg());
                                }
                            }else {
                                ToastUtils.showShortToast("激活成功");
                                // Activation alone does not change local VIP state. That state is
                                // refreshed from the server in updateVip.
                                updateVip(true);
                            }
                    }

                    @Override
                    public void onError(Response response, int errorCode, Exception e) {
                        // Only this error path shows a failure toast; onFailure leaves the screen
                        // without a message.
                        ToastUtils.showShortToast("激活会员失败");
                    }
                });
                break;
        }
    }




    /**
     * Does nothing when refresh is false. With true it asks the server for fresh app data, and
     * only a non-null reply with getIssucc true updates local state and moves on; otherwise the
     * user stays on this screen.
     */
    protected void updateVip(boolean refresh) {
        if (refresh) {
            HttpUtils.getInstance().postUpdate(new BaseCallback<UpdateBean>() {
                @Override
                public void onRequestBefore() {

                }

                @Override
                public void onFailure(Request request, Exception e) {

                }

                @Override
                public void onSuccess(Response response, UpdateBean dataBean) {
                    if (dataBean!=null&&dataBean.getIssucc()){
                        // The reply is written to DataSaveUtils, to the shared Constants fields
                        // and, as JSON, to the app_vip preference before the success screen
                        // starts, so all three hold the new VIP data by then.
                        DataSaveUtils.getInstance().saveAppData(dataBean);
                        Constants.vip=dataBean.getVip();
                        Constants.updateBean=dataBean;
                        Gson gson = new Gson();
                        SpUtils.getInstance().putString("app_vip", gson.toJson(dataBean.getVip()));

                        startActivityS(ActivationSucceededActivity.class);
                        // Finishing after starting the next screen keeps this one off the back
                        // stack.
                        finish();
                    }
                }

                @Override
                public void onError(Response response, int errorCode, Exception e) {

                }
            });
        }

    }


}
