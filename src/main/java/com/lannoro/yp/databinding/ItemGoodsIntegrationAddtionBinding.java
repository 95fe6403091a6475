/*
 * Binds the item_goods_integration_addtion resource, a LinearLayout root holding one EditText and
 * three TextViews. inflate creates the root and hands it to bind, which finds the four children by
 * ID in declaration order. The first child not found stops the lookups, and the method throws a
 * NullPointerException carrying that child's resource name, so a returned binding never has a null
 * field.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class ItemGoodsIntegrationAddtionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText goodsAdditionPrice;

  @NonNull
  public final TextView goodsInventoryNameTv;

  @NonNull
  public final TextView goodsPriceTv;

  @NonNull
  public final TextView goodsSupCountTv;

  private ItemGoodsIntegrationAddtionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText goodsAdditionPrice, @NonNull TextView goodsInventoryNameTv,
      @NonNull TextView goodsPriceTv, @NonNull TextView goodsSupCountTv) {
    this.rootView = rootView;
    this.goodsAdditionPrice = goodsAdditionPrice;
    this.goodsInventoryNameTv = goodsInventoryNameTv;
    this.goodsPriceTv = goodsPriceTv;
    this.goodsSupCountTv = goodsSupCountTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsIntegrationAddtionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsIntegrationAddtionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the inflater use parent for layout params without
    // adding the view. addView then runs only on request, and passing true with a null parent
    // throws.
    View root = inflater.inflate(R.layout.item_goods_integration_addtion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsIntegrationAddtionBinding bind(@NonNull View rootView) {
    int id;
    // The order of the lookups sets the error message: if both goods_price_tv and
    // goods_supCount_tv are absent, the break at the price check reports goods_price_tv.
    missingId: {
      id = R.id.goods_additionPrice;
      EditText goodsAdditionPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsAdditionPrice == null) {
        break missingId;
      }

      id = R.id.goods_inventoryName_tv;
      TextView goodsInventoryNameTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsInventoryNameTv == null) {
        break missingId;
      }

      id = R.id.goods_price_tv;
      TextView goodsPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsPriceTv == null) {
        break missingId;
      }

      id = R.id.goods_supCount_tv;
      TextView goodsSupCountTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsSupCountTv == null) {
        break missingId;
      }

      return new ItemGoodsIntegrationAddtionBinding((LinearLayout) rootView, goodsAdditionPrice,
          goodsInventoryNameTv, goodsPriceTv, goodsSupCountTv);
    }
    // This point is reached only through a break, so id is always one of the four IDs assigned
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
