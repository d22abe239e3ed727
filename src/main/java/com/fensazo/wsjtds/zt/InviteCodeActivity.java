/*
 * Sends a trimmed, non-empty invitation code through drpUserSave. Success shows a toast and closes
 * the screen; failure shows the server's message.
 */
package com.fensazo.wsjtds.zt;

import android.widget.EditText;

import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.bean.BaseActivationDataBean;
import com.fensazo.wsjtds.util.HttpsUtils;
import com.fensazo.wsjtds.zt.bean.DrpUserGetinfo;

import okhttp3.Response;

/**
 * Enters the invitation code of the user who invited this one.
 */
public class InviteCodeActivity extends BaseActivity {

    @Override
    protected int getLayoutID() {
        return R.layout.activity_invite_code;
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_return).setOnClickListener(view -> finish());
    }

    @Override
    protected void initData() {
        EditText etCode = findViewById(R.id.et_invitation_code);
        findViewById(R.id.tv_submit).setOnClickListener(view -> {
            String code = etCode.getText().toString().trim();
            // Whitespace-only input counts as empty because of the trim.
            if (code.isEmpty()) {
                showToastShort("请输入邀请码");
                return;
            }
            HttpsUtils.drpUserSave(code, new BaseCallback<BaseActivationDataBean<DrpUserGetinfo>>() {
                @Override
                public void onSuccess(Response response, BaseActivationDataBean<DrpUserGetinfo> result) {
                    // A null reply shows nothing and keeps the screen open.
                    if (result == null) return;
                    if (result.isIssucc()) {
                        showToastShort("填写成功");
                        finish();
                    } else {
                        showToastShort(result.getMsg());
                    }
                }
            });
        });
    }
}
