/*
 * Binds a bus list row with five required child views: an icon and four text fields. inflate
 * creates the tree from R.layout.layout_bus_list_item, optionally adds it to a parent, and
 * delegates to bind. bind looks up each child by ID and either builds the binding or throws naming
 * the first ID it could not find. Each field is final and refers to a view inside the single root
 * held by the instance.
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

public final class LayoutBusListItemBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot, so it is the view a caller adds to a container or hands to a
   * list holder.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView busIconTrip;

  @NonNull
  public final TextView busTvCode;

  @NonNull
  public final TextView busTvSourceStation;

  @NonNull
  public final TextView busTvStopcounts;

  @NonNull
  public final TextView busTvTargetStation;

  private LayoutBusListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView busIconTrip,
      @NonNull TextView busTvCode, @NonNull TextView busTvSourceStation,
      @NonNull TextView busTvStopcounts, @NonNull TextView busTvTargetStation) {
    this.rootView = rootView;
    this.busIconTrip = busIconTrip;
    this.busTvCode = busTvCode;
    this.busTvSourceStation = busTvSourceStation;
    this.busTvStopcounts = busTvStopcounts;
    this.busTvTargetStation = busTvTargetStation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBusListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, leaving the row detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBusListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the row, so root is always the row's own view; with
    // attachToParent true the row is added by the explicit addView call.
    View root = inflater.inflate(R.layout.layout_bus_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBusListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each null result exits this block with id unchanged. If bus_tv_stopcounts is missing,
    // bus_tv_targetStation is never looked up and the exception names bus_tv_stopcounts.
    missingId: {
      id = R.id.bus_icon_trip;
      ImageView busIconTrip = ViewBindings.findChildViewById(rootView, id);
      if (busIconTrip == null) {
        break missingId;
      }

      id = R.id.bus_tv_code;
      TextView busTvCode = ViewBindings.findChildViewById(rootView, id);
      if (busTvCode == null) {
        break missingId;
      }

      id = R.id.bus_tv_sourceStation;
      TextView busTvSourceStation = ViewBindings.findChildViewById(rootView, id);
      if (busTvSourceStation == null) {
        break missingId;
      }

      id = R.id.bus_tv_stopcounts;
      TextView busTvStopcounts = ViewBindings.findChildViewById(rootView, id);
      if (busTvStopcounts == null) {
        break missingId;
      }

      id = R.id.bus_tv_targetStation;
      TextView busTvTargetStation = ViewBindings.findChildViewById(rootView, id);
      if (busTvTargetStation == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; rootView must be a LinearLayout or the cast
      // throws ClassCastException.
      return new LayoutBusListItemBinding((LinearLayout) rootView, busIconTrip, busTvCode,
          busTvSourceStation, busTvStopcounts, busTvTargetStation);
    }
    // Only reached through a break, so id always holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
