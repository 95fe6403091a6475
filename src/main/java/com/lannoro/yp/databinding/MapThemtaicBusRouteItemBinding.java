/*
 * Holds typed references to the seven required child views of one inflated
 * map_themtaic_bus_route_item layout, so callers can fill them without repeated lookups. Both
 * inflate overloads build the view tree and pass it to bind. bind finds every child by id in a
 * fixed order and builds the instance only if all of them are present; otherwise it throws, naming
 * the first missing id. All fields are set once in the private constructor and stay tied to that
 * one tree.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class MapThemtaicBusRouteItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the inflated root to LinearLayout, so a layout whose
   * top element is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView boothMarkerLayout;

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

  private MapThemtaicBusRouteItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView boothMarkerLayout, @NonNull ImageView busIconTrip,
      @NonNull TextView busTvCode, @NonNull TextView busTvSourceStation,
      @NonNull TextView busTvStopcounts, @NonNull TextView busTvTargetStation,
      @NonNull TextView busTvTime) {
    this.rootView = rootView;
    this.boothMarkerLayout = boothMarkerLayout;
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
  public static MapThemtaicBusRouteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapThemtaicBusRouteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply the root's layout
    // parameters while the adding is left to the next step, so the view is added at most once.
    View root = inflater.inflate(R.layout.map_themtaic_bus_route_item, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly; the
    // one-argument overload passes null and false and never gets here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapThemtaicBusRouteItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so after a break id names the view that was not
    // found; if bus_tv_code and bus_tv_Time were both absent, only bus_tv_code would be reported.
    missingId: {
      id = R.id.booth_marker_layout;
      CardView boothMarkerLayout = ViewBindings.findChildViewById(rootView, id);
      if (boothMarkerLayout == null) {
        break missingId;
      }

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

      return new MapThemtaicBusRouteItemBinding((LinearLayout) rootView, boothMarkerLayout,
          busIconTrip, busTvCode, busTvSourceStation, busTvStopcounts, busTvTargetStation,
          busTvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
