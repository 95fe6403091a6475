/*
 * Exposes the bike_textview, car_textview and textview TextViews of the map_marker_car_park layout
 * through final fields, with the LinearLayout root reachable only through getRoot. inflate builds
 * the tree and passes it to bind; bind looks the three IDs up in a fixed order and constructs the
 * binding only when all three were found, so a partly bound instance never exists.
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

public final class MapMarkerCarParkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bikeTextview;

  @NonNull
  public final TextView carTextview;

  @NonNull
  public final TextView textview;

  /**
   * Private, so every instance comes out of bind after all lookups succeeded.
   */
  private MapMarkerCarParkBinding(@NonNull LinearLayout rootView, @NonNull TextView bikeTextview,
      @NonNull TextView carTextview, @NonNull TextView textview) {
    this.rootView = rootView;
    this.bikeTextview = bikeTextview;
    this.carTextview = carTextview;
    this.textview = textview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapMarkerCarParkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapMarkerCarParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_marker_car_park, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapMarkerCarParkBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error names the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below while id
    // still holds the failing ID; a successful run returns from inside the block, so the code
    // after it only runs on failure.
    missingId: {
      id = R.id.bike_textview;
      TextView bikeTextview = ViewBindings.findChildViewById(rootView, id);
      if (bikeTextview == null) {
        break missingId;
      }

      id = R.id.car_textview;
      TextView carTextview = ViewBindings.findChildViewById(rootView, id);
      if (carTextview == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      return new MapMarkerCarParkBinding((LinearLayout) rootView, bikeTextview, carTextview,
          textview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
