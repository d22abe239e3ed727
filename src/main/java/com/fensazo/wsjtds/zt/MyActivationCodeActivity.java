/*
 * Fetches the user's activation codes from the server and splits them by state into two lists,
 * each shown in its own RecyclerView. The first unused code also goes into a box where it can be
 * copied or shared. initView gives each RecyclerView a CodeAdapter over one of the two list
 * fields. The initData callback fills those same lists and calls getAdapter() on both views, so it
 * relies on initView having set the adapters first. The click handler reads the shown code from
 * its TextView, not from the lists. The two tabs switch which list is visible.
 */
package com.fensazo.wsjtds.zt;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;
import com.gtdev5.geetolsdk.mylibrary.util.GTShareUtils;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.util.HttpsUtils;
import com.fensazo.wsjtds.zt.bean.ActivationCode;
import com.fensazo.wsjtds.zt.bean.BaseActivationDataListBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

/**
 * The user's activation codes: the newest unused one on top, then the unused and used lists.
 */
public class MyActivationCodeActivity extends BaseActivity {
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_activation_code_content)
    TextView tvActivationCodeContent;
    @BindView(R.id.tv_oneclick_copy)
    TextView tvOneclickCopy;
    @BindView(R.id.tv_another)
    TextView tvAnother;
    @BindView(R.id.tv_share_invitation)
    TextView tvShareInvitation;
    @BindView(R.id.rv_my_actiation_code)
    RecyclerView rvMyActiationCode;
    @BindView(R.id.ll_activation_code)
    LinearLayout llActivationCode;
    @BindView(R.id.ll_no_activation_code)
    LinearLayout llNoActivationCode;
    @BindView(R.id.tv_unused)
    TextView tvUnused;
    @BindView(R.id.tv_used)
    TextView tvUsed;
    @BindView(R.id.rv_unused)
    RecyclerView rvUnused;

    /**
     * Codes whose state is 0. rvUnused's adapter holds this exact list, so the list is changed in
     * place and never replaced.
     */
    private final List<ActivationCode> unused = new ArrayList<>();
    /**
     * Every code whose state is not 0 goes here, including any value other than 1.
     * rvMyActiationCode's adapter holds this list.
     */
    private final List<ActivationCode> used = new ArrayList<>();

    @Override
    protected int getLayoutID() {
        return R.layout.activity_my_activation_code;
    }

    @Override
    protected void initView() {
        rvUnused.setLayoutManager(new LinearLayoutManager(this));
        rvUnused.setAdapter(new CodeAdapter(unused));
        // Despite its name, this view shows the used list.
        rvMyActiationCode.setLayoutManager(new LinearLayoutManager(this));
        rvMyActiationCode.setAdapter(new CodeAdapter(used));
    }

    @Override
    protected void initData() {
        HttpsUtils.cdkeyList(new BaseCallback<BaseActivationDataListBean<List<ActivationCode>>>() {
            @Override
            public void onSuccess(Response response, BaseActivationDataListBean<List<ActivationCode>> result) {
                // A null reply, a reply with isIssucc false, or a reply with no items leaves both
                // lists empty and the layout's default visibility unchanged.
                if (result == null || !result.isIssucc() || result.getItems() == null) return;
                // Codes are appended in server order and the lists are not cleared first. For
                // example, states 0, 1, 0 put two codes in unused and one in used.
                for (ActivationCode code : result.getItems()) {
                    (code.getState() == 0 ? unused : used).add(code);
                }
                // Both adapters already hold these list objects, so a notify is enough to redraw
                // the new rows.
                rvUnused.getAdapter().notifyDataSetChanged();
                rvMyActiationCode.getAdapter().notifyDataSetChanged();
                // The code box is shown only when at least one unused code arrived, and it shows
                // the first one in server order. Otherwise the no-code layout stays as the layout
                // file sets it.
                if (!unused.isEmpty()) {
                    tvActivationCodeContent.setText(unused.get(0).getCode());
                    llActivationCode.setVisibility(View.VISIBLE);
                    llNoActivationCode.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick({R.id.iv_return, R.id.tv_oneclick_copy, R.id.tv_another, R.id.tv_share_invitation,
            R.id.ll_no_activation_code, R.id.tv_unused, R.id.tv_used})
    public void onViewClicked(View view) {
        // Read once for every branch. If no unused code arrived, this is whatever text the layout
        // puts in the view.
        String code = tvActivationCodeContent.getText().toString();
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_oneclick_copy:
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("content", code));
                showToastShort("激活码已复制");
                break;
            case R.id.tv_share_invitation:
                // The shared text is the share URL from the saved update data, then " 激活码：", then
                // the code. For example, code X1 gives "<share_url> 激活码：X1".
                GTShareUtils.shareText(this, "", DataSaveUtils.getInstance().getUpdate().getShare_url() + " 激活码：" + code);
                break;
            case R.id.tv_another:
            // The buy-another button and the empty-state layout both open ActivationCodeActivity.
            case R.id.ll_no_activation_code:
                startActivityS(ActivationCodeActivity.class);
                break;
            case R.id.tv_unused:
            case R.id.tv_used:
                // tv_unused shows rvUnused and hides the used list. tv_used does the reverse. The
                // tab labels themselves are not restyled.
                boolean showUnused = view.getId() == R.id.tv_unused;
                rvUnused.setVisibility(showUnused ? View.VISIBLE : View.GONE);
                rvMyActiationCode.setVisibility(showUnused ? View.GONE : View.VISIBLE);
                break;
        }
    }

    /**
     * Static, so it holds no reference to the activity. It draws each code with the
     * item_activation_code row layout.
     */
    private static class CodeAdapter extends BaseQuickAdapter<ActivationCode, BaseViewHolder> {

        CodeAdapter(List<ActivationCode> data) {
            super(R.layout.item_activation_code, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ActivationCode item) {
            // Shows the code, four spaces, then the time string. For example, code X1 with time t
            // gives "X1    t".
            helper.setText(R.id.tv_code_item, item.getCode() + "    " + item.getTime());
        }
    }
}
