/*
 * Gives typed access to the icon, the two LinearLayouts and the two TextViews of the
 * map_shuttle_item layout, rooted at a LinearLayout. Inflation builds that layout and always ends
 * in bind, which walks five ids in order, stops at the first missing one and reports it by
 * resource name. An instance therefore exists only when all five views were found.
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

public final class MapShuttleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView shuttleIvIcon;

  @NonNull
  public final LinearLayout shuttleLlNavi;

  @NonNull
  public final LinearLayout shuttleStationLayout;

  @NonNull
  public final TextView shuttleTvDistance;

  @NonNull
  public final TextView shuttleTvName;

  /**
   * Private; bind is its only caller and passes views already checked for null.
   */
  private MapShuttleItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView shuttleIvIcon,
      @NonNull LinearLayout shuttleLlNavi, @NonNull LinearLayout shuttleStationLayout,
      @NonNull TextView shuttleTvDistance, @NonNull TextView shuttleTvName) {
    this.rootView = rootView;
    this.shuttleIvIcon = shuttleIvIcon;
    this.shuttleLlNavi = shuttleLlNavi;
    this.shuttleStationLayout = shuttleStationLayout;
    this.shuttleTvDistance = shuttleTvDistance;
    this.shuttleTvName = shuttleTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapShuttleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapShuttleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater even when attachToParent is true, so the root is added
    // exactly once, by the addView call below; a null parent with attachToParent true throws
    // there.
    View root = inflater.inflate(R.layout.map_shuttle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapShuttleItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with its id kept in "id".
    int id;
    missingId: {
      id = R.id.shuttle_iv_icon;
      ImageView shuttleIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (shuttleIvIcon == null) {
        break missingId;
      }

      id = R.id.shuttle_ll_navi;
      // The generic lookup casts on assignment, so a view under shuttle_ll_navi that is not a
      // LinearLayout throws ClassCastException rather than breaking to the missing-view error.
      LinearLayout shuttleLlNavi = ViewBindings.findChildViewById(rootView, id);
      if (shuttleLlNavi == null) {
        break missingId;
      }

      id = R.id.shuttle_station_layout;
      LinearLayout shuttleStationLayout = ViewBindings.findChildViewById(rootView, id);
      if (shuttleStationLayout == null) {
        break missingId;
      }

      id = R.id.shuttle_tv_distance;
      TextView shuttleTvDistance = ViewBindings.findChildViewById(rootView, id);
      if (shuttleTvDistance == null) {
        break missingId;
      }

      id = R.id.shuttle_tv_name;
      TextView shuttleTvName = ViewBindings.findChildViewById(rootView, id);
      if (shuttleTvName == null) {
        break missingId;
      }

      return new MapShuttleItemBinding((LinearLayout) rootView, shuttleIvIcon, shuttleLlNavi,
          shuttleStationLayout, shuttleTvDistance, shuttleTvName);
    }
    // Reached only by a break, so id is the id that was not found; with shuttle_tv_distance
    // missing, the exception text ends in the resource name for shuttle_tv_distance and
    // shuttle_tv_name is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
