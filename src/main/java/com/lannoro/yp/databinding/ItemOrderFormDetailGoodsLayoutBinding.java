/*
 * Binds the views of item_order_form_detail_goods_layout, whose root is a SwipeMenuLayout, into
 * final typed fields. inflate builds the tree and passes it to bind. bind takes the root as
 * formSw, runs fifteen lookups among its children in field-name order, and throws at the first one
 * not found. Otherwise all views go to the private constructor. Each instance refers only to the
 * tree it was bound from, and it stores no text of its own.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.SwipeMenuLayout;

public final class ItemOrderFormDetailGoodsLayoutBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final RelativeLayout deleteBtn;

  /**
   * The root itself, so it and getRoot() are always the same object.
   */
  @NonNull
  public final SwipeMenuLayout formSw;

  /**
   * A plain reference into the inflated tree; the binding keeps no copy of what is typed, so
   * values must be read from the view itself.
   */
  @NonNull
  public final EditText goodsAcceptEdit;

  /**
   * Accept, price and remarks each have a LinearLayout field here, but number does not, so the
   * number EditText and TextView can be reached only one by one.
   */
  @NonNull
  public final LinearLayout goodsAcceptLayout;

  @NonNull
  public final TextView goodsAcceptTv;

  @NonNull
  public final LinearLayout goodsContentLayout;

  @NonNull
  public final LinearLayout goodsLayout;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final EditText goodsNumberEdit;

  @NonNull
  public final TextView goodsNumberTv;

  @NonNull
  public final EditText goodsPriceEdit;

  @NonNull
  public final LinearLayout goodsPriceLayout;

  @NonNull
  public final TextView goodsPriceTv;

  @NonNull
  public final EditText goodsRemarksEdit;

  @NonNull
  public final LinearLayout goodsRemarksLayout;

  @NonNull
  public final TextView goodsRemarksTv;

  /**
   * Only bind calls this, once every lookup has returned non-null, so all final fields are set and
   * never change afterward.
   */
  private ItemOrderFormDetailGoodsLayoutBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull RelativeLayout deleteBtn, @NonNull SwipeMenuLayout formSw,
      @NonNull EditText goodsAcceptEdit, @NonNull LinearLayout goodsAcceptLayout,
      @NonNull TextView goodsAcceptTv, @NonNull LinearLayout goodsContentLayout,
      @NonNull LinearLayout goodsLayout, @NonNull TextView goodsNameTv,
      @NonNull EditText goodsNumberEdit, @NonNull TextView goodsNumberTv,
      @NonNull EditText goodsPriceEdit, @NonNull LinearLayout goodsPriceLayout,
      @NonNull TextView goodsPriceTv, @NonNull EditText goodsRemarksEdit,
      @NonNull LinearLayout goodsRemarksLayout, @NonNull TextView goodsRemarksTv) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.formSw = formSw;
    this.goodsAcceptEdit = goodsAcceptEdit;
    this.goodsAcceptLayout = goodsAcceptLayout;
    this.goodsAcceptTv = goodsAcceptTv;
    this.goodsContentLayout = goodsContentLayout;
    this.goodsLayout = goodsLayout;
    this.goodsNameTv = goodsNameTv;
    this.goodsNumberEdit = goodsNumberEdit;
    this.goodsNumberTv = goodsNumberTv;
    this.goodsPriceEdit = goodsPriceEdit;
    this.goodsPriceLayout = goodsPriceLayout;
    this.goodsPriceTv = goodsPriceTv;
    this.goodsRemarksEdit = goodsRemarksEdit;
    this.goodsRemarksLayout = goodsRemarksLayout;
    this.goodsRemarksTv = goodsRemarksTv;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching; the root gets no layout
   * params from a container until the caller adds it somewhere.
   */
  @NonNull
  public static ItemOrderFormDetailGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderFormDetailGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of the flag, so attaching happens only through the explicit
    // addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_order_form_detail_goods_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException naming the first missing id, or with ClassCastException when a
   * view or the root has an unexpected type.
   */
  @NonNull
  public static ItemOrderFormDetailGoodsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.delete_btn;
      RelativeLayout deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      // Taken before the remaining lookups, so a root of the wrong type fails here with
      // ClassCastException after only delete_btn has been checked, and the missing-view message is
      // never built.
      SwipeMenuLayout formSw = (SwipeMenuLayout) rootView;

      id = R.id.goods_accept_edit;
      EditText goodsAcceptEdit = ViewBindings.findChildViewById(rootView, id);
      if (goodsAcceptEdit == null) {
        break missingId;
      }

      id = R.id.goods_accept_layout;
      LinearLayout goodsAcceptLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsAcceptLayout == null) {
        break missingId;
      }

      id = R.id.goods_accept_tv;
      TextView goodsAcceptTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsAcceptTv == null) {
        break missingId;
      }

      id = R.id.goods_content_layout;
      LinearLayout goodsContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsContentLayout == null) {
        break missingId;
      }

      id = R.id.goods_layout;
      LinearLayout goodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsLayout == null) {
        break missingId;
      }

      id = R.id.goods_name_tv;
      TextView goodsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameTv == null) {
        break missingId;
      }

      // Example of how the error is chosen: if goods_number_edit and goods_remarks_tv are both
      // absent, the block is left here with id equal to R.id.goods_number_edit, so only that name
      // appears in the message.
      id = R.id.goods_number_edit;
      EditText goodsNumberEdit = ViewBindings.findChildViewById(rootView, id);
      if (goodsNumberEdit == null) {
        break missingId;
      }

      id = R.id.goods_number_tv;
      TextView goodsNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNumberTv == null) {
        break missingId;
      }

      id = R.id.goods_price_edit;
      EditText goodsPriceEdit = ViewBindings.findChildViewById(rootView, id);
      if (goodsPriceEdit == null) {
        break missingId;
      }

      id = R.id.goods_price_layout;
      LinearLayout goodsPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsPriceLayout == null) {
        break missingId;
      }

      id = R.id.goods_price_tv;
      TextView goodsPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsPriceTv == null) {
        break missingId;
      }

      id = R.id.goods_remarks_edit;
      EditText goodsRemarksEdit = ViewBindings.findChildViewById(rootView, id);
      if (goodsRemarksEdit == null) {
        break missingId;
      }

      id = R.id.goods_remarks_layout;
      LinearLayout goodsRemarksLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsRemarksLayout == null) {
        break missingId;
      }

      id = R.id.goods_remarks_tv;
      TextView goodsRemarksTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsRemarksTv == null) {
        break missingId;
      }

      // The fields are listed in the same order as the constructor's parameters; several share a
      // type, such as the four EditText and five TextView views, so the compiler would not catch
      // two of them being swapped.
      return new ItemOrderFormDetailGoodsLayoutBinding((SwipeMenuLayout) rootView, deleteBtn,
          formSw, goodsAcceptEdit, goodsAcceptLayout, goodsAcceptTv, goodsContentLayout,
          goodsLayout, goodsNameTv, goodsNumberEdit, goodsNumberTv, goodsPriceEdit,
          goodsPriceLayout, goodsPriceTv, goodsRemarksEdit, goodsRemarksLayout, goodsRemarksTv);
    }
    // Runs only after a break, so id is the id of the failing lookup, and the message shows its
    // resource name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
