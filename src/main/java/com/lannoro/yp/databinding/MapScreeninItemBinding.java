/*
 * Holds direct references to the views of the map_screenin_item layout so callers can reach them
 * without repeated id lookups. Either inflate overload builds the tree from that layout and passes
 * its root to bind. bind resolves each required child by id in a fixed order and throws at the
 * first one that is absent. Because the constructor is private and bind reaches it only after
 * every lookup succeeds, every public field is non-null in any instance.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class MapScreeninItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mapIvIcon;

  @NonNull
  public final CheckBox mapIvStatus;

  @NonNull
  public final TextView mapMore;

  @NonNull
  public final TextView mapTvName;

  @NonNull
  public final RelativeLayout mapTypeLayout;

  @NonNull
  public final View mapView;

  /**
   * Reached only from bind, after all six lookups have returned non-null views.
   */
  private MapScreeninItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView mapIvIcon,
      @NonNull CheckBox mapIvStatus, @NonNull TextView mapMore, @NonNull TextView mapTvName,
      @NonNull RelativeLayout mapTypeLayout, @NonNull View mapView) {
    this.rootView = rootView;
    this.mapIvIcon = mapIvIcon;
    this.mapIvStatus = mapIvStatus;
    this.mapMore = mapMore;
    this.mapTvName = mapTvName;
    this.mapTypeLayout = mapTypeLayout;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapScreeninItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapScreeninItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is done by hand below so it
    // happens at most once, and attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.map_screenin_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapScreeninItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with its id kept in "id".
    int id;
    missingId: {
      id = R.id.map_iv_icon;
      ImageView mapIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (mapIvIcon == null) {
        break missingId;
      }

      id = R.id.map_iv_status;
      CheckBox mapIvStatus = ViewBindings.findChildViewById(rootView, id);
      if (mapIvStatus == null) {
        break missingId;
      }

      id = R.id.map_more;
      TextView mapMore = ViewBindings.findChildViewById(rootView, id);
      if (mapMore == null) {
        break missingId;
      }

      id = R.id.map_tv_name;
      TextView mapTvName = ViewBindings.findChildViewById(rootView, id);
      if (mapTvName == null) {
        break missingId;
      }

      id = R.id.map_type_layout;
      RelativeLayout mapTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapTypeLayout == null) {
        break missingId;
      }

      id = R.id.map_view;
      View mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new MapScreeninItemBinding((LinearLayout) rootView, mapIvIcon, mapIvStatus, mapMore,
          mapTvName, mapTypeLayout, mapView);
    }
    // Only the first absent id in lookup order is named: if both map_iv_status and map_more are
    // gone, id still holds map_iv_status, and getResourceName turns it into a name of the form
    // package:id/map_iv_status for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
