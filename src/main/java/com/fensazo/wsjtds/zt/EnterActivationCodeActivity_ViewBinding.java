/*
 * Connects the fields of EnterActivationCodeActivity to the views of its layout and routes clicks
 * on the return and activate views to onViewClicked. The constructor looks up each view by id
 * under a source view and assigns it to the activity. unbind later clears those fields and
 * listeners, and it may run only once.
 */
package com.fensazo.wsjtds.zt;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gtdev5.geetolsdk.mylibrary.widget.PressedTextView;
import com.fensazo.wsjtds.R;

public class EnterActivationCodeActivity_ViewBinding implements Unbinder {
  private EnterActivationCodeActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View eacReturnView;
  private View eacActivateMemberView;

  public EnterActivationCodeActivity_ViewBinding(EnterActivationCodeActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public EnterActivationCodeActivity_ViewBinding(final EnterActivationCodeActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this field when the id is absent, and
    // castView throws when the view has another type.
    view = Utils.findRequiredView(source, R.id.eac_return, "field 'eacReturn' and method 'onViewClicked'");
    target.eacReturn = Utils.castView(view, R.id.eac_return, "field 'eacReturn'", ImageView.class);
    eacReturnView = view;
    // The debouncing listener drops clicks that arrive before it re-enables after the previous
    // click, then passes the view to onViewClicked, which tells the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.eacActivationCodeEt = Utils.findRequiredViewAsType(source, R.id.eac_activation_code_et, "field 'eacActivationCodeEt'", EditText.class);
    target.eacActivationCodeIv = Utils.findRequiredViewAsType(source, R.id.eac_activation_code_iv, "field 'eacActivationCodeIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.eac_activate_member, "field 'eacActivateMember' and method 'onViewClicked'");
    target.eacActivateMember = Utils.castView(view, R.id.eac_activate_member, "field 'eacActivateMember'", PressedTextView.class);
    eacActivateMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EnterActivationCodeActivity target = this.target;
    // A second unbind call fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eacReturn = null;
    target.eacActivationCodeEt = null;
    target.eacActivationCodeIv = null;
    target.eacActivateMember = null;

    eacReturnView.setOnClickListener(null);
    eacReturnView = null;
    eacActivateMemberView.setOnClickListener(null);
    eacActivateMemberView = null;
  }
}
