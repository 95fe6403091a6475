/*
 * Gives typed access to the swipeable row item_other_acceptance_order_goods_layout, whose root is
 * a SwipeMenuLayout. The root holds a delete button, text views for counts, prices, names and
 * barcodes, a logo image and three ClearEditText inputs. inflate creates the tree and passes it to
 * bind, which resolves twenty children by id and stops at the first absent one with a
 * NullPointerException naming it. The root serves twice, as getRoot and as goodsSwLayout, so both
 * always return the same object.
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
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.ui.SwipeMenuLayout;

public final class ItemOtherAcceptanceOrderGoodsLayoutBinding implements ViewBinding {
  /**
   * Declared as SwipeMenuLayout, not a plain ViewGroup, so getRoot and goodsSwLayout expose the
   * swipe container's own methods. bind casts to this type, so a layout with any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final RelativeLayout deleteBtn;

  @NonNull
  public final ClearEditText goodsAcceptPurchaseCountEdit;

  @NonNull
  public final LinearLayout goodsAcceptPurchaseCountLayout;

  @NonNull
  public final LinearLayout goodsAcceptPurchaseCountLayout2;

  @NonNull
  public final TextView goodsAcceptPurchaseCountTv;

  @NonNull
  public final TextView goodsAcceptPurchaseCountTv2;

  @NonNull
  public final TextView goodsAcceptPurchasePriceTv;

  @NonNull
  public final TextView goodsAcceptPurchasePriceTv2;

  @NonNull
  public final TextView goodsBarCodesTv;

  @NonNull
  public final TextView goodsCountTv;

  @NonNull
  public final TextView goodsInPurchaseCountTv;

  @NonNull
  public final TextView goodsInvCountTv;

  @NonNull
  public final TextView goodsInventoryNameTv;

  @NonNull
  public final ImageView goodsLogoTv;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final ClearEditText goodsPurchaseCountEdit;

  @NonNull
  public final ClearEditText goodsPurchaseCountEdit2;

  @NonNull
  public final LinearLayout goodsPurchaseCountLayout;

  @NonNull
  public final TextView goodsPurchaseCountTv;

  /**
   * Same instance as rootView. It is never looked up among the children, because it is the root
   * view itself.
   */
  @NonNull
  public final SwipeMenuLayout goodsSwLayout;

  /**
   * Private, so every instance goes through bind. The argument order must match the order in which
   * bind passes them: most parameters share a type, so a swap would compile but point fields at
   * the wrong views.
   */
  private ItemOtherAcceptanceOrderGoodsLayoutBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull RelativeLayout deleteBtn, @NonNull ClearEditText goodsAcceptPurchaseCountEdit,
      @NonNull LinearLayout goodsAcceptPurchaseCountLayout,
      @NonNull LinearLayout goodsAcceptPurchaseCountLayout2,
      @NonNull TextView goodsAcceptPurchaseCountTv, @NonNull TextView goodsAcceptPurchaseCountTv2,
      @NonNull TextView goodsAcceptPurchasePriceTv, @NonNull TextView goodsAcceptPurchasePriceTv2,
      @NonNull TextView goodsBarCodesTv, @NonNull TextView goodsCountTv,
      @NonNull TextView goodsInPurchaseCountTv, @NonNull TextView goodsInvCountTv,
      @NonNull TextView goodsInventoryNameTv, @NonNull ImageView goodsLogoTv,
      @NonNull TextView goodsNameTv, @NonNull ClearEditText goodsPurchaseCountEdit,
      @NonNull ClearEditText goodsPurchaseCountEdit2,
      @NonNull LinearLayout goodsPurchaseCountLayout, @NonNull TextView goodsPurchaseCountTv,
      @NonNull SwipeMenuLayout goodsSwLayout) {
    // Fields are assigned once here and are final, so a binding keeps pointing at the same views
    // for its whole lifetime, even if the tree is later changed.
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.goodsAcceptPurchaseCountEdit = goodsAcceptPurchaseCountEdit;
    this.goodsAcceptPurchaseCountLayout = goodsAcceptPurchaseCountLayout;
    this.goodsAcceptPurchaseCountLayout2 = goodsAcceptPurchaseCountLayout2;
    this.goodsAcceptPurchaseCountTv = goodsAcceptPurchaseCountTv;
    this.goodsAcceptPurchaseCountTv2 = goodsAcceptPurchaseCountTv2;
    this.goodsAcceptPurchasePriceTv = goodsAcceptPurchasePriceTv;
    this.goodsAcceptPurchasePriceTv2 = goodsAcceptPurchasePriceTv2;
    this.goodsBarCodesTv = goodsBarCodesTv;
    this.goodsCountTv = goodsCountTv;
    this.goodsInPurchaseCountTv = goodsInPurchaseCountTv;
    this.goodsInvCountTv = goodsInvCountTv;
    this.goodsInventoryNameTv = goodsInventoryNameTv;
    this.goodsLogoTv = goodsLogoTv;
    this.goodsNameTv = goodsNameTv;
    this.goodsPurchaseCountEdit = goodsPurchaseCountEdit;
    this.goodsPurchaseCountEdit2 = goodsPurchaseCountEdit2;
    this.goodsPurchaseCountLayout = goodsPurchaseCountLayout;
    this.goodsPurchaseCountTv = goodsPurchaseCountTv;
    this.goodsSwLayout = goodsSwLayout;
  }

  /**
   * Returns the same object as goodsSwLayout, typed as SwipeMenuLayout through a covariant
   * override of ViewBinding.getRoot, which declares View.
   */
  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached row, and the caller must attach getRoot itself. With no parent given, the
   * root's layout_ attributes in the XML are not turned into layout parameters.
   */
  @NonNull
  public static ItemOtherAcceptanceOrderGoodsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherAcceptanceOrderGoodsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the row's layout_ attributes become layout parameters for that parent
    // type. The false argument keeps the return value the row root rather than the parent.
    View root = inflater.inflate(R.layout.item_other_acceptance_order_goods_layout, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    // The view is added before bind runs, so a missing child throws after the row is already
    // inside the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherAcceptanceOrderGoodsLayoutBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view and reports its resource name.
    int id;
    // The labelled block is left by break at the first null lookup. Only the return inside it
    // skips the throw below, so control falls through to the throw only when a view was missing.
    missingId: {
      id = R.id.delete_btn;
      RelativeLayout deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      // The generic findChildViewById result is cast to the declared type on assignment. A view
      // with this id but of another class therefore throws ClassCastException here rather than
      // yielding null.
      id = R.id.goods_acceptPurchaseCount_edit;
      ClearEditText goodsAcceptPurchaseCountEdit = ViewBindings.findChildViewById(rootView, id);
      if (goodsAcceptPurchaseCountEdit == null) {
        break missingId;
      }

      id = R.id.goods_acceptPurchaseCount_layout;
      LinearLayout goodsAcceptPurchaseCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsAcceptPurchaseCountLayout == null) {
        break missingId;
      }

      id = R.id.goods_acceptPurchaseCount_layout2;
      LinearLayout goodsAcceptPurchaseCountLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (goodsAcceptPurchaseCountLayout2 == null) {
        break missingId;
      }

      id = R.id.goods_acceptPurchaseCount_tv;
      TextView goodsAcceptPurchaseCountTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsAcceptPurchaseCountTv == null) {
        break missingId;
      }

      id = R.id.goods_acceptPurchaseCount_tv2;
      TextView goodsAcceptPurchaseCountTv2 = ViewBindings.findChildViewById(rootView, id);
      if (goodsAcceptPurchaseCountTv2 == null) {
        break missingId;
      }

      id = R.id.goods_acceptPurchasePrice_tv;
      TextView goodsAcceptPurchasePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsAcceptPurchasePriceTv == null) {
        break missingId;
      }

      id = R.id.goods_acceptPurchasePrice_tv2;
      TextView goodsAcceptPurchasePriceTv2 = ViewBindings.findChildViewById(rootView, id);
      if (goodsAcceptPurchasePriceTv2 == null) {
        break missingId;
      }

      id = R.id.goods_barCodes_tv;
      TextView goodsBarCodesTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsBarCodesTv == null) {
        break missingId;
      }

      id = R.id.goods_count_tv;
      TextView goodsCountTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsCountTv == null) {
        break missingId;
      }

      id = R.id.goods_in_purchaseCount_tv;
      TextView goodsInPurchaseCountTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsInPurchaseCountTv == null) {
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

      id = R.id.goods_purchaseCount_edit;
      ClearEditText goodsPurchaseCountEdit = ViewBindings.findChildViewById(rootView, id);
      if (goodsPurchaseCountEdit == null) {
        break missingId;
      }

      id = R.id.goods_purchaseCount_edit2;
      ClearEditText goodsPurchaseCountEdit2 = ViewBindings.findChildViewById(rootView, id);
      if (goodsPurchaseCountEdit2 == null) {
        break missingId;
      }

      id = R.id.goods_purchaseCount_layout;
      LinearLayout goodsPurchaseCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsPurchaseCountLayout == null) {
        break missingId;
      }

      id = R.id.goods_purchaseCount_tv;
      TextView goodsPurchaseCountTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsPurchaseCountTv == null) {
        break missingId;
      }

      // No lookup or null check is needed here: this is the root passed in, which is cast a second
      // time below for rootView, and both casts hit the same object.
      SwipeMenuLayout goodsSwLayout = (SwipeMenuLayout) rootView;

      return new ItemOtherAcceptanceOrderGoodsLayoutBinding((SwipeMenuLayout) rootView, deleteBtn,
          goodsAcceptPurchaseCountEdit, goodsAcceptPurchaseCountLayout,
          goodsAcceptPurchaseCountLayout2, goodsAcceptPurchaseCountTv, goodsAcceptPurchaseCountTv2,
          goodsAcceptPurchasePriceTv, goodsAcceptPurchasePriceTv2, goodsBarCodesTv, goodsCountTv,
          goodsInPurchaseCountTv, goodsInvCountTv, goodsInventoryNameTv, goodsLogoTv, goodsNameTv,
          goodsPurchaseCountEdit, goodsPurchaseCountEdit2, goodsPurchaseCountLayout,
          goodsPurchaseCountTv, goodsSwLayout);
    }
    // Reached only from a break, with id left at the failed lookup. For example, if
    // goods_invCount_tv is absent, the eleven lookups before it succeed and the seven after it are
    // never tried. The message then ends with the full resource name of goods_invCount_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
