/*
 * Wraps the inflated activity_map_route layout and holds typed references to its views, so callers
 * don't repeat ID lookups. Both inflate methods build the view tree from
 * R.layout.activity_map_route and pass it to bind. bind resolves every required child by ID and
 * calls the private constructor only after all are found, so a built instance never holds a null
 * field. Callers can also call bind directly on a view tree they already have. The layout root
 * must be a FrameLayout, since bind casts it before construction.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class ActivityMapRouteBinding implements ViewBinding {
  /**
   * Root of the layout as passed to bind; it is exposed only through getRoot, which narrows the
   * return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final LinearLayout busResult;

  @NonNull
  public final ListView busResultList;

  /**
   * Separate from busResultList: it is bound to R.id.bus_result_list_, with a trailing underscore,
   * so the layout holds a ListView and a RecyclerView under neighbouring IDs.
   */
  @NonNull
  public final RecyclerView busResultList1;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout mapNaviLayout;

  @NonNull
  public final RelativeLayout naviContentLayout;

  @NonNull
  public final ImageView naviIvBus;

  @NonNull
  public final ImageView naviIvGo;

  @NonNull
  public final ImageView naviIvWalking;

  @NonNull
  public final LinearLayout naviLlBus;

  @NonNull
  public final LinearLayout naviLlWalking;

  @NonNull
  public final TextView naviTvDestination;

  @NonNull
  public final TextView naviTvDis;

  @NonNull
  public final TextView naviTvDur;

  @NonNull
  public final TextView naviTvSince;

  @NonNull
  public final ImageView routeBus;

  @NonNull
  public final ImageView routeDrive;

  @NonNull
  public final TextView routeTextview;

  @NonNull
  public final ImageView routeWalk;

  /**
   * Bound to R.id.view and typed as plain View, so only base View methods are available through
   * it.
   */
  @NonNull
  public final View view;

  /**
   * Private so that only bind can build an instance, after it has checked every argument for null;
   * the constructor only stores references and does no lookups of its own.
   */
  private ActivityMapRouteBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull LinearLayout busResult,
      @NonNull ListView busResultList, @NonNull RecyclerView busResultList1,
      @NonNull LinearLayout headerLayout, @NonNull LinearLayout mapNaviLayout,
      @NonNull RelativeLayout naviContentLayout, @NonNull ImageView naviIvBus,
      @NonNull ImageView naviIvGo, @NonNull ImageView naviIvWalking,
      @NonNull LinearLayout naviLlBus, @NonNull LinearLayout naviLlWalking,
      @NonNull TextView naviTvDestination, @NonNull TextView naviTvDis,
      @NonNull TextView naviTvDur, @NonNull TextView naviTvSince, @NonNull ImageView routeBus,
      @NonNull ImageView routeDrive, @NonNull TextView routeTextview, @NonNull ImageView routeWalk,
      @NonNull View view) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.busResult = busResult;
    this.busResultList = busResultList;
    this.busResultList1 = busResultList1;
    this.headerLayout = headerLayout;
    this.mapNaviLayout = mapNaviLayout;
    this.naviContentLayout = naviContentLayout;
    this.naviIvBus = naviIvBus;
    this.naviIvGo = naviIvGo;
    this.naviIvWalking = naviIvWalking;
    this.naviLlBus = naviLlBus;
    this.naviLlWalking = naviLlWalking;
    this.naviTvDestination = naviTvDestination;
    this.naviTvDis = naviTvDis;
    this.naviTvDur = naviTvDur;
    this.naviTvSince = naviTvSince;
    this.routeBus = routeBus;
    this.routeDrive = routeDrive;
    this.routeTextview = routeTextview;
    this.routeWalk = routeWalk;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add it, for example with
    // setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. With true, LayoutInflater returns
    // parent instead of the layout root, and bind would then search and cast the wrong view.
    // Passing parent still gives the root layout params that suit that container.
    View root = inflater.inflate(R.layout.activity_map_route, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapRouteBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing ends in an exception naming its ID.
    int id;
    // Every failed check breaks out of this labelled block. That skips the return and falls
    // through to the throw below, with id still holding the ID that was not found.
    missingId: {
      // The order of the checks decides which ID is reported. If both bus_result and view are
      // missing, the checks stop at bus_result and only that ID is named.
      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bus_result;
      LinearLayout busResult = ViewBindings.findChildViewById(rootView, id);
      if (busResult == null) {
        break missingId;
      }

      id = R.id.bus_result_list;
      ListView busResultList = ViewBindings.findChildViewById(rootView, id);
      if (busResultList == null) {
        break missingId;
      }

      id = R.id.bus_result_list_;
      RecyclerView busResultList1 = ViewBindings.findChildViewById(rootView, id);
      if (busResultList1 == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.map_navi_layout;
      LinearLayout mapNaviLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapNaviLayout == null) {
        break missingId;
      }

      id = R.id.navi_content_layout;
      RelativeLayout naviContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (naviContentLayout == null) {
        break missingId;
      }

      id = R.id.navi_iv_bus;
      ImageView naviIvBus = ViewBindings.findChildViewById(rootView, id);
      if (naviIvBus == null) {
        break missingId;
      }

      id = R.id.navi_iv_go;
      ImageView naviIvGo = ViewBindings.findChildViewById(rootView, id);
      if (naviIvGo == null) {
        break missingId;
      }

      id = R.id.navi_iv_walking;
      ImageView naviIvWalking = ViewBindings.findChildViewById(rootView, id);
      if (naviIvWalking == null) {
        break missingId;
      }

      id = R.id.navi_ll_bus;
      LinearLayout naviLlBus = ViewBindings.findChildViewById(rootView, id);
      if (naviLlBus == null) {
        break missingId;
      }

      id = R.id.navi_ll_walking;
      LinearLayout naviLlWalking = ViewBindings.findChildViewById(rootView, id);
      if (naviLlWalking == null) {
        break missingId;
      }

      id = R.id.navi_tv_destination;
      TextView naviTvDestination = ViewBindings.findChildViewById(rootView, id);
      if (naviTvDestination == null) {
        break missingId;
      }

      id = R.id.navi_tv_dis;
      TextView naviTvDis = ViewBindings.findChildViewById(rootView, id);
      if (naviTvDis == null) {
        break missingId;
      }

      id = R.id.navi_tv_dur;
      TextView naviTvDur = ViewBindings.findChildViewById(rootView, id);
      if (naviTvDur == null) {
        break missingId;
      }

      id = R.id.navi_tv_since;
      TextView naviTvSince = ViewBindings.findChildViewById(rootView, id);
      if (naviTvSince == null) {
        break missingId;
      }

      id = R.id.route_bus;
      ImageView routeBus = ViewBindings.findChildViewById(rootView, id);
      if (routeBus == null) {
        break missingId;
      }

      id = R.id.route_drive;
      ImageView routeDrive = ViewBindings.findChildViewById(rootView, id);
      if (routeDrive == null) {
        break missingId;
      }

      id = R.id.route_textview;
      TextView routeTextview = ViewBindings.findChildViewById(rootView, id);
      if (routeTextview == null) {
        break missingId;
      }

      id = R.id.route_walk;
      ImageView routeWalk = ViewBindings.findChildViewById(rootView, id);
      if (routeWalk == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout; this can
      // happen only after all 21 children were found.
      return new ActivityMapRouteBinding((FrameLayout) rootView, bottomLayout, busResult,
          busResultList, busResultList1, headerLayout, mapNaviLayout, naviContentLayout, naviIvBus,
          naviIvGo, naviIvWalking, naviLlBus, naviLlWalking, naviTvDestination, naviTvDis, naviTvDur,
          naviTvSince, routeBus, routeDrive, routeTextview, routeWalk, view);
    }
    // Reached only through a break. getResourceName turns the integer ID into its full name, of
    // the form package:id/bus_result, so the message names the missing view rather than giving a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller that wants to catch a binding failure must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
