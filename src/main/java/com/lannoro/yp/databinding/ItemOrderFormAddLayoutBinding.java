/*
 * Binds the views of item_order_form_add_layout, whose root is a SwipeMenuLayout, into final typed
 * fields. inflate builds the tree and passes it to bind. bind checks the required children in a
 * fixed order and throws at the first one missing; otherwise it hands them all to the private
 * constructor. Each instance refers only to the view tree it was bound from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.SwipeMenuLayout;

public final class ItemOrderFormAddLayoutBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final RelativeLayout deleteBtn;

  @NonNull
  public final TextView formNumberTv;

  @NonNull
  public final ImageView formSelectIv;

  /**
   * The root itself, not a child: bind assigns it from rootView, so it and getRoot() are always
   * the same object.
   */
  @NonNull
  public final SwipeMenuLayout formSw;

  @NonNull
  public final TextView goodsBarCodesTv;

  @NonNull
  public final TextView goodsInvCountTv;

  @NonNull
  public final TextView goodsInventoryNameTv;

  @NonNull
  public final LinearLayout goodsLayout;

  /**
   * An ImageView despite its suffix, so TextView setters do not apply to it.
   */
  @NonNull
  public final ImageView goodsLogoTv;

  @NonNull
  public final TextView goodsNameTv;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private ItemOrderFormAddLayoutBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull RelativeLayout deleteBtn, @NonNull TextView formNumberTv,
      @NonNull ImageView formSelectIv, @NonNull SwipeMenuLayout formSw,
      @NonNull TextView goodsBarCodesTv, @NonNull TextView goodsInvCountTv,
      @NonNull TextView goodsInventoryNameTv, @NonNull LinearLayout goodsLayout,
      @NonNull ImageView goodsLogoTv, @NonNull TextView goodsNameTv) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.formNumberTv = formNumberTv;
    this.formSelectIv = formSelectIv;
    this.formSw = formSw;
    this.goodsBarCodesTv = goodsBarCodesTv;
    this.goodsInvCountTv = goodsInvCountTv;
    this.goodsInventoryNameTv = goodsInventoryNameTv;
    this.goodsLayout = goodsLayout;
    this.goodsLogoTv = goodsLogoTv;
    this.goodsNameTv = goodsNameTv;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderFormAddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to give the root layout params during inflation; when attachToParent is
   * true parent must be non-null, because it is then added with addView before bind checks the
   * children.
   */
  @NonNull
  public static ItemOrderFormAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_form_add_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every id except the root's is searched among rootView's children; the first null ends the
   * labeled block and leads to the throw at its end.
   */
  @NonNull
  public static ItemOrderFormAddLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.delete_btn;
      RelativeLayout deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.form_number_tv;
      TextView formNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (formNumberTv == null) {
        break missingId;
      }

      id = R.id.form_select_iv;
      ImageView formSelectIv = ViewBindings.findChildViewById(rootView, id);
      if (formSelectIv == null) {
        break missingId;
      }

      // Needs no lookup, since rootView is used directly; the cast throws ClassCastException when
      // the root is not a SwipeMenuLayout, before any later id is checked.
      SwipeMenuLayout formSw = (SwipeMenuLayout) rootView;

      id = R.id.goods_barCodes_tv;
      TextView goodsBarCodesTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsBarCodesTv == null) {
        break missingId;
      }

      id = R.id.goods_invCount_tv;
      TextView goodsInvCountTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsInvCountTv == null) {
        break missingId;
      }

      id = R.id.goods_inventoryName_tv;
      TextView goodsInventoryNameTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsInventoryNameTv == null) {
        break missingId;
      }

      id = R.id.goods_layout;
      LinearLayout goodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsLayout == null) {
        break missingId;
      }

      // Example of the order: if goods_logo_tv is missing, id is R.id.goods_logo_tv at the break,
      // and goods_name_tv, next in line, is never looked up.
      id = R.id.goods_logo_tv;
      ImageView goodsLogoTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsLogoTv == null) {
        break missingId;
      }

      id = R.id.goods_name_tv;
      TextView goodsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameTv == null) {
        break missingId;
      }

      return new ItemOrderFormAddLayoutBinding((SwipeMenuLayout) rootView, deleteBtn, formNumberTv,
          formSelectIv, formSw, goodsBarCodesTv, goodsInvCountTv, goodsInventoryNameTv, goodsLayout,
          goodsLogoTv, goodsNameTv);
    }
    // Maps the last attempted id to its resource name, such as one ending in id/goods_layout, so
    // the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
