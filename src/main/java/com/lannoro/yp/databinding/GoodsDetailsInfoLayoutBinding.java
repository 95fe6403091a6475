/*
 * Holds typed references to the thirteen required views of the goods_details_info_layout layout.
 * Either inflate overload inflates the layout and passes its root to bind, and bind can also be
 * called on a tree that is already inflated. bind finds each child by id in a fixed order and
 * builds the binding only when all of them are present; otherwise it throws a NullPointerException
 * naming the first missing id. The root must be a LinearLayout, because bind casts it and getRoot
 * returns it with that type.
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

public final class GoodsDetailsInfoLayoutBinding implements ViewBinding {
  /**
   * Private root reference, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * These public fields are final, assigned once by the constructor, and non-null because bind
   * constructs only after every lookup succeeds.
   */
  @NonNull
  public final ImageView detailsBackIv;

  @NonNull
  public final ImageView detailsGoodsIv;

  @NonNull
  public final TextView detailsGoodsNameTv;

  @NonNull
  public final TextView detailsGoodsPriceTv;

  @NonNull
  public final TextView detailsGoodsV;

  @NonNull
  public final LinearLayout detailsGroupLayput;

  @NonNull
  public final TextView detailsGroupNameTv;

  @NonNull
  public final RelativeLayout detailsHeadLayout;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final TextView detailsTitleTv;

  @NonNull
  public final TextView detailsTv;

  @NonNull
  public final LinearLayout goodsContent;

  @NonNull
  public final LinearLayout goodsContentLayout;

  /**
   * Called only from bind, after all thirteen lookups have succeeded. Several parameters share the
   * TextView or LinearLayout type, so a reordered argument list in bind would compile and silently
   * bind the wrong views.
   */
  private GoodsDetailsInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView detailsBackIv, @NonNull ImageView detailsGoodsIv,
      @NonNull TextView detailsGoodsNameTv, @NonNull TextView detailsGoodsPriceTv,
      @NonNull TextView detailsGoodsV, @NonNull LinearLayout detailsGroupLayput,
      @NonNull TextView detailsGroupNameTv, @NonNull RelativeLayout detailsHeadLayout,
      @NonNull LinearLayout detailsLayout, @NonNull TextView detailsTitleTv,
      @NonNull TextView detailsTv, @NonNull LinearLayout goodsContent,
      @NonNull LinearLayout goodsContentLayout) {
    this.rootView = rootView;
    this.detailsBackIv = detailsBackIv;
    this.detailsGoodsIv = detailsGoodsIv;
    this.detailsGoodsNameTv = detailsGoodsNameTv;
    this.detailsGoodsPriceTv = detailsGoodsPriceTv;
    this.detailsGoodsV = detailsGoodsV;
    this.detailsGroupLayput = detailsGroupLayput;
    this.detailsGroupNameTv = detailsGroupNameTv;
    this.detailsHeadLayout = detailsHeadLayout;
    this.detailsLayout = detailsLayout;
    this.detailsTitleTv = detailsTitleTv;
    this.detailsTv = detailsTv;
    this.goodsContent = goodsContent;
    this.goodsContentLayout = goodsContentLayout;
  }

  /**
   * Covariant return of the ViewBinding root, so no cast is needed to use it as a LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsDetailsInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsDetailsInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root and not the parent; a
    // non-null parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.goods_details_info_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The search covers the views beneath rootView, not rootView itself; if rootView is not a
   * ViewGroup, the first lookup already returns null.
   */
  @NonNull
  public static GoodsDetailsInfoLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is written before each lookup, so when a lookup returns null and breaks out, id still
    // holds that view's id.
    missingId: {
      id = R.id.details_back_iv;
      ImageView detailsBackIv = ViewBindings.findChildViewById(rootView, id);
      if (detailsBackIv == null) {
        break missingId;
      }

      id = R.id.details_Goods_iv;
      ImageView detailsGoodsIv = ViewBindings.findChildViewById(rootView, id);
      if (detailsGoodsIv == null) {
        break missingId;
      }

      id = R.id.details_GoodsName_tv;
      TextView detailsGoodsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsGoodsNameTv == null) {
        break missingId;
      }

      id = R.id.details_GoodsPrice_tv;
      TextView detailsGoodsPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsGoodsPriceTv == null) {
        break missingId;
      }

      // The first gap decides the message: if details_Goods_v and every id after it were missing,
      // the exception names only details_Goods_v.
      id = R.id.details_Goods_v;
      TextView detailsGoodsV = ViewBindings.findChildViewById(rootView, id);
      if (detailsGoodsV == null) {
        break missingId;
      }

      id = R.id.details_group_layput;
      LinearLayout detailsGroupLayput = ViewBindings.findChildViewById(rootView, id);
      if (detailsGroupLayput == null) {
        break missingId;
      }

      id = R.id.details_groupName_tv;
      TextView detailsGroupNameTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsGroupNameTv == null) {
        break missingId;
      }

      id = R.id.details_head_layout;
      RelativeLayout detailsHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsHeadLayout == null) {
        break missingId;
      }

      id = R.id.details_layout;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.details_title_tv;
      TextView detailsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsTitleTv == null) {
        break missingId;
      }

      id = R.id.details_tv;
      TextView detailsTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsTv == null) {
        break missingId;
      }

      id = R.id.goods_content;
      LinearLayout goodsContent = ViewBindings.findChildViewById(rootView, id);
      if (goodsContent == null) {
        break missingId;
      }

      id = R.id.goods_content_layout;
      LinearLayout goodsContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsContentLayout == null) {
        break missingId;
      }

      // The root is cast without a prior check, so a root that is not a LinearLayout throws
      // ClassCastException here even when every child exists.
      return new GoodsDetailsInfoLayoutBinding((LinearLayout) rootView, detailsBackIv,
          detailsGoodsIv, detailsGoodsNameTv, detailsGoodsPriceTv, detailsGoodsV,
          detailsGroupLayput, detailsGroupNameTv, detailsHeadLayout, detailsLayout, detailsTitleTv,
          detailsTv, goodsContent, goodsContentLayout);
    }
    // Reached only by a break; the numeric id becomes a package:type/entry name so the error
    // points to the missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
