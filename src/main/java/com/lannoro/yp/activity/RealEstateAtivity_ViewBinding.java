/*
 * Connects a RealEstateAtivity to the views of its layout and routes four clickable views to
 * handler methods on the activity. The two-argument constructor looks up each view by id under a
 * source view and stores most of them in the activity's fields. It then attaches listeners that
 * call the matching no-argument method. Construction needs the layout in place, and unbind may run
 * only once: it nulls the activity fields, detaches the listeners and forgets the activity.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class RealEstateAtivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks the bindings as cleared and makes a second unbind
     * throw.
     */
    private RealEstateAtivity target;

    /**
     * Views that received click listeners, kept so unbind can remove those listeners; only
     * nav_iv_add is also stored on the activity.
     */
    private View view7f0901c7;
    private View view7f0902b6;
    private View view7f0902bf;
    private View view7f0902b0;

    @UiThread
    public RealEstateAtivity_ViewBinding(RealEstateAtivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RealEstateAtivity_ViewBinding(final RealEstateAtivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent under source, and the message names both the
        // field and the method that needed it.
        view = Utils.findRequiredView(source, R.id.nav_iv_add, "field 'nav_iv_add' and method 'nav_iv_add'");
        target.nav_iv_add = Utils.castView(view, R.id.nav_iv_add, "field 'nav_iv_add'", FancyButton.class);
        view7f0901c7 = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // calls nav_iv_add once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.nav_iv_add();
            }
        });
        target.estate_layout = Utils.findRequiredViewAsType(source, R.id.estate_layout, "field 'estate_layout'", LinearLayout.class);
        target.estate_tv_published = Utils.findRequiredViewAsType(source, R.id.estate_tv_published, "field 'estate_tv_published'", TextView.class);
        target.estate_tv_AuditeEditor = Utils.findRequiredViewAsType(source, R.id.estate_tv_AuditeEditor, "field 'estate_tv_AuditeEditor'", TextView.class);
        target.estate_tv_expired = Utils.findRequiredViewAsType(source, R.id.estate_tv_expired, "field 'estate_tv_expired'", TextView.class);
        // These three are stored as plain View, so their class in the layout is not checked.
        target.estate_v_published = Utils.findRequiredView(source, R.id.estate_v_published, "field 'estate_v_published'");
        target.estate_v_AuditeEditor = Utils.findRequiredView(source, R.id.estate_v_AuditeEditor, "field 'estate_v_AuditeEditor'");
        target.estate_v_expired = Utils.findRequiredView(source, R.id.estate_v_expired, "field 'estate_v_expired'");
        target.estate_sr_ = Utils.findRequiredViewAsType(source, R.id.estate_sr_, "field 'estate_sr_'", SwipeRefreshLayout.class);
        target.estate_rl_progress = Utils.findRequiredViewAsType(source, R.id.estate_rl_progress, "field 'estate_rl_progress'", RelativeLayout.class);
        target.estate_rl_ = Utils.findRequiredViewAsType(source, R.id.estate_rl_, "field 'estate_rl_'", RelativeLayout.class);
        target.estate_rv_content = Utils.findRequiredViewAsType(source, R.id.estate_rv_content, "field 'estate_rv_content'", RecyclerView.class);
        // Only a click handler is bound here; the activity has no field for this view, so
        // view7f0902b6 is the binder's only reference to it.
        view = Utils.findRequiredView(source, R.id.estate_rv_published, "method 'estate_rv_published'");
        view7f0902b6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.estate_rv_published();
            }
        });
        view = Utils.findRequiredView(source, R.id.estate_rv_AuditeEditor, "method 'estate_rv_AuditeEditor'");
        view7f0902bf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.estate_rv_AuditeEditor();
            }
        });
        view = Utils.findRequiredView(source, R.id.estate_rv_expired, "method 'estate_rv_expired'");
        view7f0902b0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.estate_rv_expired();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RealEstateAtivity target = this.target;
        // target is cleared before the fields, so a repeated call lands on this check and throws
        // instead of dereferencing null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nav_iv_add = null;
        target.estate_layout = null;
        target.estate_tv_published = null;
        target.estate_tv_AuditeEditor = null;
        target.estate_tv_expired = null;
        target.estate_v_published = null;
        target.estate_v_AuditeEditor = null;
        target.estate_v_expired = null;
        target.estate_sr_ = null;
        target.estate_rl_progress = null;
        target.estate_rl_ = null;
        target.estate_rv_content = null;

        // Each anonymous listener captured the final target, so clearing it on the view drops the
        // view's hold on the activity.
        view7f0901c7.setOnClickListener(null);
        view7f0901c7 = null;
        view7f0902b6.setOnClickListener(null);
        view7f0902b6 = null;
        view7f0902bf.setOnClickListener(null);
        view7f0902bf = null;
        view7f0902b0.setOnClickListener(null);
        view7f0902b0 = null;
    }
}
