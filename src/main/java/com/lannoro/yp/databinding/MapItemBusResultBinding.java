/*
 * Binds the map_item_bus_result layout, whose root must be a FrameLayout holding two
 * LinearLayouts, a RecyclerView and a TextView. inflate creates the tree and passes its root to
 * bind. bind resolves the four children in a fixed order and builds the final binding through the
 * private constructor, or throws if any child is missing.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class MapItemBusResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout busLayoutDetails;

  @NonNull
  public final RecyclerView busLayoutTitle;

  @NonNull
  public final TextView busPathDes;

  @NonNull
  public final LinearLayout info;

  private MapItemBusResultBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout busLayoutDetails, @NonNull RecyclerView busLayoutTitle,
      @NonNull TextView busPathDes, @NonNull LinearLayout info) {
    this.rootView = rootView;
    this.busLayoutDetails = busLayoutDetails;
    this.busLayoutTitle = busLayoutTitle;
    this.busPathDes = busPathDes;
    this.info = info;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapItemBusResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapItemBusResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false passed to inflate keeps the returned view as this layout's root. Attaching happens
    // afterwards only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.map_item_bus_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapItemBusResultBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; the last tried id names it in the error.
    int id;
    // Lookups run in the order details, title, path description, info. If, say, bus_layout_title
    // and info were both absent, the error names bus_layout_title, since the block exits at the
    // first null.
    missingId: {
      id = R.id.bus_layout_details;
      LinearLayout busLayoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (busLayoutDetails == null) {
        break missingId;
      }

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

      id = R.id.info;
      LinearLayout info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      // The cast throws ClassCastException when every child is found but the root handed to bind
      // is not a FrameLayout.
      return new MapItemBusResultBinding((FrameLayout) rootView, busLayoutDetails, busLayoutTitle,
          busPathDes, info);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
