/*
 * Gives typed access to the two children of the promotion_hot_item layout: an ImageView and a
 * TextView under a LinearLayout root. inflate builds the tree and passes it to bind. bind resolves
 * promotion_iv_ and then promotion_tv_name, and either builds the binding or throws naming the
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

public final class PromotionHotItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView promotionIv;

  @NonNull
  public final TextView promotionTvName;

  /**
   * The constructor is private, so bind is the only entry point and both fields are always views
   * it actually found.
   */
  private PromotionHotItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView promotionIv,
      @NonNull TextView promotionTvName) {
    this.rootView = rootView;
    this.promotionIv = promotionIv;
    this.promotionTvName = promotionTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionHotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionHotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. It is joined afterwards when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.promotion_hot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionHotItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // If promotion_iv_ is absent, the check on promotion_tv_name never runs, so only the first
    // missing child appears in the error.
    missingId: {
      id = R.id.promotion_iv_;
      ImageView promotionIv = ViewBindings.findChildViewById(rootView, id);
      if (promotionIv == null) {
        break missingId;
      }

      id = R.id.promotion_tv_name;
      TextView promotionTvName = ViewBindings.findChildViewById(rootView, id);
      if (promotionTvName == null) {
        break missingId;
      }

      return new PromotionHotItemBinding((LinearLayout) rootView, promotionIv, promotionTvName);
    }
    // The numeric ID is converted to its resource name so the exception names the view instead of
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
