/*
 * Binds the map_resource_marker layout: title and address TextViews, an image ImageView, an
 * info_view LinearLayout and a FancyButton from the fancybuttons library, all under a LinearLayout
 * root. inflate creates the tree and bind resolves the five children before building the binding,
 * so callers can use every field without null checks. The root is kept private and exposed through
 * getRoot.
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

import mehdi.sakout.fancybuttons.FancyButton;

public final class MapResourceMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTextview;

  /**
   * Typed as FancyButton, so the element with ID btn_navigation in the layout must be that class
   * or a subclass; otherwise the lookup in bind ends with ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final FancyButton btnNavigation;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout infoView;

  @NonNull
  public final TextView titleTextview;

  private MapResourceMarkerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressTextview, @NonNull FancyButton btnNavigation,
      @NonNull ImageView image, @NonNull LinearLayout infoView, @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.addressTextview = addressTextview;
    this.btnNavigation = btnNavigation;
    this.image = image;
    this.infoView = infoView;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapResourceMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapResourceMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent and false gives the root layout parameters suited to parent while
    // leaving attachment to the check below, so bind receives the same root in both cases.
    View root = inflater.inflate(R.layout.map_resource_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapResourceMarkerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error names the first missing view.
    int id;
    // Lookups run as address_textview, btn_navigation, image, info_view, title_textview; whichever
    // is first missing is the one reported.
    missingId: {
      id = R.id.address_textview;
      TextView addressTextview = ViewBindings.findChildViewById(rootView, id);
      if (addressTextview == null) {
        break missingId;
      }

      id = R.id.btn_navigation;
      FancyButton btnNavigation = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigation == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.info_view;
      LinearLayout infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      return new MapResourceMarkerBinding((LinearLayout) rootView, addressTextview, btnNavigation,
          image, infoView, titleTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
