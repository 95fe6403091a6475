/*
 * Binds OrderDetailActivity's progress view, deduction background, logo, text fields and bottom
 * bar to views found by id under a root view. Clicks on the refund and buy text views go to
 * methods of the same names. These two views are the only ones both stored in a field and given a
 * listener. unbind clears every field and both listeners, and may run only once.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.ProgressView;

public class OrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null value here means the bindings are gone.
     */
    private OrderDetailActivity target;

    /**
     * Click views kept only so unbind can remove their listeners.
     */
    private View view7f0a0c94;
    private View view7f0a0bf1;

    @UiThread
    public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
        // Takes the decor view as root, so call this after the activity's content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view is not of the stated class. This
        // includes the app's own ProgressView, so the layout must hold the exact widget types.
        target.order_progress = Utils.findRequiredViewAsType(source, R.id.order_progress, "field 'order_progress'", ProgressView.class);
        target.order_deduction_bg = Utils.findRequiredViewAsType(source, R.id.order_deduction_bg, "field 'order_deduction_bg'", LinearLayout.class);
        target.order_logo = Utils.findRequiredViewAsType(source, R.id.order_logo, "field 'order_logo'", ImageView.class);
        target.order_signName = Utils.findRequiredViewAsType(source, R.id.order_signName, "field 'order_signName'", TextView.class);
        target.order_projectName = Utils.findRequiredViewAsType(source, R.id.order_projectName, "field 'order_projectName'", TextView.class);
        target.order_Price = Utils.findRequiredViewAsType(source, R.id.order_Price, "field 'order_Price'", TextView.class);
        target.order_oldPrice = Utils.findRequiredViewAsType(source, R.id.order_oldPrice, "field 'order_oldPrice'", TextView.class);
        target.order_ServiceType = Utils.findRequiredViewAsType(source, R.id.order_ServiceType, "field 'order_ServiceType'", TextView.class);
        target.order_count = Utils.findRequiredViewAsType(source, R.id.order_count, "field 'order_count'", TextView.class);
        target.order_type = Utils.findRequiredViewAsType(source, R.id.order_type, "field 'order_type'", TextView.class);
        target.order_orderNumber = Utils.findRequiredViewAsType(source, R.id.order_orderNumber, "field 'order_orderNumber'", TextView.class);
        target.order_orderDate = Utils.findRequiredViewAsType(source, R.id.order_orderDate, "field 'order_orderDate'", TextView.class);
        target.order_paymentOption = Utils.findRequiredViewAsType(source, R.id.order_paymentOption, "field 'order_paymentOption'", TextView.class);
        target.order_paymentDate = Utils.findRequiredViewAsType(source, R.id.order_paymentDate, "field 'order_paymentDate'", TextView.class);
        target.order_money = Utils.findRequiredViewAsType(source, R.id.order_money, "field 'order_money'", TextView.class);
        target.order_total = Utils.findRequiredViewAsType(source, R.id.order_total, "field 'order_total'", TextView.class);
        target.order_deduction = Utils.findRequiredViewAsType(source, R.id.order_deduction, "field 'order_deduction'", TextView.class);

        // The description names both the field and the method, so a failed lookup reports both
        // uses of this id.
        view = Utils.findRequiredView(source, R.id.order_refund_tv, "field 'order_refund_tv' and method 'order_refund_tv'");
        // The view found above is checked as a TextView for the field, and that same object then
        // receives the listener.
        target.order_refund_tv = Utils.castView(view, R.id.order_refund_tv, "field 'order_refund_tv'", TextView.class);
        view7f0a0c94 = view;
        // Debounced so a rapid second tap does not trigger a second refund call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.order_refund_tv();
            }
        });

        view = Utils.findRequiredView(source, R.id.order_buy_tv, "field 'order_buy_tv' and method 'order_buy_tv'");
        target.order_buy_tv = Utils.castView(view, R.id.order_buy_tv, "field 'order_buy_tv'", TextView.class);
        view7f0a0bf1 = view;
        // Same debouncing applies to the buy action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.order_buy_tv();
            }
        });

        // Plain field binding with no click handling.
        target.order_bottom_layout = Utils.findRequiredViewAsType(source, R.id.order_bottom_layout, "field 'order_bottom_layout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetailActivity target = this.target;
        // A repeated unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, every bound field in the activity is null, so any later access there must
        // expect that.
        target.order_progress = null;
        target.order_deduction_bg = null;
        target.order_logo = null;
        target.order_signName = null;
        target.order_projectName = null;
        target.order_Price = null;
        target.order_oldPrice = null;
        target.order_ServiceType = null;
        target.order_count = null;
        target.order_type = null;
        target.order_orderNumber = null;
        target.order_orderDate = null;
        target.order_paymentOption = null;
        target.order_paymentDate = null;
        target.order_money = null;
        target.order_total = null;
        target.order_deduction = null;
        target.order_refund_tv = null;
        target.order_buy_tv = null;
        target.order_bottom_layout = null;

        // Listeners are removed through the stored copies because the activity fields were already
        // nulled above.
        view7f0a0c94.setOnClickListener(null);
        view7f0a0c94 = null;
        view7f0a0bf1.setOnClickListener(null);
        view7f0a0bf1 = null;
    }
}
