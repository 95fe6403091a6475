/*
 * Connects ShippingAddressActivity's annotated fields to views under a root view and wires three
 * clickable views to activity methods through DebouncingOnClickListener. shipping_btn_add and
 * shipping_area_tv are stored as fields and also get click handlers, while shipping_address_layout
 * gets only a handler and is held just here. unbind nulls every field, removes the three listeners
 * and throws IllegalStateException if called a second time.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.lannoro.yp.R;
import com.lannoro.yp.ui.ClearEditText;

public class ShippingAddressActivity_ViewBinding implements Unbinder {
  private ShippingAddressActivity target;

  /**
   * The three clickable views are kept here so unbind can detach their listeners even after the
   * activity fields are nulled.
   */
  private View shippingBtnAddView;

  private View shippingAreaTvView;

  private View shippingAddressLayoutView;

  @UiThread
  public ShippingAddressActivity_ViewBinding(ShippingAddressActivity target) {
    // Uses the window's decor view as the root, so every id below must exist somewhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShippingAddressActivity_ViewBinding(final ShippingAddressActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class; the quoted
    // text names the field in that error.
    target.shipping_list_layout = Utils.findRequiredViewAsType(source, R.id.shipping_list_layout, "field 'shipping_list_layout'", LinearLayout.class);
    target.shipping_layout = Utils.findRequiredViewAsType(source, R.id.shipping_layout, "field 'shipping_layout'", LinearLayout.class);
    target.shipping_rl_ = Utils.findRequiredViewAsType(source, R.id.shipping_rl_, "field 'shipping_rl_'", RelativeLayout.class);
    target.shipping_content = Utils.findRequiredViewAsType(source, R.id.shipping_content, "field 'shipping_content'", RecyclerView.class);
    target.shipping_name_tv = Utils.findRequiredViewAsType(source, R.id.shipping_name_tv, "field 'shipping_name_tv'", ClearEditText.class);
    target.shipping_phone_tv = Utils.findRequiredViewAsType(source, R.id.shipping_phone_tv, "field 'shipping_phone_tv'", ClearEditText.class);
    target.shipping_adderss_tv = Utils.findRequiredViewAsType(source, R.id.shipping_adderss_tv, "field 'shipping_adderss_tv'", ClearEditText.class);
    target.shipping_switch_btn = Utils.findRequiredViewAsType(source, R.id.shipping_switch_btn, "field 'shipping_switch_btn'", SwitchButton.class);
    View view;
    // The view serves as both a field and a click source, so it is looked up once and then cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.shipping_btn_add, "field 'shipping_btn_add' and method 'shipping_btn_add'");
    target.shipping_btn_add = Utils.castView(view, R.id.shipping_btn_add, "field 'shipping_btn_add'", Button.class);
    shippingBtnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shipping_btn_add();
      }
    });
    // shipping_address_tv has no click handler, unlike shipping_area_tv bound just after it.
    target.shipping_address_tv = Utils.findRequiredViewAsType(source, R.id.shipping_address_tv, "field 'shipping_address_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shipping_area_tv, "field 'shipping_area_tv' and method 'shipping_area_tv'");
    target.shipping_area_tv = Utils.castView(view, R.id.shipping_area_tv, "field 'shipping_area_tv'", TextView.class);
    shippingAreaTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shipping_area_tv();
      }
    });
    target.shipping_info_layout = Utils.findRequiredViewAsType(source, R.id.shipping_info_layout, "field 'shipping_info_layout'", LinearLayout.class);
    target.shipping_store_layout = Utils.findRequiredViewAsType(source, R.id.shipping_store_layout, "field 'shipping_store_layout'", LinearLayout.class);
    target.shipping_store_edtx = Utils.findRequiredViewAsType(source, R.id.shipping_store_edtx, "field 'shipping_store_edtx'", ClearEditText.class);
    target.shipping_switch_layout = Utils.findRequiredViewAsType(source, R.id.shipping_switch_layout, "field 'shipping_switch_layout'", LinearLayout.class);
    target.shipping_categories_layout = Utils.findRequiredViewAsType(source, R.id.shipping_categories_layout, "field 'shipping_categories_layout'", LinearLayout.class);
    target.shipping_select_categories_layout = Utils.findRequiredViewAsType(source, R.id.shipping_select_categories_layout, "field 'shipping_select_categories_layout'", RecyclerView.class);
    // No activity field receives this view; it exists in the binding only to carry the
    // shipping_address_layout click handler.
    view = Utils.findRequiredView(source, R.id.shipping_address_layout, "method 'shipping_address_layout'");
    shippingAddressLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shipping_address_layout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShippingAddressActivity target = this.target;
    // Reading target into a local first lets the fields be cleared after this.target is nulled,
    // and blocks a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from touching views after unbind.
    target.shipping_list_layout = null;
    target.shipping_layout = null;
    target.shipping_rl_ = null;
    target.shipping_content = null;
    target.shipping_name_tv = null;
    target.shipping_phone_tv = null;
    target.shipping_adderss_tv = null;
    target.shipping_switch_btn = null;
    target.shipping_btn_add = null;
    target.shipping_address_tv = null;
    target.shipping_area_tv = null;
    target.shipping_info_layout = null;
    target.shipping_store_layout = null;
    target.shipping_store_edtx = null;
    target.shipping_switch_layout = null;
    target.shipping_categories_layout = null;
    target.shipping_select_categories_layout = null;

    // Each anonymous listener captures target, so detaching all three removes the views' last
    // reference back to the activity.
    shippingBtnAddView.setOnClickListener(null);
    shippingBtnAddView = null;
    shippingAreaTvView.setOnClickListener(null);
    shippingAreaTvView = null;
    shippingAddressLayoutView.setOnClickListener(null);
    shippingAddressLayoutView = null;
  }
}
