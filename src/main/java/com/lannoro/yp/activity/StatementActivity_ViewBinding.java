/*
 * Binds StatementActivity's views for Butter Knife. The constructor looks up each required view by
 * id under a root view, assigns it to the matching activity field, and attaches debounced click
 * listeners that call the activity's handler methods. Views that have click handlers are also
 * stored here, so unbind can later null the activity's fields and detach every listener.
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

public class StatementActivity_ViewBinding implements Unbinder {
    private StatementActivity target;

    /**
     * The seven clicked views, kept only so that unbind can remove their listeners. Reset and OK
     * are held here although the activity has no fields for them.
     */
    private View view7f0a117d;
    private View view7f0a117c;
    private View view7f0a1180;
    private View view7f0a1174;
    private View view7f0a1176;
    private View view7f0a117f;
    private View view7f0a117e;

    @UiThread
    public StatementActivity_ViewBinding(StatementActivity target) {
        // Uses the window's decor view as the root, so the ids are looked up across the whole
        // activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StatementActivity_ViewBinding(final StatementActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, with a message naming the field and handler
        // involved. castView then checks that the view is a TextView before assignment.
        view = Utils.findRequiredView(source, R.id.statement_tv_StartTime, "field 'statement_tv_StartTime' and method 'statement_tv_StartTime'");
        target.statement_tv_StartTime = Utils.castView(view, R.id.statement_tv_StartTime, "field 'statement_tv_StartTime'", TextView.class);
        view7f0a117d = view;
        // Butter Knife's debouncing listener ignores repeat clicks that arrive in quick
        // succession, so a double tap starts one date picker.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.statement_tv_StartTime();
            }
        });
        view = Utils.findRequiredView(source, R.id.statement_tv_EndTime, "field 'statement_tv_EndTime' and method 'statement_tv_EndTime'");
        target.statement_tv_EndTime = Utils.castView(view, R.id.statement_tv_EndTime, "field 'statement_tv_EndTime'", TextView.class);
        view7f0a117c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.statement_tv_EndTime();
            }
        });
        // Views with no click handler are found and type-checked in one call.
        target.statement_sr_ = Utils.findRequiredViewAsType(source, R.id.statement_sr_, "field 'statement_sr_'", SwipeRefreshLayout.class);
        target.statement_rv_layout = Utils.findRequiredViewAsType(source, R.id.statement_rv_layout, "field 'statement_rv_layout'", RecyclerView.class);
        target.statement_rl_progress = Utils.findRequiredViewAsType(source, R.id.statement_rl_progress, "field 'statement_rl_progress'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.statement_type_tv, "field 'statement_type_tv' and method 'statement_type_tv'");
        target.statement_type_tv = Utils.castView(view, R.id.statement_type_tv, "field 'statement_type_tv'", TextView.class);
        view7f0a1180 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.statement_type_tv();
            }
        });
        view = Utils.findRequiredView(source, R.id.statement_OrderType_tv, "field 'statement_OrderType_tv' and method 'statement_OrderType_tv'");
        target.statement_OrderType_tv = Utils.castView(view, R.id.statement_OrderType_tv, "field 'statement_OrderType_tv'", TextView.class);
        view7f0a1174 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.statement_OrderType_tv();
            }
        });
        view = Utils.findRequiredView(source, R.id.statement_display_tv, "field 'statement_display_tv' and method 'statement_display_tv'");
        target.statement_display_tv = Utils.castView(view, R.id.statement_display_tv, "field 'statement_display_tv'", TextView.class);
        view7f0a1176 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.statement_display_tv();
            }
        });
        target.statement_rl_ = Utils.findRequiredViewAsType(source, R.id.statement_rl_, "field 'statement_rl_'", RelativeLayout.class);
        // Reset and OK only trigger handlers; no activity field is assigned for them.
        view = Utils.findRequiredView(source, R.id.statement_tv_reset, "method 'statement_tv_reset'");
        view7f0a117f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.statement_tv_reset();
            }
        });
        view = Utils.findRequiredView(source, R.id.statement_tv_ok, "method 'statement_tv_ok'");
        view7f0a117e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.statement_tv_ok();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StatementActivity target = this.target;
        // target is nulled before the fields are cleared, so a second unbind call throws instead
        // of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on, any activity code that reads these view fields sees null.
        target.statement_tv_StartTime = null;
        target.statement_tv_EndTime = null;
        target.statement_sr_ = null;
        target.statement_rv_layout = null;
        target.statement_rl_progress = null;
        target.statement_type_tv = null;
        target.statement_OrderType_tv = null;
        target.statement_display_tv = null;
        target.statement_rl_ = null;

        // Detaching the listeners stops these views from calling back into the activity after
        // unbinding.
        view7f0a117d.setOnClickListener(null);
        view7f0a117d = null;
        view7f0a117c.setOnClickListener(null);
        view7f0a117c = null;
        view7f0a1180.setOnClickListener(null);
        view7f0a1180 = null;
        view7f0a1174.setOnClickListener(null);
        view7f0a1174 = null;
        view7f0a1176.setOnClickListener(null);
        view7f0a1176 = null;
        view7f0a117f.setOnClickListener(null);
        view7f0a117f = null;
        view7f0a117e.setOnClickListener(null);
        view7f0a117e = null;
    }
}
