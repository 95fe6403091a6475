/*
 * Binds the map_themtaic_bus_item layout, whose LinearLayout root contains a CardView, a
 * RecyclerView, two ImageViews, a RowLayout, a TextView and several container layouts. Inflating
 * builds the tree and passes it to bind, which checks nine ids in order and throws on the first
 * one not found, naming it by resource name. All nine fields and the root are therefore set
 * together or not at all.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;

public final class MapThemtaicBusItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound by the id adadad like any other field; bind requires only that the view there is a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout adadad;

  @NonNull
  public final CardView boothMarkerLayout;

  /**
   * Only the RecyclerView itself is held; adapters and layout managers are left to the caller.
   */
  @NonNull
  public final RecyclerView busDetailsContent;

  @NonNull
  public final RelativeLayout busDetailsLayout;

  @NonNull
  public final ImageView busGpsIv;

  @NonNull
  public final RelativeLayout busGpsLayout;

  @NonNull
  public final ImageView busIv;

  @NonNull
  public final RowLayout busRouteLayout;

  @NonNull
  public final TextView busTitleTv;

  private MapThemtaicBusItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adadad, @NonNull CardView boothMarkerLayout,
      @NonNull RecyclerView busDetailsContent, @NonNull RelativeLayout busDetailsLayout,
      @NonNull ImageView busGpsIv, @NonNull RelativeLayout busGpsLayout,
      @NonNull ImageView busIv, @NonNull RowLayout busRouteLayout,
      @NonNull TextView busTitleTv) {
    this.rootView = rootView;
    this.adadad = adadad;
    this.boothMarkerLayout = boothMarkerLayout;
    this.busDetailsContent = busDetailsContent;
    this.busDetailsLayout = busDetailsLayout;
    this.busGpsIv = busGpsIv;
    this.busGpsLayout = busGpsLayout;
    this.busIv = busIv;
    this.busRouteLayout = busRouteLayout;
    this.busTitleTv = busTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapThemtaicBusItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapThemtaicBusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView call below rather than by the inflater, so the view
    // is added once; a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.map_themtaic_bus_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapThemtaicBusItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with its id kept in "id".
    int id;
    missingId: {
      id = R.id.adadad;
      LinearLayout adadad = ViewBindings.findChildViewById(rootView, id);
      if (adadad == null) {
        break missingId;
      }

      id = R.id.booth_marker_layout;
      // The lookup result is cast on assignment, so a view at booth_marker_layout that is not a
      // CardView throws ClassCastException instead of reaching the missing-view error.
      CardView boothMarkerLayout = ViewBindings.findChildViewById(rootView, id);
      if (boothMarkerLayout == null) {
        break missingId;
      }

      id = R.id.bus_details_content;
      RecyclerView busDetailsContent = ViewBindings.findChildViewById(rootView, id);
      if (busDetailsContent == null) {
        break missingId;
      }

      id = R.id.bus_details_layout;
      RelativeLayout busDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (busDetailsLayout == null) {
        break missingId;
      }

      id = R.id.bus_gps_iv;
      ImageView busGpsIv = ViewBindings.findChildViewById(rootView, id);
      if (busGpsIv == null) {
        break missingId;
      }

      id = R.id.bus_gps_layout;
      RelativeLayout busGpsLayout = ViewBindings.findChildViewById(rootView, id);
      if (busGpsLayout == null) {
        break missingId;
      }

      id = R.id.bus_iv;
      ImageView busIv = ViewBindings.findChildViewById(rootView, id);
      if (busIv == null) {
        break missingId;
      }

      id = R.id.bus_route_layout;
      // RowLayout comes from com.lannoro.view.custom; this lookup checks only its class and
      // presence.
      RowLayout busRouteLayout = ViewBindings.findChildViewById(rootView, id);
      if (busRouteLayout == null) {
        break missingId;
      }

      id = R.id.bus_title_tv;
      TextView busTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (busTitleTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast is the last check and runs only after all nine
      // views were found.
      return new MapThemtaicBusItemBinding((LinearLayout) rootView, adadad, boothMarkerLayout,
          busDetailsContent, busDetailsLayout, busGpsIv, busGpsLayout, busIv, busRouteLayout,
          busTitleTv);
    }
    // Only a break reaches here, with id set to the failing lookup; if bus_gps_iv is missing, the
    // later ids bus_gps_layout through bus_title_tv are never checked and the message names
    // bus_gps_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
