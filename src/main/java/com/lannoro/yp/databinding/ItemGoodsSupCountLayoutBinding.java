/*
 * Binds the item_goods_sup_count_layout resource, a LinearLayout root with four TextViews and an
 * ImageView, to typed fields. inflate creates the root and passes it to bind, which finds the five
 * children by ID in a fixed order. Any child not found ends the search and raises a
 * NullPointerException naming it; otherwise the binding holds every view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class ItemGoodsSupCountLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goodGoodsFeedings;

  @NonNull
  public final TextView goodSupCount;

  @NonNull
  public final TextView goodsDescription;

  @NonNull
  public final ImageView goodsLogo;

  @NonNull
  public final TextView goodsName;

  private ItemGoodsSupCountLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goodGoodsFeedings, @NonNull TextView goodSupCount,
      @NonNull TextView goodsDescription, @NonNull ImageView goodsLogo,
      @NonNull TextView goodsName) {
    this.rootView = rootView;
    this.goodGoodsFeedings = goodGoodsFeedings;
    this.goodSupCount = goodSupCount;
    this.goodsDescription = goodsDescription;
    this.goodsLogo = goodsLogo;
    this.goodsName = goodsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsSupCountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsSupCountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only. The separate addView call honours attachToParent and fails
    // if parent is null.
    View root = inflater.inflate(R.layout.item_goods_sup_count_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsSupCountLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break reports the first absent view in this order. A
    // layout missing both goods_logo and goods_name reports goods_logo.
    missingId: {
      id = R.id.good_goodsFeedings;
      TextView goodGoodsFeedings = ViewBindings.findChildViewById(rootView, id);
      if (goodGoodsFeedings == null) {
        break missingId;
      }

      id = R.id.good_supCount;
      TextView goodSupCount = ViewBindings.findChildViewById(rootView, id);
      if (goodSupCount == null) {
        break missingId;
      }

      id = R.id.goods_description;
      TextView goodsDescription = ViewBindings.findChildViewById(rootView, id);
      if (goodsDescription == null) {
        break missingId;
      }

      // This is the only ImageView lookup. The result is assigned to an ImageView local, so a view
      // with this ID of another type fails with ClassCastException rather than returning null.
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

      // Reached only when all five lookups succeed; the root cast requires a LinearLayout.
      return new ItemGoodsSupCountLayoutBinding((LinearLayout) rootView, goodGoodsFeedings,
          goodSupCount, goodsDescription, goodsLogo, goodsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
