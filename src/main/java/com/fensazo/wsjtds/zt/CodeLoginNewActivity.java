/*
 * Login screen. Tapping tv_code requests an SMS code for the entered phone and keeps the returned
 * key. Tapping tv_login needs the phone, the code and that key, so a code must be requested first.
 * A successful login stores the account through the SDK, saves the phone under USER_NAME, sets
 * "log_in_first_status" to false and closes the screen. Failed replies show the server's message;
 * null replies show nothing.
 */
package com.fensazo.wsjtds.zt;

import android.widget.EditText;

import com.gtdev5.geetolsdk.mylibrary.beans.GetVarCodeResult;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.http.HttpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.bean.BaseActivationDataBean;
import com.fensazo.wsjtds.feedback.tool.HttpHelper;

import okhttp3.Response;

/**
 * Logs in with the phone and the SMS code sent to it.
 */
public class CodeLoginNewActivity extends BaseActivity {
    private EditText etTel;
    private EditText etCode;
    /**
     * The key from the latest code request; a new request replaces it, so an older code no longer
     * matches.
     */
    private String mKey;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_code_login;
    }

    @Override
    protected void initView() {
        etTel = findViewById(R.id.et_tel);
        etCode = findViewById(R.id.et_code);
        findViewById(R.id.iv_return).setOnClickListener(view -> finish());
    }

    @Override
    protected void initData() {
        findViewById(R.id.tv_code).setOnClickListener(view -> {
            String tel = etTel.getText().toString();
            if (Utils.isEmpty(tel)) {
                showToastShort("请输入手机号");
                return;
            }
            HttpUtils.getInstance().getVarCode(tel, "STP_143624", "", new BaseCallback<GetVarCodeResult>() {
                @Override
                public void onSuccess(Response response, GetVarCodeResult result) {
                    if (result != null && result.isIssucc()) {
                        mKey = result.getKey();
                        showToastShort("验证码已发送");
                    } else if (result != null) {
                        showToastShort(result.getMsg());
                    }
                }
            });
        });
        findViewById(R.id.tv_login).setOnClickListener(view -> {
            String tel = etTel.getText().toString();
            String code = etCode.getText().toString();
            // A missing key shows the same prompt as a missing phone or code.
            if (Utils.isEmpty(tel) || Utils.isEmpty(code) || Utils.isEmpty(mKey)) {
                showToastShort("请输入手机号和验证码");
                return;
            }
            HttpHelper.login(tel, code, mKey, new BaseCallback<BaseActivationDataBean<String>>() {
                @Override
                public void onSuccess(Response response, BaseActivationDataBean<String> result) {
                    if (result != null && result.isIssucc()) {
                        // Stores the reply's user id, the phone and the key through the SDK.
                        Utils.setLoginInfo(result.getData(), tel, mKey);
                        SpUtils.getInstance().putString(USER_NAME, tel);
                        SpUtils.getInstance().putBoolean("log_in_first_status", false);
                        showToastShort("登录成功");
                        finish();
                    } else if (result != null) {
                        showToastShort(result.getMsg());
                    }
                }
            });
        });
    }
}
