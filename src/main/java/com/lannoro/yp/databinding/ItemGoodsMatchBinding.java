/*
 * Binds the item_goods_match resource, a LinearLayout root with a single TextView, to a typed
 * field. inflate builds the root and defers to bind, which finds the TextView or throws.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class ItemGoodsMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goodsPriceTv;

  private ItemGoodsMatchBinding(@NonNull LinearLayout rootView, @NonNull TextView goodsPriceTv) {
    this.rootView = rootView;
    this.goodsPriceTv = goodsPriceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here for layout params only. Attaching happens below and fails on a null
    // parent.
    View root = inflater.inflate(R.layout.item_goods_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsMatchBinding bind(@NonNull View rootView) {
    // With a single child there is no labelled block. The ID goods_Price_tv, with its capital P,
    // is used directly in both the lookup and the error message.
    TextView goodsPriceTv = ViewBindings.findChildViewById(rootView, R.id.goods_Price_tv);
    if (goodsPriceTv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.goods_Price_tv)));
    }
    return new ItemGoodsMatchBinding((LinearLayout) rootView, goodsPriceTv);
  }
}
