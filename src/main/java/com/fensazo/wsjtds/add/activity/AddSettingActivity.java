/*
 * Settings screen whose rows open other screens: the about page, the feedback list, and two
 * ExplainActivity pages for the user agreement and the privacy policy, each with its own url and
 * title. Views are bound in onCreate, and clicks from all five bound views reach one handler that
 * routes them by view id.
 */
package com.fensazo.wsjtds.add.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.add.utils.StatusBarUtil;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.feedback.activity.FeedbackListActivity;
import com.fensazo.wsjtds.ui.activity.main.AboutActivity;
import com.fensazo.wsjtds.zt.ExplainActivity;

public class AddSettingActivity extends BaseActivity {

    @BindView(R.id.setting_guanyu)
    LinearLayout settingGuanyu;
    @BindView(R.id.setting_yijian)
    LinearLayout settingYijian;
    @BindView(R.id.setting_kefu)
    LinearLayout settingKefu;
    @BindView(R.id.yhxy)
    TextView yhxy;
    @BindView(R.id.yszc)
    TextView yszc;

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // The only data step here; it tints the status bar with main_title.
        StatusBarUtil.setStatusBarColor(this, R.color.main_title);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks up every annotated view in the window's decor view and fails on a missing
        // one, so it must run after super.onCreate.
        ButterKnife.bind(this);
    }

    /**
     * The switch picks the target by view id; an id with no case does nothing.
     */
    @OnClick({R.id.setting_guanyu, R.id.setting_yijian, R.id.setting_kefu, R.id.yhxy, R.id.yszc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.setting_guanyu:
                startActivity(new Intent(this, AboutActivity.class));

                break;
            case R.id.setting_yijian:
                startActivity(new Intent(this, FeedbackListActivity.class));
                break;
            case R.id.yhxy:
                // ExplainActivity receives the page through the "url" and "title" extras.
                Intent intent = new Intent(this, ExplainActivity.class);
                intent.putExtra("url", "https://docs.example/hyhc/user_agreemen.html");
                intent.putExtra("title", "用户协议");
                startActivity(intent);
                break;
            // Same extras contract as the agreement case, with the privacy policy page and title.
            case R.id.yszc:
                Intent intent1 = new Intent(this, ExplainActivity.class);
                intent1.putExtra("url", "https://docs.example/hyhc/privacy_policy.html");
                intent1.putExtra("title", "隐私政策");
                startActivity(intent1);
                break;
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_setting_add;
    }
}
