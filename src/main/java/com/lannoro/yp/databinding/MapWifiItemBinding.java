/*
 * Holds the six required child views of an inflated map_wifi_item layout behind final fields: one
 * ImageView, one nested LinearLayout and four TextViews. Creating the tree through inflate or
 * passing an existing one to bind both end in the same id-by-id check. That check returns a full
 * binding or throws for the first missing child.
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

public final class MapWifiItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so it must be the layout's top
   * element.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView wifiIvIcon;

  @NonNull
  public final LinearLayout wifiLlNavi;

  @NonNull
  public final TextView wifiTvAddress;

  @NonNull
  public final TextView wifiTvDistance;

  @NonNull
  public final TextView wifiTvName;

  @NonNull
  public final TextView wifiTvType;

  private MapWifiItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView wifiIvIcon,
      @NonNull LinearLayout wifiLlNavi, @NonNull TextView wifiTvAddress,
      @NonNull TextView wifiTvDistance, @NonNull TextView wifiTvName,
      @NonNull TextView wifiTvType) {
    this.rootView = rootView;
    this.wifiIvIcon = wifiIvIcon;
    this.wifiLlNavi = wifiLlNavi;
    this.wifiTvAddress = wifiTvAddress;
    this.wifiTvDistance = wifiTvDistance;
    this.wifiTvName = wifiTvName;
    this.wifiTvType = wifiTvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapWifiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapWifiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so adding happens below only when asked; passing parent still lets it
    // produce the root's layout parameters.
    View root = inflater.inflate(R.layout.map_wifi_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapWifiItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in field order from wifi_iv_icon to wifi_tv_type, and id is set before each
    // search, so a break leaves it naming the first missing view.
    missingId: {
      id = R.id.wifi_iv_icon;
      ImageView wifiIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (wifiIvIcon == null) {
        break missingId;
      }

      id = R.id.wifi_ll_navi;
      // Typed as LinearLayout by assignment; a wifi_ll_navi view of another class throws
      // ClassCastException rather than taking the break.
      LinearLayout wifiLlNavi = ViewBindings.findChildViewById(rootView, id);
      if (wifiLlNavi == null) {
        break missingId;
      }

      id = R.id.wifi_tv_address;
      TextView wifiTvAddress = ViewBindings.findChildViewById(rootView, id);
      if (wifiTvAddress == null) {
        break missingId;
      }

      id = R.id.wifi_tv_distance;
      TextView wifiTvDistance = ViewBindings.findChildViewById(rootView, id);
      if (wifiTvDistance == null) {
        break missingId;
      }

      id = R.id.wifi_tv_name;
      TextView wifiTvName = ViewBindings.findChildViewById(rootView, id);
      if (wifiTvName == null) {
        break missingId;
      }

      id = R.id.wifi_tv_type;
      TextView wifiTvType = ViewBindings.findChildViewById(rootView, id);
      if (wifiTvType == null) {
        break missingId;
      }

      return new MapWifiItemBinding((LinearLayout) rootView, wifiIvIcon, wifiLlNavi, wifiTvAddress,
          wifiTvDistance, wifiTvName, wifiTvType);
    }
    // Reached only by a break; for example, a layout without wifi_tv_distance produces a message
    // ending in its package:id/wifi_tv_distance name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
