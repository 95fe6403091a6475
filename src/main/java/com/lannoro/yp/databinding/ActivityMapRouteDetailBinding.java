/*
 * Wraps the inflated activity_map_route_detail layout and gives typed access to its switch button,
 * route text, segment container and segment list. Both inflate methods build the tree and hand it
 * to bind, which resolves the four children by ID. The private constructor runs only once all four
 * are found, and the root must be a LinearLayout.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class ActivityMapRouteDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the fancybuttons library's FancyButton, so the view under R.id.btn_switch must be of
   * that class.
   */
  @NonNull
  public final FancyButton btnSwitch;

  @NonNull
  public final TextView routeTextview;

  @NonNull
  public final LinearLayout segmentLayout;

  @NonNull
  public final ListView segmentListview;

  private ActivityMapRouteDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FancyButton btnSwitch, @NonNull TextView routeTextview,
      @NonNull LinearLayout segmentLayout, @NonNull ListView segmentListview) {
    this.rootView = rootView;
    this.btnSwitch = btnSwitch;
    this.routeTextview = routeTextview;
    this.segmentLayout = segmentLayout;
    this.segmentListview = segmentListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapRouteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapRouteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_map_route_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapRouteDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing ends in an exception naming its ID.
    int id;
    missingId: {
      id = R.id.btn_switch;
      FancyButton btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      // Has the same ID name, route_textview, as the other map-route layout; each lookup searches
      // only under its own rootView, so each binding finds its own view.
      id = R.id.route_textview;
      TextView routeTextview = ViewBindings.findChildViewById(rootView, id);
      if (routeTextview == null) {
        break missingId;
      }

      id = R.id.segment_layout;
      LinearLayout segmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (segmentLayout == null) {
        break missingId;
      }

      id = R.id.segment_listview;
      ListView segmentListview = ViewBindings.findChildViewById(rootView, id);
      if (segmentListview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityMapRouteDetailBinding((LinearLayout) rootView, btnSwitch, routeTextview,
          segmentLayout, segmentListview);
    }
    // Reached only through a break, with id holding the first missing ID. For example, if
    // btn_switch and route_textview were found but segment_layout was not, getResourceName renders
    // it as package:id/segment_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
