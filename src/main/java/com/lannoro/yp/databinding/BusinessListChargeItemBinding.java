/*
 * Binds the business_list_charge_item layout, a ForegroundLinearLayout root with category,
 * distance and title TextViews, an ImageView and its FrameLayout. These five ids and view types
 * also appear in BusinessHistoryFreeItemBinding, but this binding has no container field and none
 * of the promotion, label, time or attribute views. inflate builds the tree, and bind finds each
 * child or throws naming the first one missing.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.view.custom.ForegroundLinearLayout;
import com.lannoro.yp.R;

public final class BusinessListChargeItemBinding implements ViewBinding {
  @NonNull
  private final ForegroundLinearLayout rootView;

  @NonNull
  public final TextView categoryTextview;

  @NonNull
  public final TextView distanceTextview;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout imageFrame;

  @NonNull
  public final TextView titleTextview;

  /**
   * Private, so instances come only from bind, after every field has been checked to be non-null.
   */
  private BusinessListChargeItemBinding(@NonNull ForegroundLinearLayout rootView,
      @NonNull TextView categoryTextview, @NonNull TextView distanceTextview,
      @NonNull ImageView image, @NonNull FrameLayout imageFrame,
      @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.categoryTextview = categoryTextview;
    this.distanceTextview = distanceTextview;
    this.image = image;
    this.imageFrame = imageFrame;
    this.titleTextview = titleTextview;
  }

  /**
   * Returns the ForegroundLinearLayout type, so callers can use it without a cast.
   */
  @Override
  @NonNull
  public ForegroundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessListChargeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessListChargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root; when attachToParent is true, parent must be
    // non-null for the addView call below.
    View root = inflater.inflate(R.layout.business_list_charge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessListChargeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The ids are checked in field order: category, distance, image, image_frame, title; the
      // first null decides the reported id.
      id = R.id.category_textview;
      TextView categoryTextview = ViewBindings.findChildViewById(rootView, id);
      if (categoryTextview == null) {
        break missingId;
      }

      id = R.id.distance_textview;
      TextView distanceTextview = ViewBindings.findChildViewById(rootView, id);
      if (distanceTextview == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_frame;
      FrameLayout imageFrame = ViewBindings.findChildViewById(rootView, id);
      if (imageFrame == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // The root is cast only after all five lookups pass, so a root of the wrong type shows up as
      // ClassCastException rather than a missing-view error.
      return new BusinessListChargeItemBinding((ForegroundLinearLayout) rootView, categoryTextview,
          distanceTextview, image, imageFrame, titleTextview);
    }
    // Reached only through a break; the message gives the full resource name of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
