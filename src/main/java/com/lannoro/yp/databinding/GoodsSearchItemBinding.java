/*
 * Holds typed references to the views of the goods_search_item layout. inflate builds the tree and
 * passes it to bind, which finds the icon, name and price children by id and throws on the first
 * one that is missing. The root itself doubles as goodsLayout, so the binding stores that view
 * twice.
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

public final class GoodsSearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView goodsIcon;

  /**
   * Same object as rootView: bind assigns the root itself here instead of searching for a child,
   * so getRoot() and goodsLayout are one view.
   */
  @NonNull
  public final LinearLayout goodsLayout;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsPrice;

  private GoodsSearchItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView goodsIcon,
      @NonNull LinearLayout goodsLayout, @NonNull TextView goodsName,
      @NonNull TextView goodsPrice) {
    this.rootView = rootView;
    this.goodsIcon = goodsIcon;
    this.goodsLayout = goodsLayout;
    this.goodsName = goodsName;
    this.goodsPrice = goodsPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching; addView below attaches it only when attachToParent
    // is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.goods_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsSearchItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.goods_icon;
      ImageView goodsIcon = ViewBindings.findChildViewById(rootView, id);
      if (goodsIcon == null) {
        break missingId;
      }

      // There is no lookup and no break for this field: the root is cast directly, so it can never
      // be reported missing. A root of another class throws ClassCastException here, before
      // goods_name is checked.
      LinearLayout goodsLayout = (LinearLayout) rootView;

      id = R.id.goods_name;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_price;
      TextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      return new GoodsSearchItemBinding((LinearLayout) rootView, goodsIcon, goodsLayout, goodsName,
          goodsPrice);
    }
    // id holds goods_icon, goods_name or goods_price, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
