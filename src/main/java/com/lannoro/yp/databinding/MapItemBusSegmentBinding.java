/*
 * Binds the map_item_bus_segment layout, whose RelativeLayout root contains thirteen required
 * children: image views, text views and nested layouts. Callers either call inflate, which creates
 * the tree and immediately calls bind, or call bind on a root they already have, such as a
 * recycled item view. bind checks each child in turn and constructs the binding only when all of
 * them exist, so every public field of a returned instance is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

/**
 * The ids bus_dir_icon, bus_dir_icon_down and bus_dir_icon_up also appear in
 * MapItemBusSegmentExBinding. Ids are global resource constants, so each binding finds the copies
 * inside the tree it was given, and the two never mix.
 */
public final class MapItemBusSegmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView busDirIcon;

  @NonNull
  public final ImageView busDirIconDown;

  @NonNull
  public final ImageView busDirIconUp;

  @NonNull
  public final ImageView busExpandImage;

  @NonNull
  public final TextView busGpsTv;

  /**
   * Looked up as a descendant with its own id, so it is a separate view from rootView even though
   * both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout busItem;

  @NonNull
  public final TextView busLineName;

  @NonNull
  public final RelativeLayout busRouteDirection;

  @NonNull
  public final ImageView busSegSplitLine;

  @NonNull
  public final TextView busStationBtn;

  @NonNull
  public final TextView busStationNum;

  @NonNull
  public final LinearLayout expandContent;

  @NonNull
  public final RelativeLayout stationinfo;

  /**
   * Arguments are positional, and runs of the same type, such as the four ImageViews at the start,
   * would compile in any order. The call in bind must therefore list them exactly as the fields
   * are declared here.
   */
  private MapItemBusSegmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView busDirIcon, @NonNull ImageView busDirIconDown,
      @NonNull ImageView busDirIconUp, @NonNull ImageView busExpandImage,
      @NonNull TextView busGpsTv, @NonNull RelativeLayout busItem, @NonNull TextView busLineName,
      @NonNull RelativeLayout busRouteDirection, @NonNull ImageView busSegSplitLine,
      @NonNull TextView busStationBtn, @NonNull TextView busStationNum,
      @NonNull LinearLayout expandContent, @NonNull RelativeLayout stationinfo) {
    this.rootView = rootView;
    this.busDirIcon = busDirIcon;
    this.busDirIconDown = busDirIconDown;
    this.busDirIconUp = busDirIconUp;
    this.busExpandImage = busExpandImage;
    this.busGpsTv = busGpsTv;
    this.busItem = busItem;
    this.busLineName = busLineName;
    this.busRouteDirection = busRouteDirection;
    this.busSegSplitLine = busSegSplitLine;
    this.busStationBtn = busStationBtn;
    this.busStationNum = busStationNum;
    this.expandContent = expandContent;
    this.stationinfo = stationinfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapItemBusSegmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not generated from any container, and the
    // caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapItemBusSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching later lets the parent build layout params for the root, and
    // bind still receives the root rather than the parent. Passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.map_item_bus_segment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapItemBusSegmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; the last tried id names it in the error.
    int id;
    // Because the lookups are ordered, the error always names the earliest absent id in this
    // sequence. For instance, with bus_gps_tv and stationinfo both missing, the message names
    // bus_gps_tv, and stationinfo is never checked.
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

      id = R.id.bus_expand_image;
      ImageView busExpandImage = ViewBindings.findChildViewById(rootView, id);
      if (busExpandImage == null) {
        break missingId;
      }

      id = R.id.bus_gps_tv;
      TextView busGpsTv = ViewBindings.findChildViewById(rootView, id);
      if (busGpsTv == null) {
        break missingId;
      }

      id = R.id.bus_item;
      RelativeLayout busItem = ViewBindings.findChildViewById(rootView, id);
      if (busItem == null) {
        break missingId;
      }

      id = R.id.bus_line_name;
      TextView busLineName = ViewBindings.findChildViewById(rootView, id);
      if (busLineName == null) {
        break missingId;
      }

      id = R.id.bus_route_direction;
      RelativeLayout busRouteDirection = ViewBindings.findChildViewById(rootView, id);
      if (busRouteDirection == null) {
        break missingId;
      }

      id = R.id.bus_seg_split_line;
      ImageView busSegSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (busSegSplitLine == null) {
        break missingId;
      }

      id = R.id.bus_station_btn;
      TextView busStationBtn = ViewBindings.findChildViewById(rootView, id);
      if (busStationBtn == null) {
        break missingId;
      }

      id = R.id.bus_station_num;
      TextView busStationNum = ViewBindings.findChildViewById(rootView, id);
      if (busStationNum == null) {
        break missingId;
      }

      id = R.id.expand_content;
      LinearLayout expandContent = ViewBindings.findChildViewById(rootView, id);
      if (expandContent == null) {
        break missingId;
      }

      id = R.id.stationinfo;
      RelativeLayout stationinfo = ViewBindings.findChildViewById(rootView, id);
      if (stationinfo == null) {
        break missingId;
      }

      return new MapItemBusSegmentBinding((RelativeLayout) rootView, busDirIcon, busDirIconDown,
          busDirIconUp, busExpandImage, busGpsTv, busItem, busLineName, busRouteDirection,
          busSegSplitLine, busStationBtn, busStationNum, expandContent, stationinfo);
    }
    // getResourceName gives the full resource name of the failed id, and the NullPointerException
    // carries it so the mismatched layout can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
