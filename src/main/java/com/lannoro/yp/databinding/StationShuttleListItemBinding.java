/*
 * Gives typed access to the station_shuttle_list_item layout, whose root is a plain LinearLayout
 * holding a ForegroundLinearLayout container, a station LinearLayout, a FancyButton and four text
 * views. Unlike StationListItemBinding, container here is a separate child found by id, so
 * getRoot() and container are different views. bind looks up all seven children in alphabetical id
 * order and returns a binding only when every one exists. inflate creates the hierarchy and defers
 * to bind.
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

import com.lannoro.view.custom.ForegroundLinearLayout;
import com.lannoro.yp.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class StationShuttleListItemBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns a LinearLayout here rather than the
   * ForegroundLinearLayout used by the other station bindings.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTextview;

  @NonNull
  public final FancyButton btnNavigation;

  /**
   * A child of the root located by its own id, not the root itself.
   */
  @NonNull
  public final ForegroundLinearLayout container;

  @NonNull
  public final TextView distanceTextview;

  @NonNull
  public final TextView indexTextview;

  @NonNull
  public final LinearLayout stationLayout;

  @NonNull
  public final TextView titleTextview;

  private StationShuttleListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressTextview, @NonNull FancyButton btnNavigation,
      @NonNull ForegroundLinearLayout container, @NonNull TextView distanceTextview,
      @NonNull TextView indexTextview, @NonNull LinearLayout stationLayout,
      @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.addressTextview = addressTextview;
    this.btnNavigation = btnNavigation;
    this.container = container;
    this.distanceTextview = distanceTextview;
    this.indexTextview = indexTextview;
    this.stationLayout = stationLayout;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StationShuttleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created with no parent layout params and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StationShuttleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, parent only supplies layout params; addView below attaches
    // the root only when requested and throws NullPointerException if parent is null then.
    View root = inflater.inflate(R.layout.station_shuttle_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StationShuttleListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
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

      id = R.id.container;
      // If the view with id container is not a ForegroundLinearLayout, this assignment throws
      // ClassCastException instead of reaching the null check.
      ForegroundLinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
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

      // Casts to LinearLayout, so the root may be a LinearLayout or any subclass of it; any other
      // type throws ClassCastException.
      return new StationShuttleListItemBinding((LinearLayout) rootView, addressTextview,
          btnNavigation, container, distanceTextview, indexTextview, stationLayout, titleTextview);
    }
    // With address_textview, btn_navigation and container found but distance_textview missing, id
    // still holds R.id.distance_textview and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
