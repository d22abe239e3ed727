package com.fensazo.wsjtds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.gtdev5.geetolsdk.mylibrary.beans.Swt;
import com.gtdev5.geetolsdk.mylibrary.beans.UpdateBean;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;
import com.fensazo.wsjtds.constant.Constants;
import com.fensazo.wsjtds.util.HttpsUtils;
import com.fensazo.wsjtds.zt.SettingActivity;
import com.fensazo.wsjtds.zt.bean.BaseActivationBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import okhttp3.Request;
import okhttp3.Response;

/** The start as Android makes it (J14: the device registers, the app data is fetched and saved). */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startsAndSavesTheAppData() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof HotCarApplication);
        Backend.start();
        UpdateBean data = DataSaveUtils.getInstance().getUpdate();
        assertEquals("800012345", data.getContract().getNum());
        assertTrue(data.getShare_url().endsWith("/share"));
        Swt share = data.getSwt().get(0);
        assertEquals("S0290001", share.getCode());
        assertEquals(1, share.getVal1());
        assertNotNull(Constants.updateBean);
        assertNull(Constants.vip);
        assertFalse(DataSaveUtils.getInstance().isVip());

        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("登录状态：未登录", ((TextView) activity.findViewById(R.id.login_status)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_fenxiang).getVisibility());
    }

    @Test
    public void withNoServerTheCallsFailAndTheScreenStays() {
        BackendServer server = Backend.start();
        server.stop();
        try {
            SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
            boolean[] failed = new boolean[1];
            HttpsUtils.cdkeyUsecd(new BaseCallback<BaseActivationBean>() {
                @Override
                public void onFailure(Request request, Exception e) {
                    failed[0] = true;
                }

                @Override
                public void onSuccess(Response response, BaseActivationBean bean) {
                }
            });
            Backend.await(() -> failed[0]);
            assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_enter_invitation_code).getVisibility());
            assertEquals("会员状态：未开通", ((TextView) activity.findViewById(R.id.member_status)).getText().toString());
        } finally {
            Backend.start();
        }
    }
}
