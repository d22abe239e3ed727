/*
 * Checks SettingActivity, the member centre, and the screens it opens, against a BackendServer
 * that setUp starts fresh for each test. Tests change the account through Backend.makePaid, the
 * SpUtils user name, the log_in_first_status flag and the device_id key. They then resume or
 * rebuild the activity to see the new state. Covered: membership and login text, which entries
 * show for members, navigation targets, entering an invitation code, and ordering an activation
 * code without paying.
 */
package com.fensazo.wsjtds;

import static com.fensazo.wsjtds.Backend.await;
import static com.fensazo.wsjtds.Backend.click;
import static com.fensazo.wsjtds.Backend.next;
import static com.fensazo.wsjtds.Backend.text;
import static com.fensazo.wsjtds.Backend.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.bean.BaseActivationDataBean;
import com.fensazo.wsjtds.util.HttpsUtils;
import com.fensazo.wsjtds.zt.ActivationCodeActivity;
import com.fensazo.wsjtds.zt.InviteCodeActivity;
import com.fensazo.wsjtds.zt.SettingActivity;
import com.fensazo.wsjtds.zt.bean.DrpUserGetinfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;
import okhttp3.Response;

/** The member centre shows the account and opens its entries. */
@RunWith(RobolectricTestRunner.class)
public class MemberCentreTest {
    /**
     * Kept so a test can make this device's account a member.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        // Registers the device and waits for the update data before each test.
        server = Backend.start();
    }

    private static int visibility(SettingActivity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void showsTheAccountOnOpenAndOnResume() {
        // setup() takes the screen through create, start and resume. A fresh device is neither a
        // member nor logged in.
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity activity = controller.get();
        assertEquals("会员状态：未开通", text(activity, R.id.member_status));
        assertEquals("登录状态：未登录", text(activity, R.id.login_status));
        // A non-member sees the share entry but not the invitation-code or purchase entries.
        assertEquals(View.VISIBLE, visibility(activity, R.id.ll_fenxiang));
        assertEquals(View.GONE, visibility(activity, R.id.ll_my_invitation_code));
        assertEquals(View.GONE, visibility(activity, R.id.ll_purchase_activation_code));

        // makePaid with "永久" and a saved user name are picked up by pause and resume. The
        // membership text becomes the time passed in, and an 11-digit name keeps its first three
        // and last four characters.
        Backend.makePaid(server, "永久");
        SpUtils.getInstance().putString(BaseActivity.USER_NAME, "13812345678");
        controller.pause().resume();
        assertEquals("会员状态：永久", text(activity, R.id.member_status));
        assertEquals("138****5678", text(activity, R.id.login_status));
        assertEquals(View.VISIBLE, visibility(activity, R.id.ll_my_invitation_code));
        // The purchase entry appears only after a server reply, so the test waits for it.
        await(() -> visibility(activity, R.id.ll_purchase_activation_code) == View.VISIBLE);
        assertEquals(View.VISIBLE, visibility(activity, R.id.ll_my_activation_code));

        // A five-character name shows its first three characters then four stars, with no tail:
        // "12345" becomes "123****".
        SpUtils.getInstance().putString(BaseActivity.USER_NAME, "12345");
        controller.pause().resume();
        assertEquals("123****", text(activity, R.id.login_status));
    }

    @Test
    public void expiryIsCutToTenCharacters() {
        // The member time is a 19-character date-time. It is shown cut to its first ten
        // characters, the date part.
        Backend.makePaid(server, "2099-01-02 03:04:05");
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("会员到期时间：2099-01-02", text(activity, R.id.member_status));
    }

    @Test
    public void memberViewsHideForLoggedOutNonVip() {
        // When log_in_first_status is set, a user who is not logged in and not a member sees
        // neither member_status nor huaweiyincang.
        SpUtils.getInstance().putBoolean("log_in_first_status", true);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(View.GONE, visibility(activity, R.id.member_status));
        assertEquals(View.GONE, visibility(activity, R.id.huaweiyincang));
    }

    @Test
    public void enteringAnInvitationCodeHidesItsEntry() {
        String me = Utils.getDeviceId();
        // The saved device_id is switched to a second id, so this drpUserSave call joins the
        // programme as another account and returns that account's rkey.
        SpUtils.getInstance().putString("device_id", "inviter-" + me);
        String[] rkey = new String[1];
        HttpsUtils.drpUserSave("", new BaseCallback<BaseActivationDataBean<DrpUserGetinfo>>() {
            @Override
            public void onSuccess(Response response, BaseActivationDataBean<DrpUserGetinfo> bean) {
                rkey[0] = bean.getData().getRkey();
            }
        });
        await(() -> rkey[0] != null);
        // The real device id is restored before the screens run, so the code entered below belongs
        // to a different account.
        SpUtils.getInstance().putString("device_id", me);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // This device has entered no invitation code yet, so the entry is shown.
        assertEquals(View.VISIBLE, visibility(activity, R.id.ll_enter_invitation_code));

        InviteCodeActivity invite = Robolectric.buildActivity(InviteCodeActivity.class).setup().get();
        EditText code = invite.findViewById(R.id.et_invitation_code);
        // An unknown code gives the toast 邀请码不存在. The other account's rkey is accepted and the
        // screen finishes. A new SettingActivity then hides the entry.
        code.setText("R99999");
        invite.findViewById(R.id.tv_submit).performClick();
        await(() -> "邀请码不存在".equals(toast()));
        code.setText(rkey[0]);
        invite.findViewById(R.id.tv_submit).performClick();
        await(invite::isFinishing);
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        await(() -> visibility(again, R.id.ll_enter_invitation_code) == View.GONE);
    }

    @Test
    public void entriesOpenTheirScreens() {
        Backend.makePaid(server, "永久");
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Each row pairs a view id name with the class, under com.fensazo.wsjtds, that clicking it
        // should start, or with the chooser action used for sharing.
        String[][] entries = {
                {"ll_system_settings", "zt.SystemSettingsActivity"},
                {"ll_purchase_activation_code", "zt.ActivationCodeActivity"},
                {"ll_my_activation_code", "zt.MyActivationCodeActivity"},
                {"ll_my_invitation_code", "zt.PromotionCodeActivity"},
                {"denglu", "zt.CodeLoginNewActivity"},
                {"ll_enter_invitation_code", "zt.InviteCodeActivity"},
                {"ll_enter_activation_code", "zt.EnterActivationCodeActivity"},
                {"ll_discount_coupon", "zt.CouponListActivity"},
                {"ll_yhxy", "zt.ExplainActivity"},
                {"ll_yszc", "zt.ExplainActivity"},
                {"ll_vip", "ui.activity.other.VipActivity"},
                {"ll_fenxiang", Intent.ACTION_CHOOSER}};
        for (String[] entry : entries) {
            // Looks up the id by its name so the table can hold names.
            activity.findViewById(activity.getResources().getIdentifier(entry[0], "id", activity.getPackageName())).performClick();
            // Runs posted work, including the click debounce reset, so the next entry's click is
            // not dropped.
            Backend.idle();
            // Intent.ACTION_CHOOSER begins with "android", so it is compared as it is. The other
            // targets get the package prefix.
            String expected = entry[1].startsWith("android") ? entry[1] : "com.fensazo.wsjtds." + entry[1];
            // getNextStartedActivity removes the intent it returns, so each check sees only the
            // start caused by its own click.
            assertEquals(entry[0], expected, next(activity));
        }
        // iv_dis finishes the member centre.
        activity.findViewById(R.id.iv_dis).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void purchaseActivationCodeOrdersAPackageUnpaid() {
        Backend.makePaid(server, "永久");
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(activity, R.id.ll_purchase_activation_code);
        // Builds the purchase screen from the intent the member centre started.
        ActivationCodeActivity purchase = Robolectric.buildActivity(ActivationCodeActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("购买激活码", text(purchase, R.id.tv_title));
        // The server offers three packages.
        assertEquals(3, ((RecyclerView) purchase.findViewById(R.id.rv_vip)).getAdapter().getItemCount());
        purchase.findViewById(R.id.tv_pay).performClick();
        // Paying is never completed, so the order check reports 订单未支付.
        await(() -> "订单未支付".equals(toast()));
    }
}
