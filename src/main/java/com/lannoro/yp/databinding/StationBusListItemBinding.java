/*
 * Gives typed access to the station_bus_list_item layout: a ForegroundLinearLayout root with a
 * FancyButton, a RowLayout and three text views. bind looks up all five children by id in
 * alphabetical order and returns a binding only when each is found. Otherwise it throws with the
 * name of the first absent view. Both inflate overloads inflate the layout and then defer to bind.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.view.custom.ForegroundLinearLayout;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class StationBusListItemBinding implements ViewBinding {
  @NonNull
  private final ForegroundLinearLayout rootView;

  /**
   * FancyButton comes from the fancybuttons library; bind fails with ClassCastException if the
   * btn_navigation view is any other class.
   */
  @NonNull
  public final FancyButton btnNavigation;

  @NonNull
  public final TextView distanceTextview;

  @NonNull
  public final TextView indexTextview;

  @NonNull
  public final RowLayout routeLayout;

  @NonNull
  public final TextView titleTextview;

  private StationBusListItemBinding(@NonNull ForegroundLinearLayout rootView,
      @NonNull FancyButton btnNavigation, @NonNull TextView distanceTextview,
      @NonNull TextView indexTextview, @NonNull RowLayout routeLayout,
      @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.btnNavigation = btnNavigation;
    this.distanceTextview = distanceTextview;
    this.indexTextview = indexTextview;
    this.routeLayout = routeLayout;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public ForegroundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StationBusListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StationBusListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params; the root is added by hand
    // below when requested, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.station_bus_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StationBusListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_navigation;
      FancyButton btnNavigation = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigation == null) {
        break missingId;
      }

      id = R.id.distance_textview;
      TextView distanceTextview = ViewBindings.findChildViewById(rootView, id);
      if (distanceTextview == null) {
        break missingId;
      }

      id = R.id.index_textview;
      TextView indexTextview = ViewBindings.findChildViewById(rootView, id);
      if (indexTextview == null) {
        break missingId;
      }

      id = R.id.route_layout;
      // route_layout is bound as RowLayout, so the layout must declare that class for this id or
      // the assignment throws ClassCastException.
      RowLayout routeLayout = ViewBindings.findChildViewById(rootView, id);
      if (routeLayout == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // All five lookups succeeded, but the cast still throws ClassCastException if the layout
      // root is not a ForegroundLinearLayout.
      return new StationBusListItemBinding((ForegroundLinearLayout) rootView, btnNavigation,
          distanceTextview, indexTextview, routeLayout, titleTextview);
    }
    // For example, a layout lacking distance_textview yields a message naming it in
    // package:id/distance_textview form: btn_navigation passed, and id was updated before the
    // failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
