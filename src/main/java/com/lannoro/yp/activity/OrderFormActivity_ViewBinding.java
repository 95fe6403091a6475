/*
 * Connects OrderFormActivity to its layout. It binds four pairs of a label TextView and a plain
 * View (distributionlong, back, distribution, draft), a swipe refresh layout, a content list, and
 * two relative layouts. Six click targets each call the method of the same name. Four of those
 * targets are also stored in fields, while the distributionlong and back layouts are bound only
 * for clicks. unbind clears the sixteen fields and six listeners once.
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

import mehdi.sakout.fancybuttons.FancyButton;

public class OrderFormActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null value here means this binder has already been released.
     */
    private OrderFormActivity target;

    /**
     * Six click views, kept only so unbind can detach their listeners.
     */
    private View view7f0a01cd;
    private View view7f0a0760;
    private View view7f0a0c1c;
    private View view7f0a0c25;
    private View view7f0a0c21;
    private View view7f0a0bdc;

    @UiThread
    public OrderFormActivity_ViewBinding(OrderFormActivity target) {
        // Uses the decor view as root, so the content view must be in place before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderFormActivity_ViewBinding(final OrderFormActivity target, View source) {
        this.target = target;

        View view;
        target.order_distributionlong_tv = Utils.findRequiredViewAsType(source, R.id.order_distributionlong_tv, "field 'order_distributionlong_tv'", TextView.class);
        // No type is given, so any View class is accepted for these marker fields.
        target.order_distributionlong_v = Utils.findRequiredView(source, R.id.order_distributionlong_v, "field 'order_distributionlong_v'");
        target.order_back_tv = Utils.findRequiredViewAsType(source, R.id.order_back_tv, "field 'order_back_tv'", TextView.class);
        target.order_back_v = Utils.findRequiredView(source, R.id.order_back_v, "field 'order_back_v'");
        target.order_distribution_tv = Utils.findRequiredViewAsType(source, R.id.order_distribution_tv, "field 'order_distribution_tv'", TextView.class);
        target.order_distribution_v = Utils.findRequiredView(source, R.id.order_distribution_v, "field 'order_distribution_v'");
        target.order_draft_tv = Utils.findRequiredViewAsType(source, R.id.order_draft_tv, "field 'order_draft_tv'", TextView.class);
        target.order_draft_v = Utils.findRequiredView(source, R.id.order_draft_v, "field 'order_draft_v'");
        // Throws if the layout lacks this id or it is not a SwipeRefreshLayout.
        target.order_sr_ = Utils.findRequiredViewAsType(source, R.id.order_sr_, "field 'order_sr_'", SwipeRefreshLayout.class);
        target.order_rv_content = Utils.findRequiredViewAsType(source, R.id.order_rv_content, "field 'order_rv_content'", RecyclerView.class);
        target.order_rl_progress = Utils.findRequiredViewAsType(source, R.id.order_rl_progress, "field 'order_rl_progress'", RelativeLayout.class);
        target.order_rl_ = Utils.findRequiredViewAsType(source, R.id.order_rl_, "field 'order_rl_'", RelativeLayout.class);

        view = Utils.findRequiredView(source, R.id.btn_nav_save, "field 'btn_nav_save' and method 'btn_nav_save'");
        // Checked as a FancyButton from the fancybuttons library, the same object that gets the
        // save listener.
        target.btn_nav_save = Utils.castView(view, R.id.btn_nav_save, "field 'btn_nav_save'", FancyButton.class);
        view7f0a01cd = view;
        // Debouncing suppresses rapid repeat taps on save.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btn_nav_save();
            }
        });

        view = Utils.findRequiredView(source, R.id.goods_ok_tv, "field 'goods_ok_tv' and method 'goods_ok_tv'");
        target.goods_ok_tv = Utils.castView(view, R.id.goods_ok_tv, "field 'goods_ok_tv'", TextView.class);
        view7f0a0760 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goods_ok_tv();
            }
        });

        // This layout is both stored in a field and made clickable, like the draft layout below.
        view = Utils.findRequiredView(source, R.id.order_distribution_layout, "field 'order_distribution_layout' and method 'order_distribution_layout'");
        target.order_distribution_layout = Utils.castView(view, R.id.order_distribution_layout, "field 'order_distribution_layout'", RelativeLayout.class);
        view7f0a0c1c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.order_distribution_layout();
            }
        });

        // Stored and clickable. The matching label and View above are separate fields.
        view = Utils.findRequiredView(source, R.id.order_draft_layout, "field 'order_draft_layout' and method 'order_draft_layout'");
        target.order_draft_layout = Utils.castView(view, R.id.order_draft_layout, "field 'order_draft_layout'", RelativeLayout.class);
        view7f0a0c25 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.order_draft_layout();
            }
        });

        // Method-only binding: the activity gets no field for this layout, and the view is kept
        // here solely for unbind.
        view = Utils.findRequiredView(source, R.id.order_distributionlong_layout, "method 'order_distributionlong_layout'");
        view7f0a0c21 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.order_distributionlong_layout();
            }
        });

        // Also bound only for its click. The back label and View were bound as fields earlier.
        view = Utils.findRequiredView(source, R.id.order_back_layout, "method 'order_back_layout'");
        view7f0a0bdc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.order_back_layout();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderFormActivity target = this.target;
        // Calling unbind twice throws because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls all sixteen activity fields, so code in the activity running after unbind must
        // expect nulls.
        target.order_distributionlong_tv = null;
        target.order_distributionlong_v = null;
        target.order_back_tv = null;
        target.order_back_v = null;
        target.order_distribution_tv = null;
        target.order_distribution_v = null;
        target.order_draft_tv = null;
        target.order_draft_v = null;
        target.order_sr_ = null;
        target.order_rv_content = null;
        target.order_rl_progress = null;
        target.order_rl_ = null;
        target.btn_nav_save = null;
        target.goods_ok_tv = null;
        target.order_distribution_layout = null;
        target.order_draft_layout = null;

        // Each of the six click views loses its listener and is then dropped, so none can still
        // call into the activity.
        view7f0a01cd.setOnClickListener(null);
        view7f0a01cd = null;
        view7f0a0760.setOnClickListener(null);
        view7f0a0760 = null;
        view7f0a0c1c.setOnClickListener(null);
        view7f0a0c1c = null;
        view7f0a0c25.setOnClickListener(null);
        view7f0a0c25 = null;
        view7f0a0c21.setOnClickListener(null);
        view7f0a0c21 = null;
        view7f0a0bdc.setOnClickListener(null);
        view7f0a0bdc = null;
    }
}
