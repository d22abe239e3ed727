/*
 * Binds WithdrawalDetailsActivity's return button, list and pull-to-refresh layout to their views
 * by id. A debounced click on the return button goes to target.onViewClicked(). The target and the
 * button view are kept so unbind can clear the fields and remove the listener.
 */
package com.fensazo.wsjtds.zt;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensazo.wsjtds.R;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

public class WithdrawalDetailsActivity_ViewBinding implements Unbinder {
  private WithdrawalDetailsActivity target;

  private View ivReturnView;

  public WithdrawalDetailsActivity_ViewBinding(WithdrawalDetailsActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalDetailsActivity_ViewBinding(final WithdrawalDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with this description in the message, if the layout has no such id.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    ivReturnView = view;
    // ButterKnife's debouncing listener drops further clicks until the main looper has run again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.prl = Utils.findRequiredViewAsType(source, R.id.prl, "field 'prl'", PullToRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WithdrawalDetailsActivity target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReturn = null;
    target.rvList = null;
    target.prl = null;

    // Removing the listener leaves the button with no path back to the activity.
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
  }
}
