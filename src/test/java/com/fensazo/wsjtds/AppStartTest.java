package com.fensazo.wsjtds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.fensazo.wsjtds.zt.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startsAsAndroidStartsIt() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof HotCarApplication);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("登录状态：未登录", ((TextView) activity.findViewById(R.id.login_status)).getText().toString());
        assertEquals("会员状态：未开通", ((TextView) activity.findViewById(R.id.member_status)).getText().toString());
    }
}
