/*
 * Binds an order-entry activity's views and click handlers, using the Butter Knife binding
 * pattern. The constructor looks up each required view under a root view, writes most of them into
 * fields of the activity, and attaches debounced click listeners that call the activity's
 * same-named methods. Twelve of those clickable views are also kept in private fields here,
 * because unbind needs them later. unbind clears the activity's view fields, then detaches the
 * twelve listeners and drops the view references. After that, the binding cannot be used again.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.ImageView;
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
import com.lannoro.yp.ui.ClearEditText;

import mehdi.sakout.fancybuttons.FancyButton;

public class OrderFormAddActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. Its fields are filled on construction, and this field is set to null
   * in unbind, which is how a second unbind call is detected.
   */
  private OrderFormAddActivity target;

  /**
   * Each of these twelve views has a click listener attached here. They are held only so that
   * unbind can detach the listeners, since every listener keeps a reference to the activity.
   */
  private View formForewarningLayoutView;
  private View formWarehouseName2View;
  private View formSelectAllLayoutView;
  private View btnNavSaveView;
  private View formScanTypeView;
  private View formPurchaseOrderTypeLayoutView;
  private View formWarehouseLayoutView;
  private View formAddGoodsView;
  private View formAddGoods2View;
  private View formCancelView;
  private View formAddView;
  private View formScanView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window. This should run only after the activity's layout has been set, otherwise the required
   * lookups fail.
   */
  @UiThread
  public OrderFormAddActivity_ViewBinding(OrderFormAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderFormAddActivity_ViewBinding(final OrderFormAddActivity target, View source) {
    this.target = target;

    // Scratch reference reused for every view that needs a click listener, whether or not it is
    // also assigned to a field.
    View view;
    target.form_add_layout = Utils.findRequiredViewAsType(source, R.id.form_add_layout, "field 'form_add_layout'", LinearLayout.class);
    target.form_goods_layout = Utils.findRequiredViewAsType(source, R.id.form_goods_layout, "field 'form_goods_layout'", LinearLayout.class);
    target.form_goods_rv = Utils.findRequiredViewAsType(source, R.id.form_goods_rv, "field 'form_goods_rv'", RecyclerView.class);
    target.form_sr_ = Utils.findRequiredViewAsType(source, R.id.form_sr_, "field 'form_sr_'", SwipeRefreshLayout.class);
    target.form_goods_type = Utils.findRequiredViewAsType(source, R.id.form_goods_type, "field 'form_goods_type'", RecyclerView.class);
    target.form_goods_rv2 = Utils.findRequiredViewAsType(source, R.id.form_goods_rv2, "field 'form_goods_rv2'", RecyclerView.class);
    target.form_rl_progress = Utils.findRequiredViewAsType(source, R.id.form_rl_progress, "field 'form_rl_progress'", RelativeLayout.class);
    target.form_select_all_iv = Utils.findRequiredViewAsType(source, R.id.form_select_all_iv, "field 'form_select_all_iv'", ImageView.class);
    // One lookup serves both the field and the click method. castView then checks the type
    // separately, so a mismatch is reported against this field.
    view = Utils.findRequiredView(source, R.id.form_forewarning_layout, "field 'form_forewarning_layout' and method 'form_forewarning_layout'");
    target.form_forewarning_layout = Utils.castView(view, R.id.form_forewarning_layout, "field 'form_forewarning_layout'", LinearLayout.class);
    formForewarningLayoutView = view;
    // The debouncing listener calls doClick on the first tap and ignores repeats that arrive
    // before it re-enables itself, so one quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The captured final parameter is used here, not this.target, so the listener keeps
        // calling the activity even after this.target is cleared. Only detaching the listener
        // stops that.
        target.form_forewarning_layout();
      }
    });
    target.form_warehouse_tv = Utils.findRequiredViewAsType(source, R.id.form_warehouse_tv, "field 'form_warehouse_tv'", TextView.class);
    target.form_remark_edit = Utils.findRequiredViewAsType(source, R.id.form_remark_edit, "field 'form_remark_edit'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.form_warehouseName_tv2, "field 'form_warehouseName_tv2' and method 'form_warehouseName_tv2'");
    target.form_warehouseName_tv2 = Utils.castView(view, R.id.form_warehouseName_tv2, "field 'form_warehouseName_tv2'", TextView.class);
    formWarehouseName2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.form_warehouseName_tv2();
      }
    });
    view = Utils.findRequiredView(source, R.id.form_select_all_layout, "field 'form_select_all_layout' and method 'form_select_all_layout'");
    target.form_select_all_layout = Utils.castView(view, R.id.form_select_all_layout, "field 'form_select_all_layout'", LinearLayout.class);
    formSelectAllLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.form_select_all_layout();
      }
    });
    target.form_forewarning_iv = Utils.findRequiredViewAsType(source, R.id.form_forewarning_iv, "field 'form_forewarning_iv'", ImageView.class);
    target.form_bottom_layout = Utils.findRequiredViewAsType(source, R.id.form_bottom_layout, "field 'form_bottom_layout'", LinearLayout.class);
    target.form_goods_code_edit = Utils.findRequiredViewAsType(source, R.id.form_goods_code_edit, "field 'form_goods_code_edit'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_nav_save, "field 'btn_nav_save' and method 'btn_nav_save'");
    target.btn_nav_save = Utils.castView(view, R.id.btn_nav_save, "field 'btn_nav_save'", FancyButton.class);
    btnNavSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_nav_save();
      }
    });
    view = Utils.findRequiredView(source, R.id.form_scanType_tv, "field 'form_scanType_tv' and method 'form_scanType_tv'");
    target.form_scanType_tv = Utils.castView(view, R.id.form_scanType_tv, "field 'form_scanType_tv'", TextView.class);
    formScanTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.form_scanType_tv();
      }
    });
    view = Utils.findRequiredView(source, R.id.form_purchaseOrderType_layout, "field 'form_purchaseOrderType_layout' and method 'form_purchaseOrderType_layout'");
    target.form_purchaseOrderType_layout = Utils.castView(view, R.id.form_purchaseOrderType_layout, "field 'form_purchaseOrderType_layout'", LinearLayout.class);
    formPurchaseOrderTypeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.form_purchaseOrderType_layout();
      }
    });
    target.form_purchaseOrderType_tv = Utils.findRequiredViewAsType(source, R.id.form_purchaseOrderType_tv, "field 'form_purchaseOrderType_tv'", TextView.class);
    // From here on, the five views bind only a click method. No activity field receives them, so
    // the private field is the only reference available to unbind for detaching the listener.
    view = Utils.findRequiredView(source, R.id.form_warehouse_layout, "method 'form_warehouse_layout'");
    formWarehouseLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.form_warehouse_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.form_add_goods_tv, "method 'form_add_goods_tv'");
    formAddGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.form_add_goods_tv();
      }
    });
    view = Utils.findRequiredView(source, R.id.form_add_goods_tv2, "method 'form_add_goods_tv2'");
    formAddGoods2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.form_add_goods_tv2();
      }
    });
    view = Utils.findRequiredView(source, R.id.form_cancel_tv, "method 'form_cancel_tv'");
    formCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.form_cancel_tv();
      }
    });
    view = Utils.findRequiredView(source, R.id.form_add_tv, "method 'form_add_tv'");
    formAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.form_add_tv();
      }
    });
    view = Utils.findRequiredView(source, R.id.form_scan_tv, "method 'form_scan_tv'");
    formScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.form_scan_tv();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFormAddActivity target = this.target;
    // A second call finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding reads as released even if a later step
    // throws.
    this.target = null;

    // Nulls all twenty view fields that the constructor assigned. The five method-only views never
    // had an activity field, so none appear here.
    target.form_add_layout = null;
    target.form_goods_layout = null;
    target.form_goods_rv = null;
    target.form_sr_ = null;
    target.form_goods_type = null;
    target.form_goods_rv2 = null;
    target.form_rl_progress = null;
    target.form_select_all_iv = null;
    target.form_forewarning_layout = null;
    target.form_warehouse_tv = null;
    target.form_remark_edit = null;
    target.form_warehouseName_tv2 = null;
    target.form_select_all_layout = null;
    target.form_forewarning_iv = null;
    target.form_bottom_layout = null;
    target.form_goods_code_edit = null;
    target.btn_nav_save = null;
    target.form_scanType_tv = null;
    target.form_purchaseOrderType_layout = null;
    target.form_purchaseOrderType_tv = null;

    // Each listener is removed before our reference is dropped. Without this, the view would keep
    // an anonymous listener that still holds the activity.
    formForewarningLayoutView.setOnClickListener(null);
    formForewarningLayoutView = null;
    formWarehouseName2View.setOnClickListener(null);
    formWarehouseName2View = null;
    formSelectAllLayoutView.setOnClickListener(null);
    formSelectAllLayoutView = null;
    btnNavSaveView.setOnClickListener(null);
    btnNavSaveView = null;
    formScanTypeView.setOnClickListener(null);
    formScanTypeView = null;
    formPurchaseOrderTypeLayoutView.setOnClickListener(null);
    formPurchaseOrderTypeLayoutView = null;
    formWarehouseLayoutView.setOnClickListener(null);
    formWarehouseLayoutView = null;
    formAddGoodsView.setOnClickListener(null);
    formAddGoodsView = null;
    formAddGoods2View.setOnClickListener(null);
    formAddGoods2View = null;
    formCancelView.setOnClickListener(null);
    formCancelView = null;
    formAddView.setOnClickListener(null);
    formAddView = null;
    formScanView.setOnClickListener(null);
    formScanView = null;
  }
}
