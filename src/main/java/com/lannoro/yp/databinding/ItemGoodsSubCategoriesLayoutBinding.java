/*
 * Binds the item_goods_sub_categories_layout resource, a LinearLayout root holding one TextView,
 * to a typed field. inflate builds the root and passes it to bind, which either finds the TextView
 * or throws.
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

public final class ItemGoodsSubCategoriesLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subCategoriesTvName;

  private ItemGoodsSubCategoriesLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView subCategoriesTvName) {
    this.rootView = rootView;
    this.subCategoriesTvName = subCategoriesTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsSubCategoriesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsSubCategoriesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so parent only shapes layout params. Attaching below
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_goods_sub_categories_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsSubCategoriesLayoutBinding bind(@NonNull View rootView) {
    // A single required child needs no labelled block: the lookup result is checked once, and the
    // same ID feeds the error message.
    TextView subCategoriesTvName = ViewBindings.findChildViewById(rootView, R.id.subCategories_tv_name);
    if (subCategoriesTvName == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.subCategories_tv_name)));
    }
    // The cast assumes a LinearLayout root, so binding a root of another type throws
    // ClassCastException.
    return new ItemGoodsSubCategoriesLayoutBinding((LinearLayout) rootView, subCategoriesTvName);
  }
}
