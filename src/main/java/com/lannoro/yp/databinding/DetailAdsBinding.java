/*
 * Holds the ad image and ad text views of the detail_ads layout, plus the LinearLayout root
 * exposed as adsLayout. inflate builds the tree and calls bind. bind checks both child ids in
 * field order, then casts the root. A missing id ends in a NullPointerException naming it, so a
 * constructed binding always has both child views.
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

public final class DetailAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adsImage;

  /**
   * The root itself, filled by a cast in bind, so adsLayout and getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout adsLayout;

  @NonNull
  public final TextView adsTextview;

  private DetailAdsBinding(@NonNull LinearLayout rootView, @NonNull ImageView adsImage,
      @NonNull LinearLayout adsLayout, @NonNull TextView adsTextview) {
    this.rootView = rootView;
    this.adsImage = adsImage;
    this.adsLayout = adsLayout;
    this.adsTextview = adsTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since attaching is done by addView rather
    // than by the inflater.
    View root = inflater.inflate(R.layout.detail_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailAdsBinding bind(@NonNull View rootView) {
    int id;
    // id is stored before each lookup, so a break names the first absent view; ads_image is
    // checked before ads_textview.
    missingId: {
      id = R.id.ads_image;
      ImageView adsImage = ViewBindings.findChildViewById(rootView, id);
      if (adsImage == null) {
        break missingId;
      }

      // Taken from the root by a cast because the id lookups search only below the root. A
      // non-LinearLayout root throws ClassCastException.
      LinearLayout adsLayout = (LinearLayout) rootView;

      id = R.id.ads_textview;
      TextView adsTextview = ViewBindings.findChildViewById(rootView, id);
      if (adsTextview == null) {
        break missingId;
      }

      return new DetailAdsBinding((LinearLayout) rootView, adsImage, adsLayout, adsTextview);
    }
    // For example, with the text view absent, the message ends in id/ads_textview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
