/*
 * Gives typed access to the map_marker_icon layout: two ImageViews, icon and markerIcon, and the
 * FrameLayout iconBg, under a LinearLayout root. The view tree flows from inflate into bind, which
 * resolves the children in the order icon, icon_bg, markerIcon and passes them to the private
 * constructor in that order, so fields and lookups must stay matched when the layout changes.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class MapMarkerIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout iconBg;

  @NonNull
  public final ImageView markerIcon;

  private MapMarkerIconBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull FrameLayout iconBg, @NonNull ImageView markerIcon) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconBg = iconBg;
    this.markerIcon = markerIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapMarkerIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapMarkerIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_marker_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapMarkerIconBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_bg;
      // findChildViewById is generic, so its result is typed by the variable it is assigned to; if
      // icon_bg were a different view class, this assignment would fail with ClassCastException
      // instead of reaching the missing-view error.
      FrameLayout iconBg = ViewBindings.findChildViewById(rootView, id);
      if (iconBg == null) {
        break missingId;
      }

      id = R.id.markerIcon;
      ImageView markerIcon = ViewBindings.findChildViewById(rootView, id);
      if (markerIcon == null) {
        break missingId;
      }

      return new MapMarkerIconBinding((LinearLayout) rootView, icon, iconBg, markerIcon);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message; on
    // this path the method always throws and never returns a binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
