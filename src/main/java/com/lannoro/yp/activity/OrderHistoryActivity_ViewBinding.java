/*
 * Binds the activity's five view fields to views found by id and clears them again on unbind. The
 * one-argument constructor searches the activity's window decor view, while the two-argument form
 * takes any root view. Each lookup uses findRequiredViewAsType, which throws when the id is
 * missing or the view has another type, naming the field in the message. Binding must precede any
 * use of these fields.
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
import butterknife.internal.Utils;

import com.lannoro.yp.R;

public class OrderHistoryActivity_ViewBinding implements Unbinder {
    private OrderHistoryActivity target;

    @UiThread
    public OrderHistoryActivity_ViewBinding(OrderHistoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderHistoryActivity_ViewBinding(OrderHistoryActivity target, View source) {
        this.target = target;
        target.order_sr_ = Utils.findRequiredViewAsType(source, R.id.order_sr_, "field 'order_sr_'", SwipeRefreshLayout.class);
        target.order_rv_content = Utils.findRequiredViewAsType(source, R.id.order_rv_content, "field 'order_rv_content'", RecyclerView.class);
        target.order_rl_progress = Utils.findRequiredViewAsType(source, R.id.order_rl_progress, "field 'order_rl_progress'", RelativeLayout.class);
        target.order_rl_ = Utils.findRequiredViewAsType(source, R.id.order_rl_, "field 'order_rl_'", RelativeLayout.class);
        target.order_all_layout = Utils.findRequiredViewAsType(source, R.id.order_all_layout, "field 'order_all_layout'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderHistoryActivity target = this.target;
        // unbind works once: target is nulled before the fields are cleared, so a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, callbacks that touch these fields, such as onFinish, would throw a
        // NullPointerException.
        target.order_sr_ = null;
        target.order_rv_content = null;
        target.order_rl_progress = null;
        target.order_rl_ = null;
        target.order_all_layout = null;
    }
}
