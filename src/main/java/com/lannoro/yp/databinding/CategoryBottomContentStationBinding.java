/*
 * Builds the category_bottom_content_station layout and binds six required children under a
 * LinearLayout root. These are two FancyButtons, an ImageView, a ForegroundLinearLayout, a
 * LinearLayout and a TextView. inflate creates the tree and delegates to bind, which searches the
 * ids in a fixed order. It returns an instance when all are present and otherwise throws naming
 * the first missing one.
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

import com.lannoro.view.custom.ForegroundLinearLayout;
import com.lannoro.yp.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class CategoryBottomContentStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FancyButton btnNavigation;

  @NonNull
  public final FancyButton btnQuickCheck;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ForegroundLinearLayout stationContentLayout;

  @NonNull
  public final LinearLayout stationLayout;

  @NonNull
  public final TextView titleTextview;

  /**
   * The argument order must match the call in bind. The two FancyButton parameters share a type,
   * so swapping them would compile yet bind each field to the other button.
   */
  private CategoryBottomContentStationBinding(@NonNull LinearLayout rootView,
      @NonNull FancyButton btnNavigation, @NonNull FancyButton btnQuickCheck,
      @NonNull ImageView image, @NonNull ForegroundLinearLayout stationContentLayout,
      @NonNull LinearLayout stationLayout, @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.btnNavigation = btnNavigation;
    this.btnQuickCheck = btnQuickCheck;
    this.image = image;
    this.stationContentLayout = stationContentLayout;
    this.stationLayout = stationLayout;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryBottomContentStationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryBottomContentStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params. Attaching is done below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.category_bottom_content_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryBottomContentStationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Order decides which view is reported: if both image and station_layout are missing, the
      // break happens at image, so only image is named.
      id = R.id.btn_navigation;
      FancyButton btnNavigation = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigation == null) {
        break missingId;
      }

      id = R.id.btn_quick_check;
      FancyButton btnQuickCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnQuickCheck == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.station_content_layout;
      ForegroundLinearLayout stationContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (stationContentLayout == null) {
        break missingId;
      }

      id = R.id.station_layout;
      LinearLayout stationLayout = ViewBindings.findChildViewById(rootView, id);
      if (stationLayout == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // The cast comes only after all six lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException instead of the missing-view exception.
      return new CategoryBottomContentStationBinding((LinearLayout) rootView, btnNavigation,
          btnQuickCheck, image, stationContentLayout, stationLayout, titleTextview);
    }
    // id still holds the value from the failed lookup, so getResourceName yields the name of
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
