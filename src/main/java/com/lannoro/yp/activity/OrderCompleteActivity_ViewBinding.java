/*
 * Ties OrderCompleteActivity to its layout. The constructor looks up the two lists, the add-on
 * wrapper and the price text by id into the activity's fields. It also attaches click listeners to
 * the two buttons that call order_btn and order_add. unbind undoes all of this once.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;

public class OrderCompleteActivity_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind, which marks this binder as used up.
     */
    private OrderCompleteActivity target;

    /**
     * Kept only so unbind can detach the listeners from these click views.
     */
    private View view7f0a0be7;
    private View view7f0a0bcd;

    @UiThread
    public OrderCompleteActivity_ViewBinding(OrderCompleteActivity target) {
        // Uses the window's decor view as the root, so the content view has to be set before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderCompleteActivity_ViewBinding(final OrderCompleteActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of another type makes the lookup throw, naming the field in the
        // message.
        target.order_content_layout = Utils.findRequiredViewAsType(source, R.id.order_content_layout, "field 'order_content_layout'", RecyclerView.class);
        target.ordert_add_layout = Utils.findRequiredViewAsType(source, R.id.ordert_add_layout, "field 'ordert_add_layout'", LinearLayout.class);
        target.order_content_add_layout = Utils.findRequiredViewAsType(source, R.id.order_content_add_layout, "field 'order_content_add_layout'", RecyclerView.class);
        target.order_tv_price = Utils.findRequiredViewAsType(source, R.id.order_tv_price, "field 'order_tv_price'", TextView.class);

        view = Utils.findRequiredView(source, R.id.order_btn, "method 'order_btn'");
        view7f0a0be7 = view;
        // The debouncing listener suppresses rapid repeat clicks, so one tap cannot start the next
        // screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.order_btn();
            }
        });

        view = Utils.findRequiredView(source, R.id.order_add, "method 'order_add'");
        view7f0a0bcd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.order_add();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderCompleteActivity target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.order_content_layout = null;
        target.ordert_add_layout = null;
        target.order_content_add_layout = null;
        target.order_tv_price = null;

        // Detaching the listeners stops these views from calling back into the activity after
        // unbinding.
        view7f0a0be7.setOnClickListener(null);
        view7f0a0be7 = null;
        view7f0a0bcd.setOnClickListener(null);
        view7f0a0bcd = null;
    }
}
