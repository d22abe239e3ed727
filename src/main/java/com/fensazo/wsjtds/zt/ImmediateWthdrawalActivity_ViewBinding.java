/*
 * Connects the fields of ImmediateWthdrawalActivity to the views of its layout by id. It routes
 * clicks on the return arrow, the four amount tiles, the submit button and the all-balance button
 * to onViewClicked. The clickable views are also kept in fields of this object, so unbind can
 * remove their listeners after clearing the activity's fields. unbind may be called only once.
 */
package com.fensazo.wsjtds.zt;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensazo.wsjtds.R;

public class ImmediateWthdrawalActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is null after unbind, which is how a repeated unbind is detected.
   */
  private ImmediateWthdrawalActivity target;

  /**
   * Each clickable view is held here only so unbind can detach its listener; the plain input
   * fields need no entry.
   */
  private View ivReturnView;
  private View ll50View;
  private View ll100View;
  private View ll200View;
  private View ll300View;
  private View tvWithdrawImmediatelyView;
  private View tvWithdrawAllView;

  public ImmediateWthdrawalActivity_ViewBinding(ImmediateWthdrawalActivity target) {
    // Searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are looked up under source, so source must contain every id below, or the constructor
   * throws on the first one that is missing.
   */
  public ImmediateWthdrawalActivity_ViewBinding(final ImmediateWthdrawalActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    ivReturnView = view;
    // The debouncing listener ignores clicks that come before it re-enables after the previous
    // click, then forwards the view to onViewClicked, which tells the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two text inputs take no clicks, so they are only found, checked for type and assigned.
    target.etAccountNumber = Utils.findRequiredViewAsType(source, R.id.et_account_number, "field 'etAccountNumber'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_50, "field 'll50' and method 'onViewClicked'");
    target.ll50 = Utils.castView(view, R.id.ll_50, "field 'll50'", LinearLayout.class);
    ll50View = view;
    // The four amount tiles share onViewClicked, and the id of each tile picks the amount written
    // into the amount field.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_100, "field 'll100' and method 'onViewClicked'");
    target.ll100 = Utils.castView(view, R.id.ll_100, "field 'll100'", LinearLayout.class);
    ll100View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_200, "field 'll200' and method 'onViewClicked'");
    target.ll200 = Utils.castView(view, R.id.ll_200, "field 'll200'", LinearLayout.class);
    ll200View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_300, "field 'll300' and method 'onViewClicked'");
    target.ll300 = Utils.castView(view, R.id.ll_300, "field 'll300'", LinearLayout.class);
    ll300View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw_immediately, "field 'tvWithdrawImmediately' and method 'onViewClicked'");
    target.tvWithdrawImmediately = Utils.castView(view, R.id.tv_withdraw_immediately, "field 'tvWithdrawImmediately'", TextView.class);
    tvWithdrawImmediatelyView = view;
    // Submit clicks are debounced the same way before validation and the withdrawal request run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The amount field is read on submit and written by the tiles and the all-balance button.
    target.etWithdrawalAmount = Utils.findRequiredViewAsType(source, R.id.et_withdrawal_amount, "field 'etWithdrawalAmount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_withdraw_all, "field 'tvWithdrawAll' and method 'onViewClicked'");
    target.tvWithdrawAll = Utils.castView(view, R.id.tv_withdraw_all, "field 'tvWithdrawAll'", TextView.class);
    tvWithdrawAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read and cleared first, so a second call finds null and throws.
    ImmediateWthdrawalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to the views.
    target.ivReturn = null;
    target.etAccountNumber = null;
    target.etName = null;
    target.ll50 = null;
    target.ll100 = null;
    target.ll200 = null;
    target.ll300 = null;
    target.tvWithdrawImmediately = null;
    target.etWithdrawalAmount = null;
    target.tvWithdrawAll = null;

    // Listeners are removed from the kept views, and the references are dropped, after the fields
    // are cleared.
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    ll50View.setOnClickListener(null);
    ll50View = null;
    ll100View.setOnClickListener(null);
    ll100View = null;
    ll200View.setOnClickListener(null);
    ll200View = null;
    ll300View.setOnClickListener(null);
    ll300View = null;
    tvWithdrawImmediatelyView.setOnClickListener(null);
    tvWithdrawImmediatelyView = null;
    tvWithdrawAllView.setOnClickListener(null);
    tvWithdrawAllView = null;
  }
}
