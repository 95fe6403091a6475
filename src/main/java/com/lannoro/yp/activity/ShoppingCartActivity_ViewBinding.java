/*
 * Connects a ShoppingCartActivity's view fields to the views in its layout, and sends clicks on
 * three of those views to the activity's handler methods. The constructor looks up each required
 * view by id, casts it to the field's type and stores it on the activity. For the three clickable
 * views it also keeps the view in a private field, so unbind can detach the listener after the
 * activity's fields are cleared. Build the binding once, after the content view exists, and call
 * unbind only once.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class ShoppingCartActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, and that marks the bindings as
   * cleared.
   */
  private ShoppingCartActivity target;

  /**
   * Clickable views are held here as well as on the activity, because unbind nulls the activity
   * fields before it removes the listeners.
   */
  private View btnNavSaveClickView;

  private View orderTypeLayoutClickView;

  private View shippingAutoLayoutClickView;

  @UiThread
  public ShoppingCartActivity_ViewBinding(ShoppingCartActivity target) {
    // Uses the window's decor view as the search root, so every view in the activity's layout can
    // be found; the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingCartActivity_ViewBinding(final ShoppingCartActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the tree; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_nav_save, "field 'btn_nav_save' and method 'btn_nav_save'");
    target.btn_nav_save = Utils.castView(view, R.id.btn_nav_save, "field 'btn_nav_save'", FancyButton.class);
    btnNavSaveClickView = view;
    // The debouncing listener drops repeat clicks until the main thread has moved on, so a fast
    // double tap calls btn_nav_save once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_nav_save();
      }
    });
    // Lookup and cast in one step; a view of the wrong type fails here with an error that names
    // the field.
    target.shipping_cart_rv = Utils.findRequiredViewAsType(source, R.id.shipping_cart_rv, "field 'shipping_cart_rv'", RecyclerView.class);
    target.shopping_rl_progress = Utils.findRequiredViewAsType(source, R.id.shopping_rl_progress, "field 'shopping_rl_progress'", RelativeLayout.class);
    target.shopping_total = Utils.findRequiredViewAsType(source, R.id.shopping_total, "field 'shopping_total'", TextView.class);
    target.shopping_total_amount = Utils.findRequiredViewAsType(source, R.id.shopping_total_amount, "field 'shopping_total_amount'", TextView.class);
    target.shopping_preferential = Utils.findRequiredViewAsType(source, R.id.shopping_preferential, "field 'shopping_preferential'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_type_layout, "field 'order_type_layout' and method 'order_type_layout'");
    target.order_type_layout = Utils.castView(view, R.id.order_type_layout, "field 'order_type_layout'", RelativeLayout.class);
    orderTypeLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.order_type_layout();
      }
    });
    target.shipping_tv_name = Utils.findRequiredViewAsType(source, R.id.shipping_tv_name, "field 'shipping_tv_name'", TextView.class);
    target.shipping_box_all = Utils.findRequiredViewAsType(source, R.id.shipping_box_all, "field 'shipping_box_all'", CheckBox.class);
    target.shopping_layout = Utils.findRequiredViewAsType(source, R.id.shopping_layout, "field 'shopping_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.shipping_auto_layout, "field 'shipping_auto_layout' and method 'shipping_auto_layout'");
    target.shipping_auto_layout = Utils.castView(view, R.id.shipping_auto_layout, "field 'shipping_auto_layout'", LinearLayout.class);
    shippingAutoLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shipping_auto_layout();
      }
    });
    target.shipping_auto_iv = Utils.findRequiredViewAsType(source, R.id.shipping_auto_iv, "field 'shipping_auto_iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingCartActivity target = this.target;
    // A second unbind reaches this check and throws, because target was set to null the first
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_nav_save = null;
    target.shipping_cart_rv = null;
    target.shopping_rl_progress = null;
    target.shopping_total = null;
    target.shopping_total_amount = null;
    target.shopping_preferential = null;
    target.order_type_layout = null;
    target.shipping_tv_name = null;
    target.shipping_box_all = null;
    target.shopping_layout = null;
    target.shipping_auto_layout = null;
    target.shipping_auto_iv = null;

    // Removing the listeners stops the views from keeping the anonymous listeners alive, and those
    // listeners hold a reference to the activity.
    btnNavSaveClickView.setOnClickListener(null);
    btnNavSaveClickView = null;
    orderTypeLayoutClickView.setOnClickListener(null);
    orderTypeLayoutClickView = null;
    shippingAutoLayoutClickView.setOnClickListener(null);
    shippingAutoLayoutClickView = null;
  }
}
