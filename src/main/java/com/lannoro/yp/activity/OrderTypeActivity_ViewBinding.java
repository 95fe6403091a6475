/*
 * Connects the three menu rows of OrderTypeActivity's layout to its click handlers and releases
 * them on unbind. No views are assigned to activity fields. Only the three row views are kept
 * here, so their listeners can be cleared.
 */
package com.lannoro.yp.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;

public class OrderTypeActivity_ViewBinding implements Unbinder {
  private OrderTypeActivity target;

  private View view7f0a0e8f;

  private View view7f0a14a5;

  private View view7f0a012f;

  /**
   * Searches the window's decor view, so the activity's content must be set before binding.
   */
  @UiThread
  public OrderTypeActivity_ViewBinding(OrderTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderTypeActivity_ViewBinding(final OrderTypeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required and throws if the id is missing. Each listener debounces, so a rapid
    // double tap on a row calls its handler once.
    view = Utils.findRequiredView(source, R.id.purchase_order_layout, "method 'purchase_order_layout'");
    view7f0a0e8f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.purchase_order_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.yp_order_layout, "method 'yp_order_layout'");
    view7f0a14a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yp_order_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.appointment_order_layout, "method 'appointment_order_layout'");
    view7f0a012f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.appointment_order_layout();
      }
    });
  }

  /**
   * Clears the three listeners so taps after unbind no longer reach the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    // A second call finds target already null and throws before touching the views, which by then
    // are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a0e8f.setOnClickListener(null);
    view7f0a0e8f = null;
    view7f0a14a5.setOnClickListener(null);
    view7f0a14a5 = null;
    view7f0a012f.setOnClickListener(null);
    view7f0a012f = null;
  }
}
