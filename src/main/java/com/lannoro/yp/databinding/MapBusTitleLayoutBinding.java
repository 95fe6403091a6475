/*
 * Binds the map_bus_title_layout layout to its RecyclerView, its TextView and its LinearLayout
 * root. inflate always ends in bind, which finds both ids below the root and constructs the
 * binding only if both exist; otherwise it throws a NullPointerException with the missing id's
 * name.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

/**
 * @noinspection ALL
 */
public final class MapBusTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView busLayoutTitle;

  @NonNull
  public final TextView busPathDes;

  private MapBusTitleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView busLayoutTitle, @NonNull TextView busPathDes) {
    this.rootView = rootView;
    this.busLayoutTitle = busLayoutTitle;
    this.busPathDes = busPathDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapBusTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapBusTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_bus_title_layout, parent, false);
    // When attachToParent is true, parent must be non-null, and the view is added before bind can
    // fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapBusTitleLayoutBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which is reported below.
    int id;
    // If bus_layout_title is found but bus_path_des is not, id ends as R.id.bus_path_des and that
    // name is reported.
    missingId: {
      id = R.id.bus_layout_title;
      RecyclerView busLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (busLayoutTitle == null) {
        break missingId;
      }

      id = R.id.bus_path_des;
      TextView busPathDes = ViewBindings.findChildViewById(rootView, id);
      if (busPathDes == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new MapBusTitleLayoutBinding((LinearLayout) rootView, busLayoutTitle, busPathDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
