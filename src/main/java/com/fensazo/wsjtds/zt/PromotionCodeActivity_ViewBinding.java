/*
 * Connects PromotionCodeActivity's views to its fields using ButterKnife helpers, and sends clicks
 * on six of them (back, withdrawal record, withdraw, invite, copy and earnings) to onViewClicked.
 * The constructor looks up each id under a root view, casts it to the field type, and stores each
 * clickable view in a private field. unbind() may run only once: it nulls all eleven activity
 * fields and removes the six listeners.
 */
package com.fensazo.wsjtds.zt;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensazo.wsjtds.R;

public class PromotionCodeActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; it becomes null after unbind, which also marks the bindings as cleared.
   */
  private PromotionCodeActivity target;

  /**
   * Clickable views held only so unbind() can detach their listeners.
   */
  private View view7f0902be;

  private View view7f090742;

  private View view7f090740;

  private View view7f090692;

  private View view7f090633;

  private View view7f0906f0;

  public PromotionCodeActivity_ViewBinding(PromotionCodeActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PromotionCodeActivity_ViewBinding(final PromotionCodeActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException carrying this description; a view of another type
    // fails the cast with a similar error.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    view7f0902be = view;
    // Debounced listener that forwards to onViewClicked, whose switch on the view id decides the
    // action; the same pattern repeats for each clickable view below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdrawals_record, "field 'tvWithdrawalsRecord' and method 'onViewClicked'");
    target.tvWithdrawalsRecord = Utils.castView(view, R.id.tv_withdrawals_record, "field 'tvWithdrawalsRecord'", TextView.class);
    view7f090742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one call and are not stored in this class.
    target.tvWithdrawals = Utils.findRequiredViewAsType(source, R.id.tv_withdrawals, "field 'tvWithdrawals'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_withdraw_immediately, "field 'tvWithdrawImmediately' and method 'onViewClicked'");
    target.tvWithdrawImmediately = Utils.castView(view, R.id.tv_withdraw_immediately, "field 'tvWithdrawImmediately'", TextView.class);
    view7f090740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInvitationCode = Utils.findRequiredViewAsType(source, R.id.tv_invitation_code, "field 'tvInvitationCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_invite_now, "field 'tvInviteNow' and method 'onViewClicked'");
    target.tvInviteNow = Utils.castView(view, R.id.tv_invite_now, "field 'tvInviteNow'", TextView.class);
    view7f090692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The customer-service text and its row are always bound here; initData decides whether the
    // row shows.
    target.tvWxCustomerService = Utils.findRequiredViewAsType(source, R.id.tv_wx_customer_service, "field 'tvWxCustomerService'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    view7f090633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llWxCustomerService = Utils.findRequiredViewAsType(source, R.id.ll_wx_customer_service, "field 'llWxCustomerService'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_revenue_breakdown, "field 'tvRevenueBreakdown' and method 'onViewClicked'");
    target.tvRevenueBreakdown = Utils.castView(view, R.id.tv_revenue_breakdown, "field 'tvRevenueBreakdown'", TextView.class);
    view7f0906f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCumulativeWithdrawal = Utils.findRequiredViewAsType(source, R.id.tv_cumulative_withdrawal, "field 'tvCumulativeWithdrawal'", TextView.class);
  }

  @Override
  public void unbind() {
    PromotionCodeActivity target = this.target;
    // A second unbind() finds target null and throws rather than running on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbind.
    target.ivReturn = null;
    target.tvWithdrawalsRecord = null;
    target.tvWithdrawals = null;
    target.tvWithdrawImmediately = null;
    target.tvInvitationCode = null;
    target.tvInviteNow = null;
    target.tvWxCustomerService = null;
    target.tvCopy = null;
    target.llWxCustomerService = null;
    target.tvRevenueBreakdown = null;
    target.tvCumulativeWithdrawal = null;

    // Each listener captures the activity, so it is removed from its view before the view
    // reference is dropped.
    view7f0902be.setOnClickListener(null);
    view7f0902be = null;
    view7f090742.setOnClickListener(null);
    view7f090742 = null;
    view7f090740.setOnClickListener(null);
    view7f090740 = null;
    view7f090692.setOnClickListener(null);
    view7f090692 = null;
    view7f090633.setOnClickListener(null);
    view7f090633 = null;
    view7f0906f0.setOnClickListener(null);
    view7f0906f0 = null;
  }
}
