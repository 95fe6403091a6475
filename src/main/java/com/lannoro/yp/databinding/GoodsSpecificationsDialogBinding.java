/*
 * Holds typed references to the fifteen named children of the goods_specifications_dialog layout,
 * including two RowLayout containers and four ClearEditText fields. inflate builds the tree from
 * that layout and passes it to bind, which finds each child by id in a fixed order and hands them
 * all to the private constructor. Construction is all or nothing: the first missing child ends
 * bind with an exception naming its id, so every public field of a returned binding is non-null.
 * The fields are final, so a binding always refers to the tree it was built from.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.ui.ClearEditText;

public final class GoodsSpecificationsDialogBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the view it receives to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout existingInventoryLayout;

  @NonNull
  public final RowLayout existingRowInventory;

  @NonNull
  public final LinearLayout goodsInventoryLayout;

  @NonNull
  public final Button inventoryBtnAdd;

  @NonNull
  public final ClearEditText inventoryEdtx;

  @NonNull
  public final ClearEditText inventoryEdtxPrice;

  @NonNull
  public final ClearEditText inventoryEdtxVipPrice;

  @NonNull
  public final LinearLayout recommendedInventoryLayout;

  @NonNull
  public final RowLayout recommendedRowInventory;

  @NonNull
  public final Button specificationsBtnAdd;

  @NonNull
  public final ClearEditText specificationsEdtx;

  @NonNull
  public final LinearLayout specificationsInventoryLayout;

  @NonNull
  public final ImageView specificationsIvDelete;

  @NonNull
  public final LinearLayout specificationsLayout;

  @NonNull
  public final Button specificationsSave;

  /**
   * Called only from bind once all fifteen lookups have succeeded. The argument order must match
   * the field list, since several parameters share a type and a swap would still compile.
   */
  private GoodsSpecificationsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout existingInventoryLayout, @NonNull RowLayout existingRowInventory,
      @NonNull LinearLayout goodsInventoryLayout, @NonNull Button inventoryBtnAdd,
      @NonNull ClearEditText inventoryEdtx, @NonNull ClearEditText inventoryEdtxPrice,
      @NonNull ClearEditText inventoryEdtxVipPrice,
      @NonNull LinearLayout recommendedInventoryLayout,
      @NonNull RowLayout recommendedRowInventory, @NonNull Button specificationsBtnAdd,
      @NonNull ClearEditText specificationsEdtx, @NonNull LinearLayout specificationsInventoryLayout,
      @NonNull ImageView specificationsIvDelete, @NonNull LinearLayout specificationsLayout,
      @NonNull Button specificationsSave) {
    this.rootView = rootView;
    this.existingInventoryLayout = existingInventoryLayout;
    this.existingRowInventory = existingRowInventory;
    this.goodsInventoryLayout = goodsInventoryLayout;
    this.inventoryBtnAdd = inventoryBtnAdd;
    this.inventoryEdtx = inventoryEdtx;
    this.inventoryEdtxPrice = inventoryEdtxPrice;
    this.inventoryEdtxVipPrice = inventoryEdtxVipPrice;
    this.recommendedInventoryLayout = recommendedInventoryLayout;
    this.recommendedRowInventory = recommendedRowInventory;
    this.specificationsBtnAdd = specificationsBtnAdd;
    this.specificationsEdtx = specificationsEdtx;
    this.specificationsInventoryLayout = specificationsInventoryLayout;
    this.specificationsIvDelete = specificationsIvDelete;
    this.specificationsLayout = specificationsLayout;
    this.specificationsSave = specificationsSave;
  }

  /**
   * Returns the root stored at construction, the view a caller shows or attaches.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate with a null parent and no attaching; the root then gets no layout
   * parameters from a container.
   */
  @NonNull
  public static GoodsSpecificationsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsSpecificationsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true; parent still supplies layout
    // parameters for the root, and addView below does the attaching.
    View root = inflater.inflate(R.layout.goods_specifications_dialog, parent, false);
    // attachToParent true with a null parent fails at addView, so callers passing true must supply
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added to parent stays attached.
    return bind(root);
  }

  /**
   * Looks up children in the order the fields are declared, from existing_Inventory_layout to
   * specifications_save. If inventory_edtx_price and specifications_save were both absent, only
   * inventory_edtx_price would be reported, because it comes first.
   */
  @NonNull
  public static GoodsSpecificationsDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.existing_Inventory_layout;
      // The result type comes from the variable it is assigned to, so a view of another class
      // under this id throws ClassCastException here instead of breaking out.
      LinearLayout existingInventoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (existingInventoryLayout == null) {
        break missingId;
      }

      id = R.id.existing_row_Inventory;
      RowLayout existingRowInventory = ViewBindings.findChildViewById(rootView, id);
      if (existingRowInventory == null) {
        break missingId;
      }

      id = R.id.goods_inventory_layout;
      LinearLayout goodsInventoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsInventoryLayout == null) {
        break missingId;
      }

      id = R.id.inventory_btn_add;
      Button inventoryBtnAdd = ViewBindings.findChildViewById(rootView, id);
      if (inventoryBtnAdd == null) {
        break missingId;
      }

      // The field inventoryEdtx is bound from the id inventory_edtx_, trailing underscore
      // included; specifications_edtx_ below follows the same pattern.
      id = R.id.inventory_edtx_;
      ClearEditText inventoryEdtx = ViewBindings.findChildViewById(rootView, id);
      if (inventoryEdtx == null) {
        break missingId;
      }

      id = R.id.inventory_edtx_price;
      ClearEditText inventoryEdtxPrice = ViewBindings.findChildViewById(rootView, id);
      if (inventoryEdtxPrice == null) {
        break missingId;
      }

      id = R.id.inventory_edtx_vipPrice;
      ClearEditText inventoryEdtxVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (inventoryEdtxVipPrice == null) {
        break missingId;
      }

      id = R.id.recommended_Inventory_layout;
      LinearLayout recommendedInventoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendedInventoryLayout == null) {
        break missingId;
      }

      id = R.id.recommended_row_Inventory;
      RowLayout recommendedRowInventory = ViewBindings.findChildViewById(rootView, id);
      if (recommendedRowInventory == null) {
        break missingId;
      }

      id = R.id.specifications_btn_add;
      Button specificationsBtnAdd = ViewBindings.findChildViewById(rootView, id);
      if (specificationsBtnAdd == null) {
        break missingId;
      }

      id = R.id.specifications_edtx_;
      ClearEditText specificationsEdtx = ViewBindings.findChildViewById(rootView, id);
      if (specificationsEdtx == null) {
        break missingId;
      }

      id = R.id.specifications_inventory_layout;
      LinearLayout specificationsInventoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (specificationsInventoryLayout == null) {
        break missingId;
      }

      id = R.id.specifications_iv_delete;
      ImageView specificationsIvDelete = ViewBindings.findChildViewById(rootView, id);
      if (specificationsIvDelete == null) {
        break missingId;
      }

      id = R.id.specifications_layout;
      LinearLayout specificationsLayout = ViewBindings.findChildViewById(rootView, id);
      if (specificationsLayout == null) {
        break missingId;
      }

      id = R.id.specifications_save;
      Button specificationsSave = ViewBindings.findChildViewById(rootView, id);
      if (specificationsSave == null) {
        break missingId;
      }

      // Only now is the root cast to LinearLayout, so a root of another class passes all lookups
      // and then fails here with ClassCastException.
      return new GoodsSpecificationsDialogBinding((LinearLayout) rootView,
          existingInventoryLayout, existingRowInventory, goodsInventoryLayout, inventoryBtnAdd,
          inventoryEdtx, inventoryEdtxPrice, inventoryEdtxVipPrice, recommendedInventoryLayout,
          recommendedRowInventory, specificationsBtnAdd, specificationsEdtx,
          specificationsInventoryLayout, specificationsIvDelete, specificationsLayout,
          specificationsSave);
    }
    // id holds the last id assigned before the break, which is the missing one; getResourceName
    // gives its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
