/*
 * Binds the map_category_bottom_shuttle_station layout, a LinearLayout root holding two text
 * views. inflate creates the tree and calls bind, which looks up shuttle_content and then
 * shuttlestation_content, and constructs the binding only when both exist, so the public fields
 * are never null.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class MapCategoryBottomShuttleStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shuttleContent;

  @NonNull
  public final TextView shuttlestationContent;

  private MapCategoryBottomShuttleStationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView shuttleContent, @NonNull TextView shuttlestationContent) {
    this.rootView = rootView;
    this.shuttleContent = shuttleContent;
    this.shuttlestationContent = shuttlestationContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapCategoryBottomShuttleStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapCategoryBottomShuttleStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params;
    // the addView below then attaches it once, and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.map_category_bottom_shuttle_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapCategoryBottomShuttleStationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.shuttle_content;
      TextView shuttleContent = ViewBindings.findChildViewById(rootView, id);
      if (shuttleContent == null) {
        break missingId;
      }

      // Checked second, so when both children are absent the message names shuttle_content, the
      // first failure.
      id = R.id.shuttlestation_content;
      TextView shuttlestationContent = ViewBindings.findChildViewById(rootView, id);
      if (shuttlestationContent == null) {
        break missingId;
      }

      return new MapCategoryBottomShuttleStationBinding((LinearLayout) rootView, shuttleContent,
          shuttlestationContent);
    }
    // Reached only by a break; the int id is turned into its resource name so the exception
    // message shows which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
