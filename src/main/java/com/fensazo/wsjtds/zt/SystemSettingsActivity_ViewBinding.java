/*
 * Connects the annotated views of SystemSettingsActivity to its fields and passes clicks from six
 * of them to its onViewClicked. The constructor finds each id under the source view and assigns
 * the cast view to the activity. For each clickable view it also keeps the view privately and
 * attaches a debouncing listener. unbind later clears the seven fields and detaches the six
 * listeners, and it can run only once.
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

public class SystemSettingsActivity_ViewBinding implements Unbinder {
    private SystemSettingsActivity target;
    /**
     * This field and the five after it exist only so that unbind can reach the clickable views and
     * remove their listeners.
     */
    private View view7f09054a;
    private View view7f0903bc;
    private View view7f090375;
    private View view7f090371;
    private View view7f090386;
    private View view7f0903ba;

    public SystemSettingsActivity_ViewBinding(SystemSettingsActivity target) {
        // Searches from the window's decor view, so the activity's layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * A missing id or a view of the wrong class makes findRequiredView or castView throw, with the
     * quoted description in the message, and no binding after the failing one is made.
     */
    public SystemSettingsActivity_ViewBinding(final SystemSettingsActivity target, View source) {
        this.target = target;

        View view;
        // One view instance feeds the field, the kept reference and the listener, so the field and
        // the click source are the same object.
        view = Utils.findRequiredView(source, R.id.ss_return, "field 'ssReturn' and method 'onViewClicked'");
        target.ssReturn = Utils.castView(view, R.id.ss_return, "field 'ssReturn'", ImageView.class);
        view7f09054a = view;
        // Passes the clicked view itself so that onViewClicked can switch on its id; the
        // debouncing base class filters rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_yijian, "field 'llYijian' and method 'onViewClicked'");
        target.llYijian = Utils.castView(view, R.id.ll_yijian, "field 'llYijian'", LinearLayout.class);
        view7f0903bc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_help, "field 'llHelp' and method 'onViewClicked'");
        target.llHelp = Utils.castView(view, R.id.ll_help, "field 'llHelp'", LinearLayout.class);
        view7f090375 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_guanyu, "field 'llGuanyu' and method 'onViewClicked'");
        target.llGuanyu = Utils.castView(view, R.id.ll_guanyu, "field 'llGuanyu'", LinearLayout.class);
        view7f090371 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mzsm, "field 'llMzsm' and method 'onViewClicked'");
        target.llMzsm = Utils.castView(view, R.id.ll_mzsm, "field 'llMzsm'", LinearLayout.class);
        view7f090386 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // kefu only displays text: it gets a field but no listener and no kept reference.
        target.kefu = Utils.findRequiredViewAsType(source, R.id.kefu, "field 'kefu'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_xieyi, "field 'llXieyi' and method 'onViewClicked'");
        target.llXieyi = Utils.castView(view, R.id.ll_xieyi, "field 'llXieyi'", LinearLayout.class);
        view7f0903ba = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SystemSettingsActivity target = this.target;
        // Reading target and then nulling it makes a repeated unbind throw IllegalStateException
        // instead of running a second time.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ssReturn = null;
        target.llYijian = null;
        target.llHelp = null;
        target.llGuanyu = null;
        target.llMzsm = null;
        target.kefu = null;
        target.llXieyi = null;

        // Each listener captures target, so while attached it would keep the activity reachable
        // from its views; removing it breaks that link.
        view7f09054a.setOnClickListener(null);
        view7f09054a = null;
        view7f0903bc.setOnClickListener(null);
        view7f0903bc = null;
        view7f090375.setOnClickListener(null);
        view7f090375 = null;
        view7f090371.setOnClickListener(null);
        view7f090371 = null;
        view7f090386.setOnClickListener(null);
        view7f090386 = null;
        view7f0903ba.setOnClickListener(null);
        view7f0903ba = null;
    }
}
