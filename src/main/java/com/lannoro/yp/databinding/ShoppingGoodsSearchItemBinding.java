/*
 * Binds a shopping_goods_search_item row: distance, info and name text views, a logo ImageView and
 * a nested RecyclerView. inflate creates the row, and bind looks up the five children in the order
 * distance, info, list, logo, name. The first missing one aborts with a NullPointerException
 * naming its ID. A complete set yields a binding whose public fields are all non-null and hold the
 * same view objects found in the tree.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class ShoppingGoodsSearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goodsDistance;

  @NonNull
  public final TextView goodsInfo;

  /**
   * A RecyclerView nested inside the row; the binding only holds it, and no adapter or layout
   * manager is set here.
   */
  @NonNull
  public final RecyclerView goodsListLayout;

  @NonNull
  public final ImageView goodsLogo;

  @NonNull
  public final TextView goodsName;

  private ShoppingGoodsSearchItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goodsDistance, @NonNull TextView goodsInfo,
      @NonNull RecyclerView goodsListLayout, @NonNull ImageView goodsLogo,
      @NonNull TextView goodsName) {
    this.rootView = rootView;
    this.goodsDistance = goodsDistance;
    this.goodsInfo = goodsInfo;
    this.goodsListLayout = goodsListLayout;
    this.goodsLogo = goodsLogo;
    this.goodsName = goodsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingGoodsSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingGoodsSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here whatever attachToParent is; attaching happens afterwards, so parent
    // only lends its layout params during inflation.
    View root = inflater.inflate(R.layout.shopping_goods_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingGoodsSearchItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.goods_distance;
      TextView goodsDistance = ViewBindings.findChildViewById(rootView, id);
      if (goodsDistance == null) {
        break missingId;
      }

      id = R.id.goods_info;
      TextView goodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (goodsInfo == null) {
        break missingId;
      }

      id = R.id.goods_list_layout;
      // The assignment casts the result to RecyclerView, so a different view type under
      // goods_list_layout makes bind throw ClassCastException instead of the NullPointerException
      // below.
      RecyclerView goodsListLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsListLayout == null) {
        break missingId;
      }

      id = R.id.goods_logo;
      ImageView goodsLogo = ViewBindings.findChildViewById(rootView, id);
      if (goodsLogo == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      return new ShoppingGoodsSearchItemBinding((LinearLayout) rootView, goodsDistance, goodsInfo,
          goodsListLayout, goodsLogo, goodsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
