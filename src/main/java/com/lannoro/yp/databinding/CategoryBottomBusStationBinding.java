/*
 * Builds the category_bottom_bus_station layout and binds one required RowLayout child,
 * route_layout, under a LinearLayout root. inflate creates the tree and passes its root to bind.
 * bind returns an instance holding both views, or throws when the child is missing.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;

public final class CategoryBottomBusStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null for any instance, since bind throws rather than construct without it.
   */
  @NonNull
  public final RowLayout routeLayout;

  private CategoryBottomBusStationBinding(@NonNull LinearLayout rootView,
      @NonNull RowLayout routeLayout) {
    this.rootView = rootView;
    this.routeLayout = routeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryBottomBusStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryBottomBusStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params here and attaching is done below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.category_bottom_bus_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryBottomBusStationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.route_layout;
      RowLayout routeLayout = ViewBindings.findChildViewById(rootView, id);
      if (routeLayout == null) {
        break missingId;
      }

      // With a single lookup, a successful find comes straight to this cast, and a root that is
      // not a LinearLayout throws ClassCastException.
      return new CategoryBottomBusStationBinding((LinearLayout) rootView, routeLayout);
    }
    // Only the break reaches this line, so id is always R.id.route_layout here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
