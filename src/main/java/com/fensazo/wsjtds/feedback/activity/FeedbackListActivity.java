/*
 * Feedback screen. initData shows the title, wires the submit button and loads the list. Submit
 * trims the text, rejects empty input, then posts it; on success it clears the field and calls
 * load again. load turns the reply into one line per entry, or a placeholder when the list is
 * empty.
 */
package com.fensazo.wsjtds.feedback.activity;

import android.widget.EditText;

import com.gtdev5.geetolsdk.mylibrary.beans.ResultBean;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.SimpleActivity;
import com.fensazo.wsjtds.bean.BaseActivationDataBean;
import com.fensazo.wsjtds.feedback.tool.HttpHelper;

import java.util.List;

import okhttp3.Response;

/**
 * This account's feedback, newest first, and a field to send more.
 */
public class FeedbackListActivity extends SimpleActivity {

    @Override
    protected int getLayoutID() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initData() {
        // Shows the title with empty content until the list reply arrives.
        show("意见反馈", "");
        EditText etFeedback = findViewById(R.id.et_feedback);
        findViewById(R.id.tv_submit).setOnClickListener(view -> {
            String content = etFeedback.getText().toString().trim();
            // Whitespace-only input counts as empty because of the trim above.
            if (content.isEmpty()) {
                showToastShort("请输入反馈内容");
                return;
            }
            HttpHelper.feedbackAdd(content, new BaseCallback<ResultBean>() {
                @Override
                public void onSuccess(Response response, ResultBean result) {
                    // A null reply shows nothing.
                    if (result == null) return;
                    showToastShort(result.getMsg());
                    if (result.isIssucc()) {
                        etFeedback.setText("");
                        // Reloads so the newly sent entry appears in the list.
                        load();
                    }
                }
            });
        });
        load();
    }

    private void load() {
        HttpHelper.feedbackList(new BaseCallback<BaseActivationDataBean<List<String>>>() {
            @Override
            public void onSuccess(Response response, BaseActivationDataBean<List<String>> result) {
                // A missing reply or a missing list leaves the current text as it is.
                if (result == null || result.getData() == null) return;
                // For example, the list ["a","b"] becomes "a\nb", and an empty list shows "暂无反馈".
                show("意见反馈", result.getData().isEmpty() ? "暂无反馈" : String.join("\n", result.getData()));
            }
        });
    }
}
