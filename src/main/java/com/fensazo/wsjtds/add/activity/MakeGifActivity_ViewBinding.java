/*
 * ButterKnife view binding for MakeGifActivity. The constructor looks up the title text, the
 * recycler view and the done text by id and stores them in the activity's fields. It gives the
 * done, back and make-GIF views debounced click listeners that all call the activity's onClick
 * with the clicked view. unbind clears those fields and listeners and may run only once per
 * binding.
 */
package com.fensazo.wsjtds.add.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensazo.wsjtds.R;
import com.gtdev5.geetolsdk.mylibrary.widget.PressedTextView;

/**
 * Binds the title, frame grid and select-all toggle; back, make-GIF and the toggle click to onClick.
 */
public class MakeGifActivity_ViewBinding implements Unbinder {
  private MakeGifActivity target;

  private View ivBackView;

  private View tvMakeGifView;

  private View tvDoneView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must be set
   * before this runs.
   */
  public MakeGifActivity_ViewBinding(MakeGifActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MakeGifActivity_ViewBinding(final MakeGifActivity target, View source) {
    this.target = target;

    // The same local is reused for each clickable view before its listener is attached.
    View view;
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleText'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // findRequiredView throws if the id is missing from the layout, so every id bound here must
    // exist.
    view = Utils.findRequiredView(source, R.id.tv_done, "field 'tvDone' and method 'onClick'");
    target.tvDone = Utils.castView(view, R.id.tv_done, "field 'tvDone'", PressedTextView.class);
    tvDoneView = view;
    // The debouncing listener drops a click that arrives too soon after the previous one, so a
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_make_gif, "method 'onClick'");
    tvMakeGifView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MakeGifActivity target = this.target;
    // A second unbind throws here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleText = null;
    target.mRecyclerView = null;
    target.tvDone = null;

    tvDoneView.setOnClickListener(null);
    tvDoneView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvMakeGifView.setOnClickListener(null);
    tvMakeGifView = null;
  }
}
