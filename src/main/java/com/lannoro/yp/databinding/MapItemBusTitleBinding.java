/*
 * Wraps a view tree inflated from map_item_bus_title, whose LinearLayout root holds a
 * bus_path_title TextView and an image ImageView, and hands out typed references to both. Both
 * inflate overloads funnel into bind, which finds every required child before the private
 * constructor runs, so a binding only exists when all its views were found. The fields are final,
 * so one instance stays tied to one view tree.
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

public final class MapItemBusTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView busPathTitle;

  @NonNull
  public final ImageView image;

  private MapItemBusTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView busPathTitle,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.busPathTitle = busPathTitle;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapItemBusTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapItemBusTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from parent without
    // attaching; attaching happens below, and attachToParent true with a null parent fails at
    // parent.addView.
    View root = inflater.inflate(R.layout.map_item_bus_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapItemBusTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.bus_path_title;
      TextView busPathTitle = ViewBindings.findChildViewById(rootView, id);
      if (busPathTitle == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new MapItemBusTitleBinding((LinearLayout) rootView, busPathTitle, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
