/*
 * Holds typed references to the eleven child views of the dialog_goods_attribute layout under its
 * LinearLayout root: two RelativeLayout sections, two ImageViews and seven LinearLayout entries. A
 * binding is created only by bind, which inflate calls after building the tree, and which can also
 * be called alone on a tree inflated elsewhere. Every child is resolved before construction, so
 * the public final fields are never null and never change. Nothing is cached, so calling bind
 * twice on one root gives two bindings that point at the same view objects.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class DialogGoodsAttributeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout attributeAttributeLayout;

  @NonNull
  public final ImageView attributeIvClose;

  /**
   * Bound from R.id.attribute_iv_close_ (trailing underscore), which is a different ID from
   * attribute_iv_close; mixing the two wires up the wrong icon.
   */
  @NonNull
  public final ImageView attributeIvClose1;

  @NonNull
  public final RelativeLayout attributeMarketingLayout;

  @NonNull
  public final LinearLayout goodsAttributeCard;

  @NonNull
  public final LinearLayout goodsAttributeCoupon;

  @NonNull
  public final LinearLayout goodsAttributeEntity;

  @NonNull
  public final LinearLayout goodsAttributeFictitious;

  @NonNull
  public final LinearLayout goodsAttributeService;

  @NonNull
  public final LinearLayout goodsSeckillLayout;

  @NonNull
  public final LinearLayout goodsSpellGroupLayout;

  /**
   * Arguments arrive in the order bind finds them. Seven parameters share the LinearLayout type,
   * so swapping two of them still compiles but attaches fields to the wrong views.
   */
  private DialogGoodsAttributeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout attributeAttributeLayout, @NonNull ImageView attributeIvClose,
      @NonNull ImageView attributeIvClose1, @NonNull RelativeLayout attributeMarketingLayout,
      @NonNull LinearLayout goodsAttributeCard, @NonNull LinearLayout goodsAttributeCoupon,
      @NonNull LinearLayout goodsAttributeEntity, @NonNull LinearLayout goodsAttributeFictitious,
      @NonNull LinearLayout goodsAttributeService, @NonNull LinearLayout goodsSeckillLayout,
      @NonNull LinearLayout goodsSpellGroupLayout) {
    this.rootView = rootView;
    this.attributeAttributeLayout = attributeAttributeLayout;
    this.attributeIvClose = attributeIvClose;
    this.attributeIvClose1 = attributeIvClose1;
    this.attributeMarketingLayout = attributeMarketingLayout;
    this.goodsAttributeCard = goodsAttributeCard;
    this.goodsAttributeCoupon = goodsAttributeCoupon;
    this.goodsAttributeEntity = goodsAttributeEntity;
    this.goodsAttributeFictitious = goodsAttributeFictitious;
    this.goodsAttributeService = goodsAttributeService;
    this.goodsSeckillLayout = goodsSeckillLayout;
    this.goodsSpellGroupLayout = goodsSpellGroupLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent; the caller attaches getRoot() itself afterward.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater returns the layout root rather than parent, while parent
    // still supplies LayoutParams. The attach step is then done by hand below.
    View root = inflater.inflate(R.layout.dialog_goods_attribute, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsAttributeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.attribute_attribute_layout;
      // findChildViewById searches below rootView and skips the root itself, so this ID has to sit
      // on a child view to be found.
      RelativeLayout attributeAttributeLayout = ViewBindings.findChildViewById(rootView, id);
      if (attributeAttributeLayout == null) {
        break missingId;
      }

      id = R.id.attribute_iv_close;
      ImageView attributeIvClose = ViewBindings.findChildViewById(rootView, id);
      if (attributeIvClose == null) {
        break missingId;
      }

      // If this view is missing, the break leaves id equal to R.id.attribute_iv_close_, and the
      // exception names that entry. The seven LinearLayout lookups after it are never tried.
      id = R.id.attribute_iv_close_;
      ImageView attributeIvClose1 = ViewBindings.findChildViewById(rootView, id);
      if (attributeIvClose1 == null) {
        break missingId;
      }

      id = R.id.attribute_marketing_layout;
      RelativeLayout attributeMarketingLayout = ViewBindings.findChildViewById(rootView, id);
      if (attributeMarketingLayout == null) {
        break missingId;
      }

      id = R.id.goods_Attribute_card;
      LinearLayout goodsAttributeCard = ViewBindings.findChildViewById(rootView, id);
      if (goodsAttributeCard == null) {
        break missingId;
      }

      id = R.id.goods_Attribute_coupon;
      LinearLayout goodsAttributeCoupon = ViewBindings.findChildViewById(rootView, id);
      if (goodsAttributeCoupon == null) {
        break missingId;
      }

      id = R.id.goods_Attribute_entity;
      LinearLayout goodsAttributeEntity = ViewBindings.findChildViewById(rootView, id);
      if (goodsAttributeEntity == null) {
        break missingId;
      }

      id = R.id.goods_Attribute_fictitious;
      LinearLayout goodsAttributeFictitious = ViewBindings.findChildViewById(rootView, id);
      if (goodsAttributeFictitious == null) {
        break missingId;
      }

      id = R.id.goods_Attribute_service;
      LinearLayout goodsAttributeService = ViewBindings.findChildViewById(rootView, id);
      if (goodsAttributeService == null) {
        break missingId;
      }

      id = R.id.goods_seckill_layout;
      LinearLayout goodsSeckillLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsSeckillLayout == null) {
        break missingId;
      }

      id = R.id.goods_SpellGroup_layout;
      LinearLayout goodsSpellGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsSpellGroupLayout == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout, or this cast throws ClassCastException
      // even though every child was found.
      return new DialogGoodsAttributeBinding((LinearLayout) rootView, attributeAttributeLayout,
          attributeIvClose, attributeIvClose1, attributeMarketingLayout, goodsAttributeCard,
          goodsAttributeCoupon, goodsAttributeEntity, goodsAttributeFictitious,
          goodsAttributeService, goodsSeckillLayout, goodsSpellGroupLayout);
    }
    // getResourceName gives the full package:type/entry form. For example, a missing
    // goods_seckill_layout produces a message ending in :id/goods_seckill_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
