/*
 * Walks account cancellation on SettingActivity against the local BackendServer. logIn signs in
 * through CodeLoginNewActivity with the SMS code the server records for TEL. Then openCodeDialog
 * clicks the logout row and the next button of the dialog it opens, giving the code dialog; its
 * next button opens a confirmation whose next button sends the request. The click helper returns
 * the newest dialog after each click, which is how each step reaches the next dialog. The server's
 * user/loginout succeeds only when key and code match a code it sent and the phone matches the
 * signed-in user.
 */
package com.fensazo.wsjtds.zt;

import static com.fensazo.wsjtds.Backend.await;
import static com.fensazo.wsjtds.Backend.next;
import static com.fensazo.wsjtds.Backend.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.fensazo.wsjtds.Backend;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.BaseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import backend.BackendServer;

/** Account cancellation, from the login it needs to the login screen after it. */
@RunWith(RobolectricTestRunner.class)
public class CancellationTest {
    /**
     * Used both to log in and in the cancellation dialog; the server compares the two, so they
     * must be the same number.
     */
    private static final String TEL = "13812345678";
    private BackendServer server;

    @Before
    public void setUp() {
        server = Backend.start();
    }

    /**
     * The code is read only after the server has stored one for TEL and the code-sent toast has
     * appeared; the login counts as done once its screen finishes.
     */
    private void logIn() {
        CodeLoginNewActivity login = Robolectric.buildActivity(CodeLoginNewActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_tel)).setText(TEL);
        login.findViewById(R.id.tv_code).performClick();
        await(() -> server.codeSentTo(TEL) != null);
        await(() -> "验证码已发送".equals(toast()));
        ((EditText) login.findViewById(R.id.et_code)).setText(server.codeSentTo(TEL));
        login.findViewById(R.id.tv_login).performClick();
        await(login::isFinishing);
    }

    /**
     * Returns ShadowDialog's latest dialog, which is the one the click opened or, when it opened
     * none, whichever dialog was latest before.
     */
    private static Dialog click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        Backend.idle();
        return ShadowDialog.getLatestDialog();
    }

    private static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    /**
     * The code button's text, which holds the countdown or the get-code label.
     */
    private static String label(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.tv_code)).getText().toString();
    }

    private Dialog openCodeDialog(SettingActivity activity) {
        activity.findViewById(R.id.ll_logout).performClick();
        return click(ShadowDialog.getLatestDialog(), R.id.tv_next);
    }

    @Test
    public void cancelsTheAccount() {
        logIn();
        assertTrue(Utils.isNotEmpty(Utils.getUserId()));
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // 138****5678 is TEL with its middle four digits masked.
        assertEquals("138****5678", ((TextView) activity.findViewById(R.id.login_status)).getText().toString());

        Dialog dialog = openCodeDialog(activity);
        type(dialog, R.id.et_tel, TEL);
        click(dialog, R.id.tv_code);
        // The button switches to a countdown at once: 59s right after the click, before any looper
        // time passes.
        assertEquals("59s", label(dialog));
        // mKey comes from the sms/send reply; waiting for it ensures the server holds the code
        // read on the next line.
        await(() -> activity.mKey != null);
        type(dialog, R.id.et_code, server.codeSentTo(TEL));
        Dialog confirm = click(dialog, R.id.tv_next);
        click(confirm, R.id.tv_next);
        await(() -> "注销成功".equals(toast()));
        // On success the code login screen opens, this one finishes, the user id and user name are
        // emptied and log_in_first_status ends up true.
        assertEquals("com.fensazo.wsjtds.zt.CodeLoginNewActivity", next(activity));
        assertTrue(activity.isFinishing());
        assertEquals("", Utils.getUserId());
        assertEquals("", SpUtils.getInstance().getString(BaseActivity.USER_NAME));
        assertTrue(SpUtils.getInstance().getBoolean("log_in_first_status", false));
    }

    @Test
    public void refusesWhatItCannotCancel() {
        SettingActivity loggedOut = Robolectric.buildActivity(SettingActivity.class).setup().get();
        loggedOut.findViewById(R.id.ll_logout).performClick();
        // A logged-out account is refused with a toast before any dialog opens.
        assertEquals("您还未登录，无需注销", toast());

        logIn();
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Dialog dialog = openCodeDialog(activity);
        // Each row is phone, code and expected toast, typed in order: empty phone, a phone other
        // than the logged-in one, no code, then a code typed before any was requested.
        String[][] cases = {{"", "", "请输入手机号"}, {"13900000000", "", "请输入本机已登录的手机号"},
                {TEL, "", "请输入验证码"}, {TEL, "1234", "验证码无效"}};
        for (String[] c : cases) {
            type(dialog, R.id.et_tel, c[0]);
            type(dialog, R.id.et_code, c[1]);
            click(dialog, R.id.tv_next);
            assertEquals(c[2], toast());
        }

        // The server refuses a wrong code: the progress ends and its message shows.
        click(dialog, R.id.tv_code);
        await(() -> activity.mKey != null);
        type(dialog, R.id.et_code, "x");
        // Next in the code dialog and then next in the confirmation, so the wrong code reaches
        // user/loginout, where codeOk fails; afterwards the progress dialog field must be null.
        click(click(dialog, R.id.tv_next), R.id.tv_next);
        await(() -> "验证码错误".equals(toast()));
        assertEquals(null, activity.progressDialog);
    }

    @Test
    public void countdownResetsWhenTheCodeRequestFailsAndStopsWithTheScreen() {
        logIn();
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        Dialog dialog = openCodeDialog(controller.get());
        type(dialog, R.id.et_tel, TEL);
        // With the server stopped the code request fails, and the label must fall back to 获取验证码;
        // finally starts a new server even when the wait fails, so the second half of the test has
        // one.
        server.stop();
        try {
            click(dialog, R.id.tv_code);
            await(() -> "获取验证码".equals(label(dialog)));
        } finally {
            server = Backend.start();
        }
        click(dialog, R.id.tv_code);
        assertEquals("59s", label(dialog));
        // After the screen is destroyed the label reads 获取验证码, and three seconds of main-looper
        // time do not restart the count.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("获取验证码", label(dialog));
    }
}
