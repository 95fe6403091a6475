/*
 * Wraps one inflated bus item row so callers reach its six child views through typed final fields
 * instead of repeated ID lookups. The inflate overloads build the tree from
 * R.layout.layout_bus_item and pass the root to bind. bind resolves every child once and calls the
 * private constructor only when all six are present. The binding keeps no other state and stays
 * tied to the one root it was built from.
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

public final class LayoutBusItemBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; its declared type means bind accepts only a
   * LinearLayout root.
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

  @NonNull
  public final TextView busTvTime;

  private LayoutBusItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView busIconTrip,
      @NonNull TextView busTvCode, @NonNull TextView busTvSourceStation,
      @NonNull TextView busTvStopcounts, @NonNull TextView busTvTargetStation,
      @NonNull TextView busTvTime) {
    this.rootView = rootView;
    this.busIconTrip = busIconTrip;
    this.busTvCode = busTvCode;
    this.busTvSourceStation = busTvSourceStation;
    this.busTvStopcounts = busTvStopcounts;
    this.busTvTargetStation = busTvTargetStation;
    this.busTvTime = busTvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBusItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root receives no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params and root is
    // the inflated item itself, not the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_bus_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBusItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still holding the missing ID. Lookups run in field order,
    // so if bus_tv_code is absent the message names bus_tv_code and the four later IDs are never
    // checked.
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

      id = R.id.bus_tv_Time;
      TextView busTvTime = ViewBindings.findChildViewById(rootView, id);
      if (busTvTime == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new LayoutBusItemBinding((LinearLayout) rootView, busIconTrip, busTvCode,
          busTvSourceStation, busTvStopcounts, busTvTargetStation, busTvTime);
    }
    // Turns the numeric ID left in id into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
