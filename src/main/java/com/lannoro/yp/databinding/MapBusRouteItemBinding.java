/*
 * Binds the map_bus_route_item layout to ten required child views and its LinearLayout root. Views
 * are obtained either through inflate, which always finishes in bind, or by calling bind on an
 * existing view. bind resolves the ids one by one in a fixed order and builds the binding only
 * after all ten are non-null. Otherwise it throws a NullPointerException naming the first id it
 * could not find.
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

/**
 * @noinspection ALL
 */
public final class MapBusRouteItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView searchAddress;

  @NonNull
  public final LinearLayout searchBus;

  @NonNull
  public final ImageView searchIcon;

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

  /**
   * Bound from the id suggert_ll_navi; the field name follows that id as written.
   */
  @NonNull
  public final LinearLayout suggertLlNavi;

  private MapBusRouteItemBinding(@NonNull LinearLayout rootView, @NonNull TextView searchAddress,
      @NonNull LinearLayout searchBus, @NonNull ImageView searchIcon, @NonNull TextView searchName,
      @NonNull TextView searchSource, @NonNull TextView searchTarget, @NonNull TextView searchTime,
      @NonNull TextView searchType, @NonNull ImageView searchWay,
      @NonNull LinearLayout suggertLlNavi) {
    this.rootView = rootView;
    this.searchAddress = searchAddress;
    this.searchBus = searchBus;
    this.searchIcon = searchIcon;
    this.searchName = searchName;
    this.searchSource = searchSource;
    this.searchTarget = searchTarget;
    this.searchTime = searchTime;
    this.searchType = searchType;
    this.searchWay = searchWay;
    this.suggertLlNavi = suggertLlNavi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapBusRouteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params are generated for the root during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapBusRouteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflater uses parent only to build layout params; the
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.map_bus_route_item, parent, false);
    // parent must be non-null when attachToParent is true. Adding happens before bind, so if bind
    // throws, root stays in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapBusRouteItemBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which is reported below.
    int id;
    // id is overwritten before each lookup, so after a break it names the failing view. For
    // example, if search_address and search_bus are found but search_icon is missing, id equals
    // R.id.search_icon. Only the first missing id in this order is reported.
    missingId: {
      id = R.id.search_address;
      // findChildViewById searches only below rootView and returns null for a non-ViewGroup root.
      // Its result type is inferred, so a view of another class with this id throws
      // ClassCastException.
      TextView searchAddress = ViewBindings.findChildViewById(rootView, id);
      if (searchAddress == null) {
        break missingId;
      }

      id = R.id.search_bus;
      LinearLayout searchBus = ViewBindings.findChildViewById(rootView, id);
      if (searchBus == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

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
      ImageView searchWay = ViewBindings.findChildViewById(rootView, id);
      if (searchWay == null) {
        break missingId;
      }

      id = R.id.suggert_ll_navi;
      LinearLayout suggertLlNavi = ViewBindings.findChildViewById(rootView, id);
      if (suggertLlNavi == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the layout root is a LinearLayout. Arguments follow
      // the constructor order, where neighbours of the same type could be swapped without a
      // compile error.
      return new MapBusRouteItemBinding((LinearLayout) rootView, searchAddress, searchBus,
          searchIcon, searchName, searchSource, searchTarget, searchTime, searchType, searchWay,
          suggertLlNavi);
    }
    // getResourceName gives the package-qualified id name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
