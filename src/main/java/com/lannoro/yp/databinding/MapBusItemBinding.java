/*
 * Binds the map_bus_item layout to typed references for eight required child views and its
 * LinearLayout root. inflate always hands the new view to bind, and bind can also be used on an
 * existing view. It looks up each id in turn and calls the private constructor only when all eight
 * were found. The first id that cannot be found ends bind with a NullPointerException carrying
 * that id's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;

/**
 * @noinspection ALL
 */
public final class MapBusItemBinding implements ViewBinding {
  /**
   * Same object that bind received, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView busDetailsContent;

  @NonNull
  public final RelativeLayout busDetailsLayout;

  @NonNull
  public final ImageView busIv;

  @NonNull
  public final ImageView busIvIcon;

  @NonNull
  public final LinearLayout busNaviLayout;

  /**
   * RowLayout is a custom view class, so the view under bus_route_layout must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RowLayout busRouteLayout;

  @NonNull
  public final TextView busTvDistance;

  @NonNull
  public final TextView busTvName;

  private MapBusItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView busDetailsContent, @NonNull RelativeLayout busDetailsLayout,
      @NonNull ImageView busIv, @NonNull ImageView busIvIcon, @NonNull LinearLayout busNaviLayout,
      @NonNull RowLayout busRouteLayout, @NonNull TextView busTvDistance,
      @NonNull TextView busTvName) {
    this.rootView = rootView;
    this.busDetailsContent = busDetailsContent;
    this.busDetailsLayout = busDetailsLayout;
    this.busIv = busIv;
    this.busIvIcon = busIvIcon;
    this.busNaviLayout = busNaviLayout;
    this.busRouteLayout = busRouteLayout;
    this.busTvDistance = busTvDistance;
    this.busTvName = busTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapBusItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is returned without layout params generated
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapBusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // without adding the view. Adding happens only on request below, and before bind, so a failed
    // bind leaves the view attached.
    View root = inflater.inflate(R.layout.map_bus_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapBusItemBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which is reported below.
    int id;
    // Each check sets id first, so a break leaves the failing id in it. Example: if
    // bus_details_content and bus_details_layout resolve but bus_iv does not, id ends as
    // R.id.bus_iv.
    missingId: {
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

      id = R.id.bus_iv;
      ImageView busIv = ViewBindings.findChildViewById(rootView, id);
      if (busIv == null) {
        break missingId;
      }

      id = R.id.bus_iv_icon;
      ImageView busIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (busIvIcon == null) {
        break missingId;
      }

      id = R.id.bus_navi_layout;
      LinearLayout busNaviLayout = ViewBindings.findChildViewById(rootView, id);
      if (busNaviLayout == null) {
        break missingId;
      }

      id = R.id.bus_route_layout;
      RowLayout busRouteLayout = ViewBindings.findChildViewById(rootView, id);
      if (busRouteLayout == null) {
        break missingId;
      }

      id = R.id.bus_tv_distance;
      TextView busTvDistance = ViewBindings.findChildViewById(rootView, id);
      if (busTvDistance == null) {
        break missingId;
      }

      id = R.id.bus_tv_name;
      TextView busTvName = ViewBindings.findChildViewById(rootView, id);
      if (busTvName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Argument order matters because several arguments
      // share the ImageView or TextView type.
      return new MapBusItemBinding((LinearLayout) rootView, busDetailsContent, busDetailsLayout,
          busIv, busIvIcon, busNaviLayout, busRouteLayout, busTvDistance, busTvName);
    }
    // Converts the id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
