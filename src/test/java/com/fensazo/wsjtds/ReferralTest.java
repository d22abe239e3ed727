/*
 * Checks the referral programme end to end under Robolectric. A member joins from
 * PromotionCodeActivity, shares its code, reads its earnings, withdraws and finds the record.
 * Other tests cover amount checks, record paging with pull-to-refresh, and which record states
 * open a fail dialog. open follows an activity's next started intent into the matching screen,
 * pull drags the refresh layout, row reads text from a bound row, and joined puts this device into
 * the programme.
 */
package com.fensazo.wsjtds;

import static com.fensazo.wsjtds.Backend.click;
import static com.fensazo.wsjtds.Backend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fensazo.wsjtds.zt.EarningsActivity;
import com.fensazo.wsjtds.zt.ImmediateWthdrawalActivity;
import com.fensazo.wsjtds.zt.PromotionCodeActivity;
import com.fensazo.wsjtds.zt.SettingActivity;
import com.fensazo.wsjtds.zt.WithdrawalDetailsActivity;
import com.fensazo.wsjtds.zt.WithdrawalStatusActivity;
import com.fensazo.wsjtds.zt.adapter.WithdrawalDetailsAdapter;
import com.fensazo.wsjtds.zt.bean.DrpPayList;
import com.google.gson.Gson;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ReferralTest {

    @Test
    public void vipJoinsWithdrawsAndFindsTheRecord() {
        // The device must be a member for the invitation-code entry to show.
        Backend.makePaid(Backend.start(), "永久");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting, R.id.ll_my_invitation_code);
        // A new account is not in the programme (0x2001): the screen joins it and loads again.
        PromotionCodeActivity promo = open(setting, PromotionCodeActivity.class);
        // The code comes from a second load after joining, so the test waits until a code starting
        // with "R" is shown.
        Backend.await(() -> text(promo, R.id.tv_invitation_code).startsWith("R"));
        String code = text(promo, R.id.tv_invitation_code);
        // BackendServer serves a balance of 120.0, nothing withdrawn yet, and the customer-service
        // id wxkf001.
        assertEquals("120.0 累计提现:￥0.0 微信客服：wxkf001", text(promo, R.id.tv_withdrawals) + " "
                + text(promo, R.id.tv_cumulative_withdrawal) + " " + text(promo, R.id.tv_wx_customer_service));
        // tv_copy puts the customer-service id on the clipboard.
        click(promo, R.id.tv_copy);
        assertEquals("wxkf001", promo.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText());
        click(promo, R.id.tv_invite_now);
        // Sharing starts a chooser. The inner share intent is its EXTRA_INTENT, and its text
        // carries the invitation code.
        Intent share = shadowOf(promo).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("填写邀请码：" + code));

        click(promo, R.id.tv_revenue_breakdown);
        assertEquals("余额：￥120.0\n累计提现：￥0.0", text(open(promo, EarningsActivity.class), R.id.tv_content));
        click(promo, R.id.tv_withdraw_immediately);
        ImmediateWthdrawalActivity withdraw = open(promo, ImmediateWthdrawalActivity.class);
        // Fills the account and name, picks the ¥100 preset, and submits. The status screen shows
        // the amount and payee, then the withdraw screen finishes.
        fill(withdraw);
        click(withdraw, R.id.ll_100);
        click(withdraw, R.id.tv_withdraw_immediately);
        assertEquals("提现金额：￥100\n收款人：张三", text(open(withdraw, WithdrawalStatusActivity.class), R.id.tv_content));
        Backend.await(withdraw::isFinishing);

        click(promo, R.id.tv_revenue_breakdown);
        // The balance is now 120.0 − 100 = 20.0, and 100.0 has been withdrawn.
        assertEquals("余额：￥20.0\n累计提现：￥100.0", text(open(promo, EarningsActivity.class), R.id.tv_content));
        click(promo, R.id.tv_withdrawals_record);
        RecyclerView rv = open(promo, WithdrawalDetailsActivity.class).findViewById(R.id.rv_list);
        // The first page holds ten records. The test also waits for child views so that row 0 has
        // a bound holder. That row is the 100 just asked for, still 审核中.
        Backend.await(() -> rv.getAdapter().getItemCount() == 10 && rv.getChildCount() > 0);
        assertEquals("￥100 审核中", row(rv, 0, R.id.tv_money) + " " + row(rv, 0, R.id.tv_state));
    }

    @Test
    public void amountChecks() {
        // With no cached info and no server, the screen says the info is missing.
        Backend.start().stop();
        ImmediateWthdrawalActivity failed = Robolectric.buildActivity(ImmediateWthdrawalActivity.class).setup().get();
        // Waits until the latest alert dialog is closed, meaning the failed load is over.
        Backend.await(() -> !ShadowAlertDialog.getLatestAlertDialog().isShowing());
        fill(failed);
        click(failed, R.id.tv_withdraw_all);
        // Both withdraw-all and submit check for promotion info before anything else.
        assertEquals("未获取到推广信息", ShadowToast.getTextOfLatestToast());
        // Resets toasts so the next assertion cannot pass on the toast from withdraw-all.
        ShadowToast.reset();
        click(failed, R.id.ll_100);
        click(failed, R.id.tv_withdraw_immediately);
        assertEquals("未获取到推广信息", ShadowToast.getTextOfLatestToast());

        // With no cached info, the screen fetches it and stays open.
        joined();
        // An empty Promotion_Code means no cached info. The screen then fetches the info and saves
        // it under that key, and the test waits for that.
        SpUtils.getInstance().putString("Promotion_Code", "");
        ImmediateWthdrawalActivity withdraw = Robolectric.buildActivity(ImmediateWthdrawalActivity.class).setup().get();
        Backend.await(() -> !SpUtils.getInstance().getString("Promotion_Code").isEmpty());
        assertFalse(withdraw.isFinishing());
        fill(withdraw);
        EditText amount = withdraw.findViewById(R.id.et_withdrawal_amount);
        click(withdraw, R.id.tv_withdraw_all);
        // Withdraw-all fills in the whole balance, 120.0.
        assertEquals("120.0", amount.getText().toString());
        // "30" is below the 50.0 minimum, "150" is above the 120.0 balance, and "." is not a
        // number. Each gives its own toast.
        String[][] cases = {{"30", "提现金额需大于50.0"}, {"150", "提现金额不足"}, {".", "请输入正确的提现金额"}};
        for (String[] c : cases) {
            amount.setText(c[0]);
            click(withdraw, R.id.tv_withdraw_immediately);
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
        }
        // None of the rejected amounts started the status screen.
        assertNull(shadowOf(withdraw).getNextStartedActivity());
    }

    @Test
    public void recordsShowEmptyThenPagesOfTenAndRefreshStartsAgain() {
        Backend.start();
        WithdrawalDetailsActivity records = Robolectric.buildActivity(WithdrawalDetailsActivity.class).setup().get();
        RecyclerView rv = records.findViewById(R.id.rv_list);
        // A fresh account has no records, so the only child is the empty view with 暂无数据.
        Backend.await(() -> rv.getChildCount() == 1);
        assertEquals("暂无数据", ((TextView) ((android.view.ViewGroup) rv.getChildAt(0)).getChildAt(0)).getText().toString());
        // Joins, then refreshes from the top, which gives ten rows. A pull up at row 9 loads one
        // more, giving 11. Refreshing from the top again goes back to 10, so a refresh replaces
        // the rows instead of adding to them.
        joined();
        pull(records, 0, 300);
        Backend.await(() -> rv.getAdapter().getItemCount() == 10);
        pull(records, 9, -300);
        Backend.await(() -> rv.getAdapter().getItemCount() == 11);
        pull(records, 0, 300);
        Backend.await(() -> rv.getAdapter().getItemCount() == 10);
    }

    @Test
    public void failDialogOnlyForStates2And3() {
        Backend.start();
        WithdrawalDetailsActivity records = Robolectric.buildActivity(WithdrawalDetailsActivity.class).setup().get();
        RecyclerView rv = records.findViewById(R.id.rv_list);
        ((WithdrawalDetailsAdapter) rv.getAdapter()).replaceData(Arrays.asList(new Gson().fromJson(
                "[{state:0},{state:1},{state:2,remarks:'r2'},{state:3,remarks:'r3'}]", DrpPayList[].class)));
        Backend.idle();
        String[] states = {"审核中", "已到账", "失败", "失败"};
        for (int i = 0; i < 4; i++) {
            assertEquals(states[i], row(rv, i, R.id.tv_state));
            // Rows 0 and 1 open no dialog, so the latest alert dialog stays null for them. That
            // holds only because they are clicked before rows 2 and 3, which show their remarks,
            // r2 and r3.
            rv.getChildAt(i).performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(i < 2 ? null : "r" + i, dialog == null ? null : shadowOf(dialog).getMessage().toString());
        }
    }

    /**
     * Fills only the account and the name. Each test sets the amount itself.
     */
    private static void fill(Activity withdraw) {
        ((EditText) withdraw.findViewById(R.id.et_account_number)).setText("13800000001");
        ((EditText) withdraw.findViewById(R.id.et_name)).setText("张三");
    }

    /**
     * Starts the backend again and opens PromotionCodeActivity, which joins the programme for this
     * device. It returns once a code starting with "R" is shown.
     */
    private static void joined() {
        Backend.start();
        PromotionCodeActivity promo = Robolectric.buildActivity(PromotionCodeActivity.class).setup().get();
        Backend.await(() -> text(promo, R.id.tv_invitation_code).startsWith("R"));
    }

    /** Scrolls the records to position, then drags the list by dy pixels (down > 0). */
    private static void pull(Activity records, int position, float dy) {
        ((RecyclerView) records.findViewById(R.id.rv_list)).scrollToPosition(position);
        Backend.idle();
        View prl = records.findViewById(R.id.prl);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // The drag presses at y = 200 and then moves and releases at 200 + dy. For example, dy
            // 300 drags down to refresh from the top, and −300 drags up to load more at the end.
            prl.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, action == MotionEvent.ACTION_DOWN ? 200 : 200 + dy, 0));
        }
    }

    /**
     * Waits until from has started a screen, checks that the screen is the expected class, and
     * builds it from that intent. The intent is removed from the queue, so the next open sees only
     * a later start.
     */
    private static <T extends Activity> T open(Activity from, Class<T> screen) {
        Backend.await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static String row(RecyclerView rv, int position, int id) {
        // The row at that position must already be laid out, otherwise it has no view holder.
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }
}
