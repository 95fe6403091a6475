/*
 * Gives typed, ready-made access to the logo image and title text of a list-item layout whose root
 * is a LinearLayout. Callers either inflate the layout through one of the inflate methods or pass
 * an existing root to bind. Both paths end in bind, which resolves each child by ID and either
 * returns a complete binding or throws.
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

public final class ShoppingRecommendedListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRoundAngleImageView recommendedIvLogo;

  @NonNull
  public final TextView recommendedTitleTextview;

  private ShoppingRecommendedListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRoundAngleImageView recommendedIvLogo,
      @NonNull TextView recommendedTitleTextview) {
    this.rootView = rootView;
    this.recommendedIvLogo = recommendedIvLogo;
    this.recommendedTitleTextview = recommendedTitleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingRecommendedListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout attributes against, so
    // the returned root carries no parent-specific layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingRecommendedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the item root itself rather than the parent, then
    // attaches by hand; attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.shopping_recommended_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingRecommendedListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recommended_iv_logo;
      CustomRoundAngleImageView recommendedIvLogo = ViewBindings.findChildViewById(rootView, id);
      if (recommendedIvLogo == null) {
        break missingId;
      }

      id = R.id.recommended_title_textview;
      TextView recommendedTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (recommendedTitleTextview == null) {
        break missingId;
      }

      return new ShoppingRecommendedListItemBinding((LinearLayout) rootView, recommendedIvLogo,
          recommendedTitleTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
