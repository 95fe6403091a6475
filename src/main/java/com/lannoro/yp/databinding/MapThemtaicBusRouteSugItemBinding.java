/*
 * Binds one inflated map_themtaic_bus_route_sug_item layout to six required child views, five
 * TextViews and one ImageView, exposed as final public fields. The inflate overloads create the
 * tree and delegate to bind. bind checks each child by id in declaration order and either returns
 * a complete binding or throws, naming the first id it could not find.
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

public final class MapThemtaicBusRouteSugItemBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; it is the same view that bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView searchName;

  @NonNull
  public final TextView searchSource;

  @NonNull
  public final TextView searchTarget;

  @NonNull
  public final TextView searchTime;

  @NonNull
  public final TextView searchType;

  @NonNull
  public final ImageView searchWay;

  private MapThemtaicBusRouteSugItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView searchName, @NonNull TextView searchSource, @NonNull TextView searchTarget,
      @NonNull TextView searchTime, @NonNull TextView searchType, @NonNull ImageView searchWay) {
    this.rootView = rootView;
    this.searchName = searchName;
    this.searchSource = searchSource;
    this.searchTarget = searchTarget;
    this.searchTime = searchTime;
    this.searchType = searchType;
    this.searchWay = searchWay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapThemtaicBusRouteSugItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapThemtaicBusRouteSugItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is added just below,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.map_themtaic_bus_route_sug_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapThemtaicBusRouteSugItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the
    // throw, with id still holding the last id searched for.
    missingId: {
      id = R.id.search_name;
      TextView searchName = ViewBindings.findChildViewById(rootView, id);
      if (searchName == null) {
        break missingId;
      }

      id = R.id.search_source;
      TextView searchSource = ViewBindings.findChildViewById(rootView, id);
      if (searchSource == null) {
        break missingId;
      }

      id = R.id.search_target;
      TextView searchTarget = ViewBindings.findChildViewById(rootView, id);
      if (searchTarget == null) {
        break missingId;
      }

      id = R.id.search_time;
      TextView searchTime = ViewBindings.findChildViewById(rootView, id);
      if (searchTime == null) {
        break missingId;
      }

      id = R.id.search_type;
      TextView searchType = ViewBindings.findChildViewById(rootView, id);
      if (searchType == null) {
        break missingId;
      }

      id = R.id.search_way;
      // The result is cast to ImageView on assignment, so a search_way view of another class
      // throws ClassCastException rather than breaking out.
      ImageView searchWay = ViewBindings.findChildViewById(rootView, id);
      if (searchWay == null) {
        break missingId;
      }

      return new MapThemtaicBusRouteSugItemBinding((LinearLayout) rootView, searchName,
          searchSource, searchTarget, searchTime, searchType, searchWay);
    }
    // For a missing search_time view the message is "Missing required view with ID: " followed by
    // its package:id/search_time resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
