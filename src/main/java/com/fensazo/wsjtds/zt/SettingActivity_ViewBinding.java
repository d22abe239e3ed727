/*
 * Connects the views of a SettingActivity layout to that activity's fields and sends their clicks
 * to its one onViewClicked method. The two-argument constructor looks up each id under the source
 * view and stores the cast result in the matching field. For each clickable view it also keeps the
 * view in a private field and attaches a debouncing listener that passes the clicked view on.
 * unbind undoes both halves: it nulls the activity's fields and detaches every stored listener,
 * and it can run only once per instance.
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

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * The activity that receives the fields and the clicks; unbind sets it to null, which is how a
     * second unbind is detected.
     */
    private SettingActivity target;
    /**
     * This field and the twelve after it hold the clickable views only so that unbind can remove
     * their listeners; views bound without a click handler get no such field.
     */
    private View view7f090271;
    private View view7f09011a;
    private View view7f0903b7;
    private View view7f090359;
    private View view7f090392;
    private View view7f090360;
    private View view7f090384;
    private View view7f090385;
    private View view7f090361;
    private View view7f090362;
    private View view7f0903bb;
    private View view7f0903be;
    private View view7f0903ae;

    /**
     * Searches from the activity window's decor view, so every id below must already be in the
     * activity's content hierarchy, which means its layout has been set.
     */
    public SettingActivity_ViewBinding(SettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredView throws an exception whose message uses the quoted description if the id is
     * missing under source, and castView throws the same way if the view is not of the stated
     * class. Either failure stops binding part way, and every later field stays unset.
     */
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        // ivDis needs both a field and a click handler, so the view is looked up once, cast for
        // the field and kept in view7f090271 for unbind.
        view = Utils.findRequiredView(source, R.id.iv_dis, "field 'ivDis' and method 'onViewClicked'");
        target.ivDis = Utils.castView(view, R.id.iv_dis, "field 'ivDis'", ImageView.class);
        view7f090271 = view;
        // Every listener in this constructor passes the clicked view to the same onViewClicked, so
        // that method must tell the sources apart by the view it receives; the debouncing base
        // class filters rapid repeat clicks before passing them on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // img1 and loginStatus only display content, so they are found and cast in one step and
        // get no listener.
        target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
        target.loginStatus = Utils.findRequiredViewAsType(source, R.id.login_status, "field 'loginStatus'", TextView.class);
        view = Utils.findRequiredView(source, R.id.denglu, "field 'denglu' and method 'onViewClicked'");
        target.denglu = Utils.castView(view, R.id.denglu, "field 'denglu'", LinearLayout.class);
        view7f09011a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_vip, "field 'llVip' and method 'onViewClicked'");
        target.llVip = Utils.castView(view, R.id.ll_vip, "field 'llVip'", LinearLayout.class);
        view7f0903b7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_discount_coupon, "field 'llDiscountCoupon' and method 'onViewClicked'");
        target.llDiscountCoupon = Utils.castView(view, R.id.ll_discount_coupon, "field 'llDiscountCoupon'", LinearLayout.class);
        view7f090359 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_purchase_activation_code, "field 'llPurchaseActivationCode' and method 'onViewClicked'");
        target.llPurchaseActivationCode = Utils.castView(view, R.id.ll_purchase_activation_code, "field 'llPurchaseActivationCode'", LinearLayout.class);
        view7f090392 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_enter_activation_code, "field 'llEnterActivationCode' and method 'onViewClicked'");
        target.llEnterActivationCode = Utils.castView(view, R.id.ll_enter_activation_code, "field 'llEnterActivationCode'", LinearLayout.class);
        view7f090360 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_activation_code, "field 'llMyActivationCode' and method 'onViewClicked'");
        target.llMyActivationCode = Utils.castView(view, R.id.ll_my_activation_code, "field 'llMyActivationCode'", LinearLayout.class);
        view7f090384 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_invitation_code, "field 'llMyInvitationCode' and method 'onViewClicked'");
        target.llMyInvitationCode = Utils.castView(view, R.id.ll_my_invitation_code, "field 'llMyInvitationCode'", LinearLayout.class);
        view7f090385 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_enter_invitation_code, "field 'llEnterInvitationCode' and method 'onViewClicked'");
        target.llEnterInvitationCode = Utils.castView(view, R.id.ll_enter_invitation_code, "field 'llEnterInvitationCode'", LinearLayout.class);
        view7f090361 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_fenxiang, "field 'llFenxiang' and method 'onViewClicked'");
        target.llFenxiang = Utils.castView(view, R.id.ll_fenxiang, "field 'llFenxiang'", LinearLayout.class);
        view7f090362 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // llYhxy and llYszc are cast to TextView, unlike the LinearLayout rows above, so the views
        // with these ids must be TextViews or castView throws.
        view = Utils.findRequiredView(source, R.id.ll_yhxy, "field 'llYhxy' and method 'onViewClicked'");
        target.llYhxy = Utils.castView(view, R.id.ll_yhxy, "field 'llYhxy'", TextView.class);
        view7f0903bb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_yszc, "field 'llYszc' and method 'onViewClicked'");
        target.llYszc = Utils.castView(view, R.id.ll_yszc, "field 'llYszc'", TextView.class);
        view7f0903be = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These five fields get no listener; view01 to view03 are kept as plain View because no
        // cast is asked for.
        target.memberStatus = Utils.findRequiredViewAsType(source, R.id.member_status, "field 'memberStatus'", TextView.class);
        target.huaweiyincang = Utils.findRequiredViewAsType(source, R.id.huaweiyincang, "field 'huaweiyincang'", LinearLayout.class);
        target.view01 = Utils.findRequiredView(source, R.id.view_01, "field 'view01'");
        target.view02 = Utils.findRequiredView(source, R.id.view_02, "field 'view02'");
        target.view03 = Utils.findRequiredView(source, R.id.view_03, "field 'view03'");
        // ll_system_settings has a click handler but no field on the activity, so only the
        // listener is attached, and the view is kept only so that unbind can remove it.
        view = Utils.findRequiredView(source, R.id.ll_system_settings, "method 'onViewClicked'");
        view7f0903ae = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local and cleared before any other work, so a second call on
        // the same instance sees null and throws IllegalStateException.
        SettingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulls every view field on the activity, including those bound without a listener, so the
        // activity no longer holds any of these views.
        target.ivDis = null;
        target.img1 = null;
        target.loginStatus = null;
        target.denglu = null;
        target.llVip = null;
        target.llDiscountCoupon = null;
        target.llPurchaseActivationCode = null;
        target.llEnterActivationCode = null;
        target.llMyActivationCode = null;
        target.llMyInvitationCode = null;
        target.llEnterInvitationCode = null;
        target.llFenxiang = null;
        target.llYhxy = null;
        target.llYszc = null;
        target.memberStatus = null;
        target.huaweiyincang = null;
        target.view01 = null;
        target.view02 = null;
        target.view03 = null;

        // Each listener captures target, so while it stays attached the view keeps the activity
        // reachable; it is removed before the reference is dropped.
        view7f090271.setOnClickListener(null);
        view7f090271 = null;
        view7f09011a.setOnClickListener(null);
        view7f09011a = null;
        view7f0903b7.setOnClickListener(null);
        view7f0903b7 = null;
        view7f090359.setOnClickListener(null);
        view7f090359 = null;
        view7f090392.setOnClickListener(null);
        view7f090392 = null;
        view7f090360.setOnClickListener(null);
        view7f090360 = null;
        view7f090384.setOnClickListener(null);
        view7f090384 = null;
        view7f090385.setOnClickListener(null);
        view7f090385 = null;
        view7f090361.setOnClickListener(null);
        view7f090361 = null;
        view7f090362.setOnClickListener(null);
        view7f090362 = null;
        view7f0903bb.setOnClickListener(null);
        view7f0903bb = null;
        view7f0903be.setOnClickListener(null);
        view7f0903be = null;
        view7f0903ae.setOnClickListener(null);
        view7f0903ae = null;
    }
}
