/*
 * Keeps typed references to the views of the activity_goods_refund_form_add layout: an included
 * toolbar, a RecyclerView, a ClearEditText, and several LinearLayout and TextView children.
 * inflate creates the tree and calls bind, and bind looks up each child by id, builds a
 * CommonToolbarBinding for the included toolbar, and returns a fully populated instance through
 * the private constructor. Any absent child stops binding with an exception that names it, so a
 * returned instance never holds a null field.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.ClearEditText;

public final class ActivityGoodsRefundFormAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final TextView formAddGoodsTv;

  @NonNull
  public final TextView formAddGoodsTv2;

  @NonNull
  public final RecyclerView formGoodsRv;

  @NonNull
  public final LinearLayout formOrderLayout;

  @NonNull
  public final TextView formOrderTv;

  /**
   * Typed as ClearEditText, so the lookup fails with ClassCastException if the layout puts a view
   * of another class under form_remark_edit.
   */
  @NonNull
  public final ClearEditText formRemarkEdit;

  @NonNull
  public final LinearLayout formWarehouseLayout;

  @NonNull
  public final TextView formWarehouseTv;

  /**
   * Private and reached only from bind, after every argument has been checked against null.
   */
  private ActivityGoodsRefundFormAddBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull TextView formAddGoodsTv,
      @NonNull TextView formAddGoodsTv2, @NonNull RecyclerView formGoodsRv,
      @NonNull LinearLayout formOrderLayout, @NonNull TextView formOrderTv,
      @NonNull ClearEditText formRemarkEdit, @NonNull LinearLayout formWarehouseLayout,
      @NonNull TextView formWarehouseTv) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.formAddGoodsTv = formAddGoodsTv;
    this.formAddGoodsTv2 = formAddGoodsTv2;
    this.formGoodsRv = formGoodsRv;
    this.formOrderLayout = formOrderLayout;
    this.formOrderTv = formOrderTv;
    this.formRemarkEdit = formRemarkEdit;
    this.formWarehouseLayout = formWarehouseLayout;
    this.formWarehouseTv = formWarehouseTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same LinearLayout that was handed to bind, not a copy or a wrapper.
    return rootView;
  }

  @NonNull
  public static ActivityGoodsRefundFormAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * For example, inflate(inflater, container, true) inflates using container's layout params, adds
   * the root to container, then binds; with false, adding the root is left to the caller.
   */
  @NonNull
  public static ActivityGoodsRefundFormAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_goods_refund_form_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a failed lookup can leave an already attached root
    // behind.
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsRefundFormAddBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id set for the error message.
    int id;
    // Lookups run in this fixed order, so if both form_order_tv and form_warehouse_tv are missing,
    // the exception names form_order_tv.
    missingId: {
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped right after its view is found non-null and before the other
      // children are checked.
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

      id = R.id.form_goods_rv;
      RecyclerView formGoodsRv = ViewBindings.findChildViewById(rootView, id);
      if (formGoodsRv == null) {
        break missingId;
      }

      id = R.id.form_order_layout;
      LinearLayout formOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (formOrderLayout == null) {
        break missingId;
      }

      id = R.id.form_order_tv;
      TextView formOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (formOrderTv == null) {
        break missingId;
      }

      id = R.id.form_remark_edit;
      // Like every lookup here, this searches the root's descendants, and the result must be
      // non-null before the next id is tried.
      ClearEditText formRemarkEdit = ViewBindings.findChildViewById(rootView, id);
      if (formRemarkEdit == null) {
        break missingId;
      }

      id = R.id.form_warehouse_layout;
      LinearLayout formWarehouseLayout = ViewBindings.findChildViewById(rootView, id);
      if (formWarehouseLayout == null) {
        break missingId;
      }

      id = R.id.form_warehouse_tv;
      TextView formWarehouseTv = ViewBindings.findChildViewById(rootView, id);
      if (formWarehouseTv == null) {
        break missingId;
      }

      // The argument order mirrors the constructor; the root cast requires the bound root itself
      // to be a LinearLayout.
      return new ActivityGoodsRefundFormAddBinding((LinearLayout) rootView, binding_commonToolbar,
          formAddGoodsTv, formAddGoodsTv2, formGoodsRv, formOrderLayout, formOrderTv, formRemarkEdit,
          formWarehouseLayout, formWarehouseTv);
    }
    // Only the last id assigned before the break is reported, which is the first child that could
    // not be found.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException even though no null was dereferenced, so catch sites must
    // expect that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
