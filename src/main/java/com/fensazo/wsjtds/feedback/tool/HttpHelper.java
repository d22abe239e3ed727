package com.fensazo.wsjtds.feedback.tool;

import com.gtdev5.geetolsdk.mylibrary.beans.ResultBean;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.http.HttpUtils;
import com.fensazo.wsjtds.bean.BaseActivationDataBean;

import java.util.List;

/**
 * Account calls, each checked by the server against the SMS code sent under key, and feedback calls.
 */
public class HttpHelper {

    /** The reply's data is the user id. */
    public static void login(String tel, String code, String key, BaseCallback<BaseActivationDataBean<String>> callback) {
        HttpUtils.getInstance().post("user/login", callback, "tel", tel, "code", code, "key", key);
    }

    public static void loginOut(String tel, String code, String key, BaseCallback<ResultBean> callback) {
        HttpUtils.getInstance().post("user/loginout", callback, "tel", tel, "code", code, "key", key);
    }

    /** The reply's data is this account's feedback, newest first. */
    public static void feedbackList(BaseCallback<BaseActivationDataBean<List<String>>> callback) {
        HttpUtils.getInstance().post("feedback/list", callback);
    }

    public static void feedbackAdd(String content, BaseCallback<ResultBean> callback) {
        HttpUtils.getInstance().post("feedback/add", callback, "content", content);
    }
}
