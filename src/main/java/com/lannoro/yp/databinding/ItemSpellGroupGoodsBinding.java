/*
 * Gives typed, non-null access to the views of the item_spell_group_goods layout: logo and status
 * images, a RowLayout, and price and title text. Inflation and binding are separate, so a caller
 * holding an already inflated view can call bind directly. inflate builds the tree first and then
 * delegates to bind. bind checks the views in a fixed order and throws on the first one not found.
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

public final class ItemSpellGroupGoodsBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout to fill this, so any other root type fails there.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull
  public final ImageView goodsIvLogo;

  @NonNull
  public final ImageView goodsIvStatus;

  /**
   * RowLayout comes from the com.lannoro.view.custom package rather than from the platform.
   */
  @NonNull
  public final RowLayout goodsRowLayout;

  @NonNull
  public final TextView goodsTvPrice;

  @NonNull
  public final TextView goodsTvTitle;

  private ItemSpellGroupGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView goodsIvLogo, @NonNull ImageView goodsIvStatus,
      @NonNull RowLayout goodsRowLayout, @NonNull TextView goodsTvPrice,
      @NonNull TextView goodsTvTitle) {
    this.rootView = rootView;
    this.goodsIvLogo = goodsIvLogo;
    this.goodsIvStatus = goodsIvStatus;
    this.goodsRowLayout = goodsRowLayout;
    this.goodsTvPrice = goodsTvPrice;
    this.goodsTvTitle = goodsTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpellGroupGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpellGroupGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the item root; when attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.item_spell_group_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpellGroupGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is logo, status, row layout, price, title; the first null among them decides
    // which id the exception reports.
    missingId: {
      id = R.id.goods_iv_logo;
      ImageView goodsIvLogo = ViewBindings.findChildViewById(rootView, id);
      if (goodsIvLogo == null) {
        break missingId;
      }

      id = R.id.goods_iv_status;
      ImageView goodsIvStatus = ViewBindings.findChildViewById(rootView, id);
      if (goodsIvStatus == null) {
        break missingId;
      }

      id = R.id.goods_row_layout;
      RowLayout goodsRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsRowLayout == null) {
        break missingId;
      }

      id = R.id.goods_tv_price;
      TextView goodsTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsTvPrice == null) {
        break missingId;
      }

      id = R.id.goods_tv_title;
      TextView goodsTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (goodsTvTitle == null) {
        break missingId;
      }

      return new ItemSpellGroupGoodsBinding((LinearLayout) rootView, goodsIvLogo, goodsIvStatus,
          goodsRowLayout, goodsTvPrice, goodsTvTitle);
    }
    // id still holds the failing lookup's value because every step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
