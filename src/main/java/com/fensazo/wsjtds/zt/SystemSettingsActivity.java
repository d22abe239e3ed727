/*
 * Runs a settings screen with a back button and rows that open an about page, a help page, a QQ
 * chat with the support number, a disclaimer dialog and the feedback list. initView binds the
 * annotated fields. initData reads the support number into qqNumber and the kefu label.
 * onViewClicked dispatches on the clicked view's id, and the chat row uses the qqNumber that
 * initData set.
 */
package com.fensazo.wsjtds.zt;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.constant.Constants;
import com.fensazo.wsjtds.feedback.activity.FeedbackListActivity;
import com.fensazo.wsjtds.ui.activity.main.AboutActivity;
import com.fensazo.wsjtds.widget.DisclaimerDialog;

/**
 * 系统设置
 */
public class SystemSettingsActivity extends BaseActivity {


    @BindView(R.id.ss_return)
    ImageView ssReturn;
    @BindView(R.id.ll_guanyu)
    LinearLayout llGuanyu;
    @BindView(R.id.ll_help)
    LinearLayout llHelp;
    @BindView(R.id.ll_xieyi)
    LinearLayout llXieyi;
    @BindView(R.id.ll_mzsm)
    LinearLayout llMzsm;
    @BindView(R.id.ll_yijian)
    LinearLayout llYijian;
    @BindView(R.id.kefu)
    TextView kefu;
    private String qqNumber;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_system_settings;
    }

    @Override
    protected void initView() {
        // Must run before any annotated field or onViewClicked is used, because this call fills
        // the fields and attaches the click listeners.
        ButterKnife.bind(this);


        initStatuBar(R.color.lj_mac, true);
    }

    @Override
    protected void initData() {
        //客服联系
        try {
            qqNumber = Constants.updateBean.getContract().getNum();
            // An empty or null number leaves the label as it is; otherwise a number of 123 shows
            // as "QQ：123".
            if (!TextUtils.isEmpty(qqNumber)) {
                kefu.setText("QQ：" + qqNumber);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }


    @OnClick({R.id.ss_return, R.id.ll_guanyu, R.id.ll_help, R.id.ll_xieyi, R.id.ll_mzsm, R.id.ll_yijian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ss_return:
                finish();
                break;
            case R.id.ll_guanyu://关于
                startActivityS(AboutActivity.class);
                break;

            case R.id.ll_help://新手帮助
                Intent intent = new Intent(this, ExplainActivity.class);
                intent.putExtra("title", "新手帮助");
                // VIP users always get 02.html. Other users get 03.html when either the stored
                // log_in_first_status flag or the inherited showWebPageByIpAddesss is true; a
                // non-VIP user with both false also gets 02.html.
                if (DataSaveUtils.getInstance().isVip()) {
                    intent.putExtra("url", "file:///android_asset/help/02.html");
                } else {
                    if (SpUtils.getInstance().getBoolean("log_in_first_status", false) || showWebPageByIpAddesss) {
                        intent.putExtra("url", "file:///android_asset/help/03.html");
                    } else {
                        intent.putExtra("url", "file:///android_asset/help/02.html");
                    }
                }
                startActivity(intent);
                break;
            case R.id.ll_xieyi://联系客服
                try {
                    // getApplicationInfo throws NameNotFoundException when com.tencent.mobileqq is
                    // not installed, so this call works as the install check, and in that case the
                    // toast below replaces the chat launch.
                    getPackageManager().getApplicationInfo("com.tencent.mobileqq", PackageManager.GET_UNINSTALLED_PACKAGES);
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + qqNumber + "&version=1")));
                } catch (PackageManager.NameNotFoundException e) {
                    //未安装
                    ToastUtils.showLongToast("请先安装QQ");
                }
                break;

            case R.id.ll_mzsm://免责声明
                DisclaimerDialog disclaimerDialog = new DisclaimerDialog(this);
                // The listener dismisses the dialog whether isAgree is true or false.
                disclaimerDialog.setOnDialogClickListener(isAgree -> disclaimerDialog.dismiss());
                disclaimerDialog.show();
                break;
            case R.id.ll_yijian://意见反馈
                startActivityS(FeedbackListActivity.class);

                break;
        }
    }
}
