/*
 * Connects the layout's views to AddSettingActivity's fields and click handler, for use by
 * ButterKnife.bind on that activity. The constructor finds each required view, casts it into the
 * matching field, keeps it in its own view field and attaches a listener that forwards to
 * onViewClicked. unbind undoes all of this, and may run only once. The kept view fields let
 * listeners be removed even after the activity's fields are cleared.
 */
package com.fensazo.wsjtds.add.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensazo.wsjtds.R;

public class AddSettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to refuse a second call.
   */
  private AddSettingActivity target;

  private View view7f090525;

  private View view7f090527;

  private View view7f090526;

  private View view7f0907a0;

  private View view7f0907a3;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set.
   */
  public AddSettingActivity_ViewBinding(AddSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddSettingActivity_ViewBinding(final AddSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found under source; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.setting_guanyu, "field 'settingGuanyu' and method 'onViewClicked'");
    target.settingGuanyu = Utils.castView(view, R.id.setting_guanyu, "field 'settingGuanyu'", LinearLayout.class);
    view7f090525 = view;
    // DebouncingOnClickListener drops a click that arrives right after another handled click, so a
    // double tap opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_yijian, "field 'settingYijian' and method 'onViewClicked'");
    target.settingYijian = Utils.castView(view, R.id.setting_yijian, "field 'settingYijian'", LinearLayout.class);
    view7f090527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_kefu, "field 'settingKefu' and method 'onViewClicked'");
    target.settingKefu = Utils.castView(view, R.id.setting_kefu, "field 'settingKefu'", LinearLayout.class);
    view7f090526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yhxy, "field 'yhxy' and method 'onViewClicked'");
    target.yhxy = Utils.castView(view, R.id.yhxy, "field 'yhxy'", TextView.class);
    view7f0907a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yszc, "field 'yszc' and method 'onViewClicked'");
    target.yszc = Utils.castView(view, R.id.yszc, "field 'yszc'", TextView.class);
    view7f0907a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddSettingActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared so the activity holds no view references after this returns.
    target.settingGuanyu = null;
    target.settingYijian = null;
    target.settingKefu = null;
    target.yhxy = null;
    target.yszc = null;

    // Removing each listener also drops the anonymous listener's reference to the activity.
    view7f090525.setOnClickListener(null);
    view7f090525 = null;
    view7f090527.setOnClickListener(null);
    view7f090527 = null;
    view7f090526.setOnClickListener(null);
    view7f090526 = null;
    view7f0907a0.setOnClickListener(null);
    view7f0907a0 = null;
    view7f0907a3.setOnClickListener(null);
    view7f0907a3 = null;
  }
}
