/*
 * Starts the app process: it keeps the Application object in a static field, points the SDK at the
 * server address, then runs fastImple. fastImple chains two SDK requests, register first and then
 * update, sending the update only from inside the register success callback. A successful update
 * reply is saved through DataSaveUtils and copied into Constants.updateBean and Constants.vip for
 * other screens to read. VipActivity calls fastImple again after an order succeeds.
 */
package com.fensazo.wsjtds;

import android.app.Application;

import com.gtdev5.geetolsdk.mylibrary.beans.RegisterResult;
import com.gtdev5.geetolsdk.mylibrary.beans.UpdateBean;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.http.HttpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.fensazo.wsjtds.constant.Constants;

import okhttp3.Response;

public class HotCarApplication extends Application {
    /**
     * Set in onCreate, so it is null until the process has created the application.
     */
    private static HotCarApplication application;

    public static HotCarApplication getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        // Runs before fastImple so the SDK knows the server address before the first request is
        // sent.
        Utils.init(this, getString(R.string.server_url));
        fastImple();
    }

    /**
     * Registers the device, then fetches the app data and saves it.
     */
    public void fastImple() {
        HttpUtils.getInstance().postRegister(new BaseCallback<RegisterResult>() {
            @Override
            public void onSuccess(Response response, RegisterResult registerResult) {
                HttpUtils.getInstance().postUpdate(new BaseCallback<UpdateBean>() {
                    @Override
                    public void onSuccess(Response response, UpdateBean updateBean) {
                        // A null reply or one marked unsuccessful leaves the saved data and both
                        // Constants fields as they were.
                        if (updateBean != null && updateBean.getIssucc()) {
                            DataSaveUtils.getInstance().saveAppData(updateBean);
                            Constants.updateBean = updateBean;
                            Constants.vip = updateBean.getVip();
                        }
                    }
                });
            }
        });
    }
}
