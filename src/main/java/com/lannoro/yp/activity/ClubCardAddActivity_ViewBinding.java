/*
 * Binds the view fields of ClubCardAddActivity to views found by id under a source view and
 * connects the two tab views to crad_rv_credit and crad_rv_vip. The one-argument constructor uses
 * the window's decor view as the source. Clicks go through ButterKnife's
 * DebouncingOnClickListener, which drops rapid repeat clicks. unbind reverses everything and may
 * run only once.
 */
package com.lannoro.yp.activity;

import android.view.View;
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

public class ClubCardAddActivity_ViewBinding implements Unbinder {
    private ClubCardAddActivity target;

    private View view7f0a046a;
    private View view7f0a046b;

    @UiThread
    public ClubCardAddActivity_ViewBinding(ClubCardAddActivity target) {
        // Delegates with the activity's whole window as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClubCardAddActivity_ViewBinding(final ClubCardAddActivity target, View source) {
        this.target = target;

        // The findRequired calls throw if a view id is missing or has another type, so a layout
        // change fails here rather than at first use.
        target.crad_tv_credit = Utils.findRequiredViewAsType(source, R.id.crad_tv_credit, "field 'crad_tv_credit'", TextView.class);
        target.crad_tv_vip = Utils.findRequiredViewAsType(source, R.id.crad_tv_vip, "field 'crad_tv_vip'", TextView.class);
        target.crad_v_credit = Utils.findRequiredView(source, R.id.crad_v_credit, "field 'crad_v_credit'");
        target.crad_v_vip = Utils.findRequiredView(source, R.id.crad_v_vip, "field 'crad_v_vip'");
        target.crad_sr_ = Utils.findRequiredViewAsType(source, R.id.crad_sr_, "field 'crad_sr_'", SwipeRefreshLayout.class);
        target.crad_rv_content = Utils.findRequiredViewAsType(source, R.id.crad_rv_content, "field 'crad_rv_content'", RecyclerView.class);
        target.crad_rl_progress = Utils.findRequiredViewAsType(source, R.id.crad_rl_progress, "field 'crad_rl_progress'", RelativeLayout.class);

        // The clicked views are kept in fields so unbind can remove their listeners.
        view7f0a046a = Utils.findRequiredView(source, R.id.crad_rv_credit, "method 'crad_rv_credit'");
        view7f0a046a.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.crad_rv_credit();
            }
        });

        view7f0a046b = Utils.findRequiredView(source, R.id.crad_rv_vip, "method 'crad_rv_vip'");
        view7f0a046b.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.crad_rv_vip();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ClubCardAddActivity target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target reference is dropped first, then each bound field and listener, so the
        // activity holds no views after unbinding.
        this.target = null;

        target.crad_tv_credit = null;
        target.crad_tv_vip = null;
        target.crad_v_credit = null;
        target.crad_v_vip = null;
        target.crad_sr_ = null;
        target.crad_rv_content = null;
        target.crad_rl_progress = null;

        view7f0a046a.setOnClickListener(null);
        view7f0a046a = null;
        view7f0a046b.setOnClickListener(null);
        view7f0a046b = null;
    }
}
