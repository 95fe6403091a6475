/*
 * Binds the item_classification_goods layout, whose root LinearLayout doubles as goodsClassLayout,
 * and exposes a logo image, a name text and a divider view as typed fields. inflate builds the
 * tree and hands it to bind. bind either fills the fields or throws an exception naming the first
 * missing ID.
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

public final class ItemClassificationGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout goodsClassLayout;

  @NonNull
  public final ImageView goodsIvLogo;

  @NonNull
  public final TextView goodsTvName;

  @NonNull
  public final View goodsVLine;

  private ItemClassificationGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout goodsClassLayout, @NonNull ImageView goodsIvLogo,
      @NonNull TextView goodsTvName, @NonNull View goodsVLine) {
    this.rootView = rootView;
    this.goodsClassLayout = goodsClassLayout;
    this.goodsIvLogo = goodsIvLogo;
    this.goodsTvName = goodsTvName;
    this.goodsVLine = goodsVLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassificationGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassificationGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent only supplies layout params. Attaching happens below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_classification_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassificationGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root itself is goodsClassLayout, so no lookup runs for it, and this field and getRoot
      // return the same object.
      LinearLayout goodsClassLayout = (LinearLayout) rootView;

      id = R.id.goods_iv_logo;
      ImageView goodsIvLogo = ViewBindings.findChildViewById(rootView, id);
      if (goodsIvLogo == null) {
        break missingId;
      }

      id = R.id.goods_tv_name;
      TextView goodsTvName = ViewBindings.findChildViewById(rootView, id);
      if (goodsTvName == null) {
        break missingId;
      }

      id = R.id.goods_v_line;
      // Looked up as a plain View, so a view of any type with this ID satisfies it.
      View goodsVLine = ViewBindings.findChildViewById(rootView, id);
      if (goodsVLine == null) {
        break missingId;
      }

      return new ItemClassificationGoodsBinding((LinearLayout) rootView, goodsClassLayout,
          goodsIvLogo, goodsTvName, goodsVLine);
    }
    // Reached only by a break, with id holding the failed lookup. For example, id is goods_tv_name
    // when the logo is found but the name is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
