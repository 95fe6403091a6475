/*
 * Binds the activity_acceptance_check layout, whose root is a LinearLayout, to typed fields for
 * its twenty-five child views; one of these is an included toolbar wrapped in
 * CommonToolbarBinding. Both inflate overloads end in bind, the single path that builds an
 * instance. bind looks up each child by ID in a fixed order, breaks out at the first missing one
 * and throws an exception naming that ID. A returned binding therefore has every field set, and
 * because the fields are final, pointing at a different view tree needs a new binding.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.ClearEditText;

public final class ActivityAcceptanceCheckBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to LinearLayout; it is private, so callers reach
   * it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout acceptanceCheckLayout;

  @NonNull
  public final LinearLayout acceptanceCheckTopLayout;

  @NonNull
  public final LinearLayout acceptanceDateLayout;

  @NonNull
  public final TextView acceptanceDateTv;

  @NonNull
  public final LinearLayout acceptanceGoodsLayout;

  /**
   * A nested binding built by CommonToolbarBinding.bind from the view with ID common_toolbar,
   * rather than the view itself.
   */
  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final TextView formAddTv;

  /**
   * Typed as TextView because bind looks up R.id.form_delete_layout as a TextView, whatever its
   * name suggests.
   */
  @NonNull
  public final TextView formDeleteLayout;

  @NonNull
  public final RelativeLayout formGoodsLayout;

  @NonNull
  public final TextView formGoodsNumberTv;

  @NonNull
  public final RecyclerView formGoodsRv;

  @NonNull
  public final RelativeLayout formStorageLayout;

  @NonNull
  public final TextView formStorageTv;

  @NonNull
  public final RelativeLayout formWarehouseLayout;

  @NonNull
  public final RelativeLayout formWarehouseLayout2;

  @NonNull
  public final TextView formWarehouseNameTv;

  @NonNull
  public final TextView formWarehouseNameTv2;

  @NonNull
  public final TextView goodsOkTv;

  @NonNull
  public final RelativeLayout goodsRlProgress;

  @NonNull
  public final RecyclerView goodsRv;

  @NonNull
  public final LinearLayout goodsSelectLayout;

  @NonNull
  public final TextView goodsSelectTv;

  @NonNull
  public final TextView orderGetGoodsTv;

  @NonNull
  public final TextView orderSelectGoodsTv;

  @NonNull
  public final ClearEditText storeAgeRemarkEdit;

  /**
   * Parameters come in the same order that bind looks the views up. Many share a type, so swapping
   * two of the same type, such as the two RecyclerViews, would compile and silently bind the wrong
   * view.
   */
  private ActivityAcceptanceCheckBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout acceptanceCheckLayout,
      @NonNull LinearLayout acceptanceCheckTopLayout, @NonNull LinearLayout acceptanceDateLayout,
      @NonNull TextView acceptanceDateTv, @NonNull LinearLayout acceptanceGoodsLayout,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull TextView formAddTv,
      @NonNull TextView formDeleteLayout, @NonNull RelativeLayout formGoodsLayout,
      @NonNull TextView formGoodsNumberTv, @NonNull RecyclerView formGoodsRv,
      @NonNull RelativeLayout formStorageLayout, @NonNull TextView formStorageTv,
      @NonNull RelativeLayout formWarehouseLayout, @NonNull RelativeLayout formWarehouseLayout2,
      @NonNull TextView formWarehouseNameTv, @NonNull TextView formWarehouseNameTv2,
      @NonNull TextView goodsOkTv, @NonNull RelativeLayout goodsRlProgress,
      @NonNull RecyclerView goodsRv, @NonNull LinearLayout goodsSelectLayout,
      @NonNull TextView goodsSelectTv, @NonNull TextView orderGetGoodsTv,
      @NonNull TextView orderSelectGoodsTv, @NonNull ClearEditText storeAgeRemarkEdit) {
    this.rootView = rootView;
    this.acceptanceCheckLayout = acceptanceCheckLayout;
    this.acceptanceCheckTopLayout = acceptanceCheckTopLayout;
    this.acceptanceDateLayout = acceptanceDateLayout;
    this.acceptanceDateTv = acceptanceDateTv;
    this.acceptanceGoodsLayout = acceptanceGoodsLayout;
    this.commonToolbar = commonToolbar;
    this.formAddTv = formAddTv;
    this.formDeleteLayout = formDeleteLayout;
    this.formGoodsLayout = formGoodsLayout;
    this.formGoodsNumberTv = formGoodsNumberTv;
    this.formGoodsRv = formGoodsRv;
    this.formStorageLayout = formStorageLayout;
    this.formStorageTv = formStorageTv;
    this.formWarehouseLayout = formWarehouseLayout;
    this.formWarehouseLayout2 = formWarehouseLayout2;
    this.formWarehouseNameTv = formWarehouseNameTv;
    this.formWarehouseNameTv2 = formWarehouseNameTv2;
    this.goodsOkTv = goodsOkTv;
    this.goodsRlProgress = goodsRlProgress;
    this.goodsRv = goodsRv;
    this.goodsSelectLayout = goodsSelectLayout;
    this.goodsSelectTv = goodsSelectTv;
    this.orderGetGoodsTv = orderGetGoodsTv;
    this.orderSelectGoodsTv = orderSelectGoodsTv;
    this.storeAgeRemarkEdit = storeAgeRemarkEdit;
  }

  /**
   * Returns the LinearLayout root, narrowing ViewBinding's View return type so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root is created without a
   * parent to derive layout parameters from.
   */
  @NonNull
  public static ActivityAcceptanceCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcceptanceCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that attaching happens once, through addView below;
    // parent still lets the inflater build layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_acceptance_check, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcceptanceCheckBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported by name.
    int id;
    // Every failed check breaks out of this block; only the return at its end leaves bind
    // normally.
    missingId: {
      id = R.id.acceptance_check_layout;
      // findChildViewById is generic, so each assignment casts the result to its declared type; a
      // view with the right ID but another class throws ClassCastException here rather than the
      // missing-view exception.
      LinearLayout acceptanceCheckLayout = ViewBindings.findChildViewById(rootView, id);
      if (acceptanceCheckLayout == null) {
        break missingId;
      }

      id = R.id.acceptance_check_top_layout;
      LinearLayout acceptanceCheckTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (acceptanceCheckTopLayout == null) {
        break missingId;
      }

      id = R.id.acceptance_date_layout;
      LinearLayout acceptanceDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (acceptanceDateLayout == null) {
        break missingId;
      }

      id = R.id.acceptance_date_tv;
      TextView acceptanceDateTv = ViewBindings.findChildViewById(rootView, id);
      if (acceptanceDateTv == null) {
        break missingId;
      }

      id = R.id.acceptance_goods_layout;
      LinearLayout acceptanceGoodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (acceptanceGoodsLayout == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      // Looked up as a plain View because only CommonToolbarBinding.bind needs it, and the field
      // keeps the binding it returns.
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // Bound before form_add_tv and the later IDs are checked, so any exception from
      // CommonToolbarBinding.bind surfaces ahead of a missing later view.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.form_add_tv;
      TextView formAddTv = ViewBindings.findChildViewById(rootView, id);
      if (formAddTv == null) {
        break missingId;
      }

      id = R.id.form_delete_layout;
      TextView formDeleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (formDeleteLayout == null) {
        break missingId;
      }

      id = R.id.form_goods_layout;
      RelativeLayout formGoodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (formGoodsLayout == null) {
        break missingId;
      }

      id = R.id.form_goods_number_tv;
      TextView formGoodsNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (formGoodsNumberTv == null) {
        break missingId;
      }

      id = R.id.form_goods_rv;
      RecyclerView formGoodsRv = ViewBindings.findChildViewById(rootView, id);
      if (formGoodsRv == null) {
        break missingId;
      }

      id = R.id.form_storage_layout;
      RelativeLayout formStorageLayout = ViewBindings.findChildViewById(rootView, id);
      if (formStorageLayout == null) {
        break missingId;
      }

      id = R.id.form_storage_tv;
      TextView formStorageTv = ViewBindings.findChildViewById(rootView, id);
      if (formStorageTv == null) {
        break missingId;
      }

      id = R.id.form_warehouse_layout;
      RelativeLayout formWarehouseLayout = ViewBindings.findChildViewById(rootView, id);
      if (formWarehouseLayout == null) {
        break missingId;
      }

      id = R.id.form_warehouse_layout2;
      RelativeLayout formWarehouseLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (formWarehouseLayout2 == null) {
        break missingId;
      }

      id = R.id.form_warehouseName_tv;
      TextView formWarehouseNameTv = ViewBindings.findChildViewById(rootView, id);
      if (formWarehouseNameTv == null) {
        break missingId;
      }

      id = R.id.form_warehouseName_tv2;
      TextView formWarehouseNameTv2 = ViewBindings.findChildViewById(rootView, id);
      if (formWarehouseNameTv2 == null) {
        break missingId;
      }

      id = R.id.goods_ok_tv;
      TextView goodsOkTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsOkTv == null) {
        break missingId;
      }

      id = R.id.goods_rl_progress;
      RelativeLayout goodsRlProgress = ViewBindings.findChildViewById(rootView, id);
      if (goodsRlProgress == null) {
        break missingId;
      }

      id = R.id.goods_rv;
      RecyclerView goodsRv = ViewBindings.findChildViewById(rootView, id);
      if (goodsRv == null) {
        break missingId;
      }

      id = R.id.goods_select_layout;
      LinearLayout goodsSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsSelectLayout == null) {
        break missingId;
      }

      id = R.id.goods_select_tv;
      TextView goodsSelectTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsSelectTv == null) {
        break missingId;
      }

      id = R.id.order_get_goods_tv;
      TextView orderGetGoodsTv = ViewBindings.findChildViewById(rootView, id);
      if (orderGetGoodsTv == null) {
        break missingId;
      }

      id = R.id.order_select_goods_tv;
      TextView orderSelectGoodsTv = ViewBindings.findChildViewById(rootView, id);
      if (orderSelectGoodsTv == null) {
        break missingId;
      }

      // storeAge_remark_edit is the last lookup, so when this check fails every other view has
      // already been found.
      id = R.id.storeAge_remark_edit;
      ClearEditText storeAgeRemarkEdit = ViewBindings.findChildViewById(rootView, id);
      if (storeAgeRemarkEdit == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups succeed; the root cast needs the layout's root
      // to be a LinearLayout, otherwise ClassCastException is thrown here.
      return new ActivityAcceptanceCheckBinding((LinearLayout) rootView, acceptanceCheckLayout,
          acceptanceCheckTopLayout, acceptanceDateLayout, acceptanceDateTv, acceptanceGoodsLayout,
          binding_commonToolbar, formAddTv, formDeleteLayout, formGoodsLayout, formGoodsNumberTv,
          formGoodsRv, formStorageLayout, formStorageTv, formWarehouseLayout, formWarehouseLayout2,
          formWarehouseNameTv, formWarehouseNameTv2, goodsOkTv, goodsRlProgress, goodsRv,
          goodsSelectLayout, goodsSelectTv, orderGetGoodsTv, orderSelectGoodsTv,
          storeAgeRemarkEdit);
    }
    // id still holds the lookup that failed, so the message names the first missing view in lookup
    // order; if both goods_rv and order_get_goods_tv are absent, goods_rv is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null being returned, so callers never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
