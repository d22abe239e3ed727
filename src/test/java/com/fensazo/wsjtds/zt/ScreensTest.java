/*
 * Exercises ExplainActivity, EnterActivationCodeActivity, MyActivationCodeActivity and VipActivity
 * against the local BackendServer from setUp. Replies shape the assertions: cdkey/act returns a
 * refusal whatever code is sent, cdkey/list returns an account's codes newest first, and
 * order/create answers with an unpaid order for a known package. Membership therefore comes only
 * from server.makePaid keyed by Utils.getDeviceId, read back through DataSaveUtils. Lists load
 * asynchronously, so tests wait on a visible result before reading adapters or views.
 */
package com.fensazo.wsjtds.zt;

import static com.fensazo.wsjtds.Backend.await;
import static com.fensazo.wsjtds.Backend.next;
import static com.fensazo.wsjtds.Backend.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.fensazo.wsjtds.Backend;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.ui.activity.other.VipActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** The web page, redeeming an activation code, my activation codes and the VIP packages. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = Backend.start();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void webPageShowsTheUrlAndTitleAndBackCloses() {
        Intent intent = new Intent().putExtra("url", "file:///android_asset/help/02.html").putExtra("title", "新手帮助");
        ExplainActivity activity = Robolectric.buildActivity(ExplainActivity.class, intent).setup().get();
        // The shadow WebView records the last URL passed to it, so the url extra is checked
        // without rendering the asset.
        assertEquals("file:///android_asset/help/02.html", shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals("新手帮助", text(activity.findViewById(R.id.tv_title_tetxt)));
        activity.findViewById(R.id.iv_title_left).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void redeemsAnActivationCode() {
        EnterActivationCodeActivity activity = Robolectric.buildActivity(EnterActivationCodeActivity.class).setup().get();
        activity.findViewById(R.id.eac_activate_member).performClick();
        // With the field empty the toast is there at once, without waiting on the server.
        assertEquals("请先输入激活码", toast());
        ((EditText) activity.findViewById(R.id.eac_activation_code_et)).setText("ABCD-1234");
        Backend.idle();
        activity.findViewById(R.id.eac_activate_member).performClick();
        // cdkey/act refuses every request with code 1, so the device stays a non-member.
        await(() -> "激活码无效".equals(toast()));
        assertFalse(DataSaveUtils.getInstance().isVip());

        // Past the licence check (the stand-in refuses every code), the success path refreshes the app data.
        server.makePaid(Utils.getDeviceId(), "永久");
        // updateVip(true) is called directly after makePaid; that path must finish the screen,
        // start ActivationSucceededActivity and leave DataSaveUtils reporting a member, the
        // app/update reply now carrying a vip time.
        activity.updateVip(true);
        await(activity::isFinishing);
        assertTrue(DataSaveUtils.getInstance().isVip());
        assertEquals(ActivationSucceededActivity.class.getName(), next(activity));

        EnterActivationCodeActivity again = Robolectric.buildActivity(EnterActivationCodeActivity.class).setup().get();
        ((EditText) again.findViewById(R.id.eac_activation_code_et)).setText("ABCD-1234");
        again.findViewById(R.id.eac_activate_member).performClick();
        // A new screen reads the stored member state and refuses to redeem again; the toast is
        // checked at once, without await.
        assertEquals("您当前已经是会员了", toast());
    }

    @Test
    public void listsCopiesAndSharesMyActivationCodes() {
        MyActivationCodeActivity empty = Robolectric.buildActivity(MyActivationCodeActivity.class).setup().get();
        Backend.idle();
        // With no codes for this device the placeholder is clickable and leads to
        // ActivationCodeActivity.
        empty.findViewById(R.id.ll_no_activation_code).performClick();
        assertEquals(ActivationCodeActivity.class.getName(), next(empty));

        // addActivationCode inserts at the front, so cdkey/list returns NEW-0003, OLD-0002,
        // USED-0001; the counts below, two unused and one used, match the two codes with state 0
        // and the one with state 1.
        server.addActivationCode(Utils.getDeviceId(), "USED-0001", 1);
        server.addActivationCode(Utils.getDeviceId(), "OLD-0002", 0);
        server.addActivationCode(Utils.getDeviceId(), "NEW-0003", 0);
        MyActivationCodeActivity activity = Robolectric.buildActivity(MyActivationCodeActivity.class).setup().get();
        // The list loads asynchronously; the panel becomes visible only once codes have arrived.
        await(() -> activity.llActivationCode.getVisibility() == View.VISIBLE);
        // The newest unused code, NEW-0003, is the one featured and copied.
        assertEquals("NEW-0003", text(activity.tvActivationCodeContent));
        assertEquals(2, activity.rvUnused.getAdapter().getItemCount());
        assertEquals(1, activity.rvMyActiationCode.getAdapter().getItemCount());
        activity.tvOneclickCopy.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("NEW-0003", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        Backend.idle();
        activity.tvShareInvitation.performClick();
        // The share click starts a chooser, so the share intent sits in the EXTRA_INTENT of the
        // started one.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("NEW-0003"));
        Backend.idle();
        // The used tab shows the used list and hides the unused one.
        activity.tvUsed.performClick();
        assertEquals(View.VISIBLE, activity.rvMyActiationCode.getVisibility());
        assertEquals(View.GONE, activity.rvUnused.getVisibility());
    }

    @Test
    public void vipPackagesShowPricesHighlightOneRowAndStayUnpaid() {
        VipActivity activity = Robolectric.buildActivity(VipActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_vip);
        // Measuring and laying out in a 1080 by 1920 box makes the RecyclerView bind its rows,
        // here three.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(3, list.getChildCount());
        View first = list.getChildAt(0), second = list.getChildAt(1);
        // The leading space is part of the price text.
        assertEquals(" ¥30", text(first.findViewById(R.id.tv_pricess)));
        assertEquals(" ¥28", text(first.findViewById(R.id.wx_pricess)));
        // Only the first row shows wx_bt_kaitong and chaozhi.
        assertEquals(View.VISIBLE, first.findViewById(R.id.wx_bt_kaitong).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.wx_bt_kaitong).getVisibility());
        assertEquals(View.VISIBLE, first.findViewById(R.id.chaozhi).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.chaozhi).getVisibility());

        int selected = activity.getResources().getColor(R.color.text2);
        second.findViewById(R.id.cl_allview).performClick();
        for (int i = 0; i < 3; i++) {
            int color = ((TextView) list.getChildAt(i).findViewById(R.id.tv_gd_name)).getCurrentTextColor();
            // i == 1 must equal color == selected for every row, so a missing highlight on row 1
            // and a leftover one on row 0 or 2 both fail.
            assertEquals(i == 1, color == selected);
        }
        activity.findViewById(R.id.tv_pay).performClick();
        // order/create answers 订单未支付 for a known gid and sets no vip entry, so the device stays a
        // non-member.
        await(() -> "订单未支付".equals(toast()));
        assertFalse(DataSaveUtils.getInstance().isVip());
    }
}
