/*
 * Drives the two settings screens under Robolectric against the BackendServer that Backend.start
 * returns in setUp, checking where each row leads. The click helper clicks a view, calls
 * Backend.idle, then takes the next activity the shadow recorded, so each assertion sees the
 * Intent of one click or null. Some tests change shared state between steps: the SpUtils
 * log_in_first_status flag and the paid accounts on the server. helpPage builds a new
 * SystemSettingsActivity on each call, so each URL it returns reflects the state set just before.
 */
package com.fensazo.wsjtds;

import static com.fensazo.wsjtds.Backend.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.fensazo.wsjtds.add.activity.AddSettingActivity;
import com.fensazo.wsjtds.feedback.activity.FeedbackListActivity;
import com.fensazo.wsjtds.ui.activity.main.AboutActivity;
import com.fensazo.wsjtds.zt.SystemSettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import backend.BackendServer;

/** The system settings screen and the second settings screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Kept from setUp so a test can pass it to Backend.makePaid.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = Backend.start();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so consecutive clicks on one activity
     * each see only their own start; a click that starts nothing yields null, which
     * qqContactNeedsQq checks.
     */
    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Backend.idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * A new screen per call, so the url extra follows the login flag and paid state set before the
     * call.
     */
    private static String helpPage() {
        SystemSettingsActivity activity = Robolectric.buildActivity(SystemSettingsActivity.class).setup().get();
        return click(activity, R.id.ll_help).getStringExtra("url");
    }

    @Test
    public void systemSettingsEntries() {
        SystemSettingsActivity activity = Robolectric.buildActivity(SystemSettingsActivity.class).setup().get();
        assertEquals("QQ：800012345", ((TextView) activity.findViewById(R.id.kefu)).getText().toString());
        Intent about = click(activity, R.id.ll_guanyu);
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        // AboutActivity is built from the captured intent; its text must end with "v" plus
        // BuildConfig.VERSION_NAME, for example "...v2.1" when the version name is 2.1.
        Activity aboutScreen = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        assertTrue(((TextView) aboutScreen.findViewById(R.id.tv_content)).getText().toString().endsWith("v" + BuildConfig.VERSION_NAME));
        assertEquals("com.fensazo.wsjtds.feedback.activity.FeedbackListActivity", click(activity, R.id.ll_yijian).getComponent().getClassName());

        // The disclaimer row starts no activity; it shows an AlertDialog, read back as the latest
        // one created, and its positive button must dismiss it.
        click(activity, R.id.ll_mzsm);
        AlertDialog disclaimer = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(disclaimer.isShowing());
        disclaimer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.idle();
        assertFalse(disclaimer.isShowing());
    }

    @Test
    public void helpPageFollowsTheMemberState() {
        // Logged out and unpaid gives 02.html, the login flag switches it to 03.html, and once the
        // account is marked permanent ("永久") on the server it is 02.html again even though the
        // flag stays set.
        assertEquals("file:///android_asset/help/02.html", helpPage());
        SpUtils.getInstance().putBoolean("log_in_first_status", true);
        assertEquals("file:///android_asset/help/03.html", helpPage());
        Backend.makePaid(server, "永久");
        assertEquals("file:///android_asset/help/02.html", helpPage());
    }

    @Test
    public void qqContactNeedsQq() {
        SystemSettingsActivity activity = Robolectric.buildActivity(SystemSettingsActivity.class).setup().get();
        // Without the QQ package installed the row starts nothing, so click returns null and only
        // the install-QQ toast appears.
        assertEquals(null, click(activity, R.id.ll_xieyi));
        assertEquals("请先安装QQ", toast());
        // After a PackageInfo with that package name is registered in the shadow package manager,
        // the same row opens a chat URI whose uin is the number shown on the kefu label.
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(activity.getPackageManager()).installPackage(qq);
        Intent chat = click(activity, R.id.ll_xieyi);
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=800012345&version=1", chat.getDataString());
    }

    @Test
    public void secondSettingsScreenEntries() {
        AddSettingActivity activity = Robolectric.buildActivity(AddSettingActivity.class).setup().get();
        assertEquals("com.fensazo.wsjtds.ui.activity.main.AboutActivity", click(activity, R.id.setting_guanyu).getComponent().getClassName());
        assertEquals("com.fensazo.wsjtds.feedback.activity.FeedbackListActivity", click(activity, R.id.setting_yijian).getComponent().getClassName());
        // The agreement rows pass their title as an extra; for the privacy row the target class is
        // also checked, the ExplainActivity web page covered in ScreensTest.
        assertEquals("用户协议", click(activity, R.id.yhxy).getStringExtra("title"));
        Intent privacy = click(activity, R.id.yszc);
        assertEquals("com.fensazo.wsjtds.zt.ExplainActivity", privacy.getComponent().getClassName());
        assertEquals("隐私政策", privacy.getStringExtra("title"));
    }

    @Test
    public void feedbackIsSentAndListedNewestFirst() {
        SystemSettingsActivity settings = Robolectric.buildActivity(SystemSettingsActivity.class).setup().get();
        Activity feedback = Robolectric.buildActivity(FeedbackListActivity.class, click(settings, R.id.ll_yijian)).setup().get();
        TextView list = feedback.findViewById(R.id.tv_content);
        // Waiting for the empty-list text (暂无反馈) means the first load has finished, so later text
        // changes come from the submissions.
        Backend.await(() -> list.getText().toString().equals("暂无反馈"));
        EditText field = feedback.findViewById(R.id.et_feedback);
        // Submitting with the field empty only gives the enter-content toast.
        click(feedback, R.id.tv_submit);
        assertEquals("请输入反馈内容", toast());
        for (String text : new String[]{"第一条", "第二条"}) {
            field.setText(text);
            click(feedback, R.id.tv_submit);
            // Each submit waits until the list begins with its text; BackendServer's feedback/add
            // puts each entry at index 0, so the list ends as the second entry, a newline, then
            // the first.
            Backend.await(() -> list.getText().toString().startsWith(text));
        }
        assertEquals("第二条\n第一条", list.getText().toString());
    }
}
