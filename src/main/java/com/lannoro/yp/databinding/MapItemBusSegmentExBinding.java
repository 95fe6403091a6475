/*
 * Binds the map_item_bus_segment_ex layout: a LinearLayout root with three direction icons and a
 * station name text. inflate produces the tree and forwards its root to bind. bind fetches the
 * four children in order and returns a fixed binding, or throws if one of them is absent.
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

public final class MapItemBusSegmentExBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView busDirIcon;

  @NonNull
  public final ImageView busDirIconDown;

  @NonNull
  public final ImageView busDirIconUp;

  @NonNull
  public final TextView busLineStationName;

  /**
   * The first three parameters are all ImageViews, so mixing up the arguments in bind would still
   * compile yet swap busDirIcon, busDirIconDown and busDirIconUp.
   */
  private MapItemBusSegmentExBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView busDirIcon, @NonNull ImageView busDirIconDown,
      @NonNull ImageView busDirIconUp, @NonNull TextView busLineStationName) {
    this.rootView = rootView;
    this.busDirIcon = busDirIcon;
    this.busDirIconDown = busDirIconDown;
    this.busDirIconUp = busDirIconUp;
    this.busLineStationName = busLineStationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapItemBusSegmentExBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapItemBusSegmentExBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attachment, when requested, is a separate addView on a
    // parent that must then be non-null.
    View root = inflater.inflate(R.layout.map_item_bus_segment_ex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapItemBusSegmentExBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; the last tried id names it in the error.
    int id;
    // findChildViewById searches only below rootView and returns null for a view that is not a
    // ViewGroup. Such a view fails at once, and the error names bus_dir_icon.
    missingId: {
      id = R.id.bus_dir_icon;
      ImageView busDirIcon = ViewBindings.findChildViewById(rootView, id);
      if (busDirIcon == null) {
        break missingId;
      }

      id = R.id.bus_dir_icon_down;
      ImageView busDirIconDown = ViewBindings.findChildViewById(rootView, id);
      if (busDirIconDown == null) {
        break missingId;
      }

      id = R.id.bus_dir_icon_up;
      ImageView busDirIconUp = ViewBindings.findChildViewById(rootView, id);
      if (busDirIconUp == null) {
        break missingId;
      }

      id = R.id.bus_line_station_name;
      TextView busLineStationName = ViewBindings.findChildViewById(rootView, id);
      if (busLineStationName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if every child is found under a root that is not a
      // LinearLayout.
      return new MapItemBusSegmentExBinding((LinearLayout) rootView, busDirIcon, busDirIconDown,
          busDirIconUp, busLineStationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
