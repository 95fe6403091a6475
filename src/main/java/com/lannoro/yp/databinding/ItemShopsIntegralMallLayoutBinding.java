/*
 * Gives typed, non-null access to the views of the item_shops_integral_mall_layout layout, so
 * callers avoid repeated findViewById calls. Either inflate overload builds the view tree and
 * passes it to bind. bind looks up the logo, name, point and price views in a fixed order and
 * wraps them with the LinearLayout root only if all are found. The private constructor sets the
 * fields once.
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
import com.lannoro.yp.ui.roundedimageview.CustomRoundAngleImageView;

public final class ItemShopsIntegralMallLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the incoming view to LinearLayout, so a root of another
   * type fails with ClassCastException.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull
  public final CustomRoundAngleImageView shopsLogoIv;

  @NonNull
  public final TextView shopsNameTv;

  @NonNull
  public final TextView shopsPointTv;

  @NonNull
  public final TextView shopsPriceTv;

  private ItemShopsIntegralMallLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRoundAngleImageView shopsLogoIv, @NonNull TextView shopsNameTv,
      @NonNull TextView shopsPointTv, @NonNull TextView shopsPriceTv) {
    this.rootView = rootView;
    this.shopsLogoIv = shopsLogoIv;
    this.shopsNameTv = shopsNameTv;
    this.shopsPointTv = shopsPointTv;
    this.shopsPriceTv = shopsPriceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopsIntegralMallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, so prefer the
    // three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopsIntegralMallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand afterwards; passing parent still lets its layout
    // params apply, and parent must be non-null whenever attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.item_shops_integral_mall_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopsIntegralMallLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first view not found;
    // if the name view is absent, id ends as R.id.shops_name_tv and the later lookups never run.
    missingId: {
      id = R.id.shops_logo_iv;
      CustomRoundAngleImageView shopsLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (shopsLogoIv == null) {
        break missingId;
      }

      id = R.id.shops_name_tv;
      TextView shopsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (shopsNameTv == null) {
        break missingId;
      }

      id = R.id.shops_point_tv;
      TextView shopsPointTv = ViewBindings.findChildViewById(rootView, id);
      if (shopsPointTv == null) {
        break missingId;
      }

      id = R.id.shops_price_tv;
      TextView shopsPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (shopsPriceTv == null) {
        break missingId;
      }

      return new ItemShopsIntegralMallLayoutBinding((LinearLayout) rootView, shopsLogoIv,
          shopsNameTv, shopsPointTv, shopsPriceTv);
    }
    // Reached only through a break; the resource name makes the exception report which view was
    // absent instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
