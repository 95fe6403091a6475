/*
 * Binds item_classification_goods_child, giving typed access to one ImageView and one TextView
 * under a LinearLayout root. inflate creates the tree and passes it to bind, which finds both
 * children or throws an exception naming the first absent ID.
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

public final class ItemClassificationGoodsChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView goodsIvLogo;

  @NonNull
  public final TextView goodsIvName;

  private ItemClassificationGoodsChildBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView goodsIvLogo, @NonNull TextView goodsIvName) {
    this.rootView = rootView;
    this.goodsIvLogo = goodsIvLogo;
    this.goodsIvName = goodsIvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassificationGoodsChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassificationGoodsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used for layout params only. Attaching happens below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_classification_goods_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassificationGoodsChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so that after a break it names the view that was missing.
    missingId: {
      id = R.id.goods_iv_logo;
      ImageView goodsIvLogo = ViewBindings.findChildViewById(rootView, id);
      if (goodsIvLogo == null) {
        break missingId;
      }

      id = R.id.goods_iv_name;
      TextView goodsIvName = ViewBindings.findChildViewById(rootView, id);
      if (goodsIvName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ItemClassificationGoodsChildBinding((LinearLayout) rootView, goodsIvLogo,
          goodsIvName);
    }
    // If goods_iv_logo is found but goods_iv_name is not, id is R.id.goods_iv_name here and the
    // message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
