/*
 * Binds the fourteen child views of the order_goods_layout item (eleven TextViews, two ImageViews
 * and one RowLayout) to final public fields under a LinearLayout root. Both inflate overloads
 * build the view tree and delegate to bind. bind resolves every id below the root in a fixed order
 * and either constructs the binding or throws an error naming the first id it could not find.
 * Nothing here sets text or images; callers fill the exposed views after construction, and the
 * object holds no other state.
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

import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;

public final class OrderGoodsLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns this exact LinearLayout so callers can add it to a
   * list or container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView goodsActiveSpecialOffer;

  @NonNull
  public final TextView goodsCodeTv;

  @NonNull
  public final TextView goodsCunt;

  @NonNull
  public final TextView goodsDescription;

  /**
   * The only field of the project's RowLayout type; the other thirteen are platform TextView and
   * ImageView widgets.
   */
  @NonNull
  public final RowLayout goodsDiscountRow;

  @NonNull
  public final TextView goodsFreight;

  @NonNull
  public final TextView goodsFullName;

  @NonNull
  public final TextView goodsGoodsFeedings;

  @NonNull
  public final ImageView goodsIcon;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView goodsRefundTv;

  @NonNull
  public final TextView goodsRemark;

  @NonNull
  public final TextView goodsShopsYogoMoney;

  @NonNull
  public final TextView goodsSpecificationsValName;

  /**
   * Private, so every instance comes through bind, where all fourteen references have already been
   * checked as non-null.
   */
  private OrderGoodsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView goodsActiveSpecialOffer, @NonNull TextView goodsCodeTv,
      @NonNull TextView goodsCunt, @NonNull TextView goodsDescription,
      @NonNull RowLayout goodsDiscountRow, @NonNull TextView goodsFreight,
      @NonNull TextView goodsFullName, @NonNull TextView goodsGoodsFeedings,
      @NonNull ImageView goodsIcon, @NonNull TextView goodsPrice, @NonNull TextView goodsRefundTv,
      @NonNull TextView goodsRemark, @NonNull TextView goodsShopsYogoMoney,
      @NonNull TextView goodsSpecificationsValName) {
    this.rootView = rootView;
    this.goodsActiveSpecialOffer = goodsActiveSpecialOffer;
    this.goodsCodeTv = goodsCodeTv;
    this.goodsCunt = goodsCunt;
    this.goodsDescription = goodsDescription;
    this.goodsDiscountRow = goodsDiscountRow;
    this.goodsFreight = goodsFreight;
    this.goodsFullName = goodsFullName;
    this.goodsGoodsFeedings = goodsGoodsFeedings;
    this.goodsIcon = goodsIcon;
    this.goodsPrice = goodsPrice;
    this.goodsRefundTv = goodsRefundTv;
    this.goodsRemark = goodsRemark;
    this.goodsShopsYogoMoney = goodsShopsYogoMoney;
    this.goodsSpecificationsValName = goodsSpecificationsValName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no LayoutParams from its layout attributes until
    // a container assigns them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the item's own root instead of parent, and a
    // non-null parent still provides LayoutParams for it; attaching by hand afterwards means bind
    // always receives that root.
    View root = inflater.inflate(R.layout.order_goods_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderGoodsLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which names it in the error.
    int id;
    // Each lookup searches the views below rootView, not rootView itself; if an id occurs more
    // than once there, the first match found is the one bound.
    missingId: {
      // Checks start with goods_activeSpecialOffer and end with goods_SpecificationsValName; if
      // both are missing, only goods_activeSpecialOffer appears in the error.
      id = R.id.goods_activeSpecialOffer;
      ImageView goodsActiveSpecialOffer = ViewBindings.findChildViewById(rootView, id);
      if (goodsActiveSpecialOffer == null) {
        break missingId;
      }

      id = R.id.goods_code_tv;
      TextView goodsCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsCodeTv == null) {
        break missingId;
      }

      id = R.id.goods_cunt;
      TextView goodsCunt = ViewBindings.findChildViewById(rootView, id);
      if (goodsCunt == null) {
        break missingId;
      }

      id = R.id.goods_Description;
      TextView goodsDescription = ViewBindings.findChildViewById(rootView, id);
      if (goodsDescription == null) {
        break missingId;
      }

      id = R.id.goods_discount_row;
      RowLayout goodsDiscountRow = ViewBindings.findChildViewById(rootView, id);
      if (goodsDiscountRow == null) {
        break missingId;
      }

      id = R.id.goods_freight;
      TextView goodsFreight = ViewBindings.findChildViewById(rootView, id);
      if (goodsFreight == null) {
        break missingId;
      }

      id = R.id.goods_FullName;
      TextView goodsFullName = ViewBindings.findChildViewById(rootView, id);
      if (goodsFullName == null) {
        break missingId;
      }

      id = R.id.goods_GoodsFeedings;
      TextView goodsGoodsFeedings = ViewBindings.findChildViewById(rootView, id);
      if (goodsGoodsFeedings == null) {
        break missingId;
      }

      id = R.id.goods_icon;
      ImageView goodsIcon = ViewBindings.findChildViewById(rootView, id);
      if (goodsIcon == null) {
        break missingId;
      }

      id = R.id.goods_price;
      TextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.goods_refund_tv;
      TextView goodsRefundTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsRefundTv == null) {
        break missingId;
      }

      id = R.id.goods_Remark;
      TextView goodsRemark = ViewBindings.findChildViewById(rootView, id);
      if (goodsRemark == null) {
        break missingId;
      }

      id = R.id.goods_shopsYogoMoney;
      TextView goodsShopsYogoMoney = ViewBindings.findChildViewById(rootView, id);
      if (goodsShopsYogoMoney == null) {
        break missingId;
      }

      id = R.id.goods_SpecificationsValName;
      TextView goodsSpecificationsValName = ViewBindings.findChildViewById(rootView, id);
      if (goodsSpecificationsValName == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; a different root element throws
      // ClassCastException here rather than the missing-view error.
      return new OrderGoodsLayoutBinding((LinearLayout) rootView, goodsActiveSpecialOffer,
          goodsCodeTv, goodsCunt, goodsDescription, goodsDiscountRow, goodsFreight, goodsFullName,
          goodsGoodsFeedings, goodsIcon, goodsPrice, goodsRefundTv, goodsRemark, goodsShopsYogoMoney,
          goodsSpecificationsValName);
    }
    // Reached only through a break, when id still holds the failing lookup's id; getResourceName
    // turns it into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
