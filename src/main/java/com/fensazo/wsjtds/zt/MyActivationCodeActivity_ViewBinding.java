/*
 * Connects the views of MyActivationCodeActivity's layout to the activity's fields using
 * ButterKnife helpers, and sends clicks on seven of them to the activity's onViewClicked. The
 * constructor looks up each id under a root view and casts it to the field's type. For each
 * clickable view, it also keeps the view in a private field. unbind() is the matching teardown: it
 * runs once, nulls every activity field the constructor set, and detaches each stored click
 * listener.
 */
package com.fensazo.wsjtds.zt;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensazo.wsjtds.R;

public class MyActivationCodeActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind() sets it to null, and that null also marks the bindings as
   * cleared.
   */
  private MyActivationCodeActivity target;

  /**
   * Each view field below holds one clickable view found in the constructor, kept only so unbind()
   * can remove its click listener.
   */
  private View view7f0902be;

  private View view7f0906c9;

  private View view7f0905fe;

  private View view7f090702;

  private View view7f090387;

  private View view7f09072b;

  private View view7f090730;

  public MyActivationCodeActivity_ViewBinding(MyActivationCodeActivity target) {
    // Uses the window's decor view as the search root, so each id is looked up across the whole
    // activity window; the content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MyActivationCodeActivity_ViewBinding(final MyActivationCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method from this
    // description if the layout has no view with this id; castView throws likewise if the view is
    // not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    view7f0902be = view;
    // ButterKnife's debouncing listener drops repeat taps that arrive before the previous click is
    // handled; every clickable view forwards to the same onViewClicked, which must tell them apart
    // by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and cast in one call with findRequiredViewAsType; they get no
    // listener and are not stored here.
    target.tvActivationCodeContent = Utils.findRequiredViewAsType(source, R.id.tv_activation_code_content, "field 'tvActivationCodeContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_oneclick_copy, "field 'tvOneclickCopy' and method 'onViewClicked'");
    target.tvOneclickCopy = Utils.castView(view, R.id.tv_oneclick_copy, "field 'tvOneclickCopy'", TextView.class);
    view7f0906c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_another, "field 'tvAnother' and method 'onViewClicked'");
    target.tvAnother = Utils.castView(view, R.id.tv_another, "field 'tvAnother'", TextView.class);
    view7f0905fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_invitation, "field 'tvShareInvitation' and method 'onViewClicked'");
    target.tvShareInvitation = Utils.castView(view, R.id.tv_share_invitation, "field 'tvShareInvitation'", TextView.class);
    view7f090702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvMyActiationCode = Utils.findRequiredViewAsType(source, R.id.rv_my_actiation_code, "field 'rvMyActiationCode'", RecyclerView.class);
    target.llActivationCode = Utils.findRequiredViewAsType(source, R.id.ll_activation_code, "field 'llActivationCode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_no_activation_code, "field 'llNoActivationCode' and method 'onViewClicked'");
    target.llNoActivationCode = Utils.castView(view, R.id.ll_no_activation_code, "field 'llNoActivationCode'", LinearLayout.class);
    view7f090387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unused, "field 'tvUnused' and method 'onViewClicked'");
    target.tvUnused = Utils.castView(view, R.id.tv_unused, "field 'tvUnused'", TextView.class);
    view7f09072b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_used, "field 'tvUsed' and method 'onViewClicked'");
    target.tvUsed = Utils.castView(view, R.id.tv_used, "field 'tvUsed'", TextView.class);
    view7f090730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvUnused = Utils.findRequiredViewAsType(source, R.id.rv_unused, "field 'rvUnused'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyActivationCodeActivity target = this.target;
    // A second unbind() finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the guard above trips on any later call.
    this.target = null;

    // Nulls each bound field on the activity so it no longer references the views after unbind.
    target.ivReturn = null;
    target.tvActivationCodeContent = null;
    target.tvOneclickCopy = null;
    target.tvAnother = null;
    target.tvShareInvitation = null;
    target.rvMyActiationCode = null;
    target.llActivationCode = null;
    target.llNoActivationCode = null;
    target.tvUnused = null;
    target.tvUsed = null;
    target.rvUnused = null;

    // The anonymous listeners capture the activity, so each is removed from its view before the
    // stored view reference is dropped; otherwise the views would keep the activity reachable.
    view7f0902be.setOnClickListener(null);
    view7f0902be = null;
    view7f0906c9.setOnClickListener(null);
    view7f0906c9 = null;
    view7f0905fe.setOnClickListener(null);
    view7f0905fe = null;
    view7f090702.setOnClickListener(null);
    view7f090702 = null;
    view7f090387.setOnClickListener(null);
    view7f090387 = null;
    view7f09072b.setOnClickListener(null);
    view7f09072b = null;
    view7f090730.setOnClickListener(null);
    view7f090730 = null;
  }
}
