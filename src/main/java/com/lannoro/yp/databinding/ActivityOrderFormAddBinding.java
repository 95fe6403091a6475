/*
 * Holds typed references to every view of the activity_order_form_add layout, so callers can reach
 * them without repeated lookups. Either inflate method builds the layout and hands its root to
 * bind, or a caller passes an already inflated root to bind directly. bind looks up each required
 * child by ID in a fixed order and wraps the included toolbar in its own binding. It builds the
 * object only when every view is present; the first absent ID aborts with a NullPointerException
 * naming that resource. Instances never change after construction, and the layout root is exposed
 * through getRoot.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.ClearEditText;

/**
 * Implements ViewBinding so generic code can ask for the root through getRoot; every view field is
 * final and is set once by the private constructor.
 */
public final class ActivityOrderFormAddBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; it is only ever the rootView that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for the included toolbar layout, built from the view with ID common_toolbar rather
   * than holding that view itself, so its children are reached through this nested object.
   */
  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final TextView formAddGoodsTv;

  @NonNull
  public final TextView formAddGoodsTv2;

  @NonNull
  public final LinearLayout formAddLayout;

  @NonNull
  public final TextView formAddTv;

  @NonNull
  public final LinearLayout formBottomLayout;

  @NonNull
  public final TextView formCancelTv;

  @NonNull
  public final ImageView formForewarningIv;

  @NonNull
  public final LinearLayout formForewarningLayout;

  /**
   * Both edit fields use the project's ClearEditText type; bind assigns the looked-up view to that
   * type, so the layout must declare that class for these IDs or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ClearEditText formGoodsCodeEdit;

  @NonNull
  public final LinearLayout formGoodsLayout;

  /**
   * formGoodsRv, formGoodsRv2 and formGoodsType are three separate RecyclerViews; each needs its
   * own adapter and layout manager from the caller before it displays anything.
   */
  @NonNull
  public final RecyclerView formGoodsRv;

  @NonNull
  public final RecyclerView formGoodsRv2;

  @NonNull
  public final RecyclerView formGoodsType;

  @NonNull
  public final LinearLayout formPurchaseOrderTypeLayout;

  @NonNull
  public final TextView formPurchaseOrderTypeTv;

  @NonNull
  public final ClearEditText formRemarkEdit;

  @NonNull
  public final TextView formRemarkTv;

  @NonNull
  public final RelativeLayout formRlProgress;

  @NonNull
  public final TextView formScanTv;

  @NonNull
  public final TextView formScanTypeTv;

  @NonNull
  public final ImageView formSelectAllIv;

  @NonNull
  public final LinearLayout formSelectAllLayout;

  @NonNull
  public final SwipeRefreshLayout formSr;

  @NonNull
  public final LinearLayout formWarehouseLayout;

  @NonNull
  public final TextView formWarehouseNameTv2;

  @NonNull
  public final TextView formWarehouseTv;

  @NonNull
  public final TextView formWarehouseTv2;

  /**
   * Private, so instances come only from bind, which has already verified that every argument is
   * non-null; the constructor itself performs no checks.
   */
  private ActivityOrderFormAddBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull TextView formAddGoodsTv,
      @NonNull TextView formAddGoodsTv2, @NonNull LinearLayout formAddLayout,
      @NonNull TextView formAddTv, @NonNull LinearLayout formBottomLayout,
      @NonNull TextView formCancelTv, @NonNull ImageView formForewarningIv,
      @NonNull LinearLayout formForewarningLayout, @NonNull ClearEditText formGoodsCodeEdit,
      @NonNull LinearLayout formGoodsLayout, @NonNull RecyclerView formGoodsRv,
      @NonNull RecyclerView formGoodsRv2, @NonNull RecyclerView formGoodsType,
      @NonNull LinearLayout formPurchaseOrderTypeLayout,
      @NonNull TextView formPurchaseOrderTypeTv, @NonNull ClearEditText formRemarkEdit,
      @NonNull TextView formRemarkTv, @NonNull RelativeLayout formRlProgress,
      @NonNull TextView formScanTv, @NonNull TextView formScanTypeTv,
      @NonNull ImageView formSelectAllIv, @NonNull LinearLayout formSelectAllLayout,
      @NonNull SwipeRefreshLayout formSr, @NonNull LinearLayout formWarehouseLayout,
      @NonNull TextView formWarehouseNameTv2, @NonNull TextView formWarehouseTv,
      @NonNull TextView formWarehouseTv2) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.formAddGoodsTv = formAddGoodsTv;
    this.formAddGoodsTv2 = formAddGoodsTv2;
    this.formAddLayout = formAddLayout;
    this.formAddTv = formAddTv;
    this.formBottomLayout = formBottomLayout;
    this.formCancelTv = formCancelTv;
    this.formForewarningIv = formForewarningIv;
    this.formForewarningLayout = formForewarningLayout;
    this.formGoodsCodeEdit = formGoodsCodeEdit;
    this.formGoodsLayout = formGoodsLayout;
    this.formGoodsRv = formGoodsRv;
    this.formGoodsRv2 = formGoodsRv2;
    this.formGoodsType = formGoodsType;
    this.formPurchaseOrderTypeLayout = formPurchaseOrderTypeLayout;
    this.formPurchaseOrderTypeTv = formPurchaseOrderTypeTv;
    this.formRemarkEdit = formRemarkEdit;
    this.formRemarkTv = formRemarkTv;
    this.formRlProgress = formRlProgress;
    this.formScanTv = formScanTv;
    this.formScanTypeTv = formScanTypeTv;
    this.formSelectAllIv = formSelectAllIv;
    this.formSelectAllLayout = formSelectAllLayout;
    this.formSr = formSr;
    this.formWarehouseLayout = formWarehouseLayout;
    this.formWarehouseNameTv2 = formWarehouseNameTv2;
    this.formWarehouseTv = formWarehouseTv;
    this.formWarehouseTv2 = formWarehouseTv2;
  }

  /**
   * Returns the root that bind received, unchanged, on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a standalone root: a null parent and false mean no layout parameters from
   * a container are applied and nothing is attached.
   */
  @NonNull
  public static ActivityOrderFormAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because it is used directly in
   * addView.
   */
  @NonNull
  public static ActivityOrderFormAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would otherwise
    // return the parent instead of the new root, and bind needs the layout's own root; the parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_order_form_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing ID throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Works on a root inflated elsewhere too, as long as it contains every required ID below and is
   * itself a LinearLayout.
   */
  @NonNull
  public static ActivityOrderFormAddBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and updated before each lookup, so after a break it
    // still names the lookup that failed.
    int id;
    // Breaking out of this block is the single failure path: every failed check jumps to the
    // exception code after it, and success leaves only through the return.
    missingId: {
      id = R.id.common_toolbar;
      // Lookups run in a fixed order and stop at the first absent view, so the error reports only
      // one missing ID even if several are absent.
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped at once, so its own children are resolved before the remaining
      // lookups of this layout.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);
      id = R.id.form_add_goods_tv;
      TextView formAddGoodsTv = ViewBindings.findChildViewById(rootView, id);
      if (formAddGoodsTv == null) {
        break missingId;
      }
      id = R.id.form_add_goods_tv2;
      TextView formAddGoodsTv2 = ViewBindings.findChildViewById(rootView, id);
      if (formAddGoodsTv2 == null) {
        break missingId;
      }
      id = R.id.form_add_layout;
      LinearLayout formAddLayout = ViewBindings.findChildViewById(rootView, id);
      if (formAddLayout == null) {
        break missingId;
      }
      id = R.id.form_add_tv;
      TextView formAddTv = ViewBindings.findChildViewById(rootView, id);
      if (formAddTv == null) {
        break missingId;
      }
      id = R.id.form_bottom_layout;
      LinearLayout formBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (formBottomLayout == null) {
        break missingId;
      }
      id = R.id.form_cancel_tv;
      TextView formCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (formCancelTv == null) {
        break missingId;
      }
      id = R.id.form_forewarning_iv;
      ImageView formForewarningIv = ViewBindings.findChildViewById(rootView, id);
      if (formForewarningIv == null) {
        break missingId;
      }
      id = R.id.form_forewarning_layout;
      LinearLayout formForewarningLayout = ViewBindings.findChildViewById(rootView, id);
      if (formForewarningLayout == null) {
        break missingId;
      }
      id = R.id.form_goods_code_edit;
      ClearEditText formGoodsCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (formGoodsCodeEdit == null) {
        break missingId;
      }
      id = R.id.form_goods_layout;
      LinearLayout formGoodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (formGoodsLayout == null) {
        break missingId;
      }
      id = R.id.form_goods_rv;
      RecyclerView formGoodsRv = ViewBindings.findChildViewById(rootView, id);
      if (formGoodsRv == null) {
        break missingId;
      }
      id = R.id.form_goods_rv2;
      RecyclerView formGoodsRv2 = ViewBindings.findChildViewById(rootView, id);
      if (formGoodsRv2 == null) {
        break missingId;
      }
      id = R.id.form_goods_type;
      RecyclerView formGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (formGoodsType == null) {
        break missingId;
      }
      id = R.id.form_purchaseOrderType_layout;
      LinearLayout formPurchaseOrderTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (formPurchaseOrderTypeLayout == null) {
        break missingId;
      }
      id = R.id.form_purchaseOrderType_tv;
      TextView formPurchaseOrderTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (formPurchaseOrderTypeTv == null) {
        break missingId;
      }
      id = R.id.form_remark_edit;
      ClearEditText formRemarkEdit = ViewBindings.findChildViewById(rootView, id);
      if (formRemarkEdit == null) {
        break missingId;
      }
      id = R.id.form_remark_tv;
      TextView formRemarkTv = ViewBindings.findChildViewById(rootView, id);
      if (formRemarkTv == null) {
        break missingId;
      }
      id = R.id.form_rl_progress;
      RelativeLayout formRlProgress = ViewBindings.findChildViewById(rootView, id);
      if (formRlProgress == null) {
        break missingId;
      }
      id = R.id.form_scan_tv;
      TextView formScanTv = ViewBindings.findChildViewById(rootView, id);
      if (formScanTv == null) {
        break missingId;
      }
      id = R.id.form_scanType_tv;
      TextView formScanTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (formScanTypeTv == null) {
        break missingId;
      }
      id = R.id.form_select_all_iv;
      ImageView formSelectAllIv = ViewBindings.findChildViewById(rootView, id);
      if (formSelectAllIv == null) {
        break missingId;
      }
      id = R.id.form_select_all_layout;
      LinearLayout formSelectAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (formSelectAllLayout == null) {
        break missingId;
      }
      id = R.id.form_sr_;
      SwipeRefreshLayout formSr = ViewBindings.findChildViewById(rootView, id);
      if (formSr == null) {
        break missingId;
      }
      id = R.id.form_warehouse_layout;
      LinearLayout formWarehouseLayout = ViewBindings.findChildViewById(rootView, id);
      if (formWarehouseLayout == null) {
        break missingId;
      }
      id = R.id.form_warehouseName_tv2;
      TextView formWarehouseNameTv2 = ViewBindings.findChildViewById(rootView, id);
      if (formWarehouseNameTv2 == null) {
        break missingId;
      }
      id = R.id.form_warehouse_tv;
      TextView formWarehouseTv = ViewBindings.findChildViewById(rootView, id);
      if (formWarehouseTv == null) {
        break missingId;
      }
      id = R.id.form_warehouse_tv2;
      TextView formWarehouseTv2 = ViewBindings.findChildViewById(rootView, id);
      if (formWarehouseTv2 == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast requires the layout's top element to be
      // a LinearLayout, otherwise it throws ClassCastException here.
      return new ActivityOrderFormAddBinding((LinearLayout) rootView, binding_commonToolbar,
          formAddGoodsTv, formAddGoodsTv2, formAddLayout, formAddTv, formBottomLayout,
          formCancelTv, formForewarningIv, formForewarningLayout, formGoodsCodeEdit,
          formGoodsLayout, formGoodsRv, formGoodsRv2, formGoodsType, formPurchaseOrderTypeLayout,
          formPurchaseOrderTypeTv, formRemarkEdit, formRemarkTv, formRlProgress, formScanTv,
          formScanTypeTv, formSelectAllIv, formSelectAllLayout, formSr, formWarehouseLayout,
          formWarehouseNameTv2, formWarehouseTv, formWarehouseTv2);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so for example a
    // missing form_remark_edit is reported by that name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind and, through it, from both inflate methods; nothing here catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
