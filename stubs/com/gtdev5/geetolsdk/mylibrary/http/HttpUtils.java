// Stand-in for the maker's SDK HttpUtils: posts to the server that Utils.init names, parses the reply and
// hands it to the callback on the main thread. The app's own calls post through post() too.
package com.gtdev5.geetolsdk.mylibrary.http;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.gtdev5.geetolsdk.mylibrary.beans.GetVarCodeResult;
import com.gtdev5.geetolsdk.mylibrary.beans.RegisterResult;
import com.gtdev5.geetolsdk.mylibrary.beans.ResultBean;
import com.gtdev5.geetolsdk.mylibrary.beans.UpdateBean;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpUtils {
    private static final HttpUtils instance = new HttpUtils();
    private final OkHttpClient client = new OkHttpClient();

    public static HttpUtils getInstance() {
        return instance;
    }

    public void getVarCode(String tel, String template, String extra, BaseCallback<GetVarCodeResult> callback) {
        post("sms/send", callback, "tel", tel, "tpl", template, "extra", extra);
    }

    public void postRegister(BaseCallback<RegisterResult> callback) {
        post("app/register", callback);
    }

    public void postUpdate(BaseCallback<UpdateBean> callback) {
        post("app/update", callback);
    }

    /** Orders the VIP package gid, paid by payway (1 WeChat, 2 Alipay). */
    public void postOrder(int gid, int payway, BaseCallback<ResultBean> callback) {
        post("order/create", callback, "gid", String.valueOf(gid), "payway", String.valueOf(payway));
    }

    /** Posts the name/value pairs with the device and user ids; replies reach the callback on the main thread. */
    public <T> void post(String path, BaseCallback<T> callback, String... params) {
        FormBody.Builder body = new FormBody.Builder()
                .add("device", Utils.getDeviceId())
                .add("user_id", Utils.getUserId());
        for (int i = 0; i < params.length; i += 2) {
            body.add(params[i], params[i + 1]);
        }
        Request request = new Request.Builder().url(Utils.getServerUrl() + path).post(body.build()).build();
        Handler main = new Handler(Looper.getMainLooper());
        callback.onRequestBefore();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onFailure(request, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String json = response.body().string();
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    T t = new Gson().fromJson(json, callback.getType());
                    main.post(() -> callback.onSuccess(response, t));
                } catch (Exception e) {
                    main.post(() -> callback.onError(response, response.code(), e));
                }
            }
        });
    }
}
