/*
 * Holds typed references to the views of the activity_bus_information layout, so callers can reach
 * them without their own findViewById calls. inflate builds the view tree from that layout,
 * optionally adds it to a parent, and hands the root to bind. bind looks up each required child id
 * in a fixed order, wraps the three included sub-layouts in their own binding objects, and passes
 * everything to the private constructor. bind is the only path to the constructor and stops at the
 * first absent view. So every instance has all fields set, and a layout lacking any id fails at
 * bind time with a NullPointerException naming that id.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.view.custom.ExpandableHeightListView;
import com.lannoro.yp.R;
import com.lannoro.yp.ui.ClearEditText;

/**
 * An immutable holder: every reference is final and set once. If views are later removed or
 * replaced in the tree, the fields still point at the views found during bind.
 */
public final class ActivityBusInformationBinding implements ViewBinding {
  /**
   * The top-level view the layout inflates to. It is private and exposed only through getRoot,
   * which returns it typed as LinearLayout rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout busContentLayout;

  @NonNull
  public final TextView busHistoryDelete;

  @NonNull
  public final LinearLayout busHistoryLayout;

  /**
   * This is a binding of an included layout, not a View. The children of bus_info_suggest_layout
   * are reached through this object's own fields.
   */
  @NonNull
  public final BusInfoSuggestLayoutBinding busInfoSuggestLayout;

  @NonNull
  public final RelativeLayout busKeywordLayout;

  @NonNull
  public final LinearLayout busLayout;

  @NonNull
  public final View busLine;

  @NonNull
  public final RelativeLayout busNoLayout;

  @NonNull
  public final ClearEditText busSearch;

  @NonNull
  public final TextView busTv;

  /**
   * Another included-layout binding, built from the common_toolbar view in the same way.
   */
  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final RelativeLayout gpsRvBus;

  /**
   * This class sets no adapter or layout manager on this RecyclerView or on informRvContent; it
   * only holds the references.
   */
  @NonNull
  public final RecyclerView gpsRvContent;

  @NonNull
  public final RelativeLayout gpsRvWalking;

  @NonNull
  public final TextView gpsTvBus;

  @NonNull
  public final TextView gpsTvWalking;

  @NonNull
  public final View gpsVBus;

  @NonNull
  public final View gpsVWalking;

  @NonNull
  public final RelativeLayout informNaviProgress;

  @NonNull
  public final RecyclerView informRvContent;

  @NonNull
  public final ExpandableHeightListView keyListview;

  @NonNull
  public final LinearLayout mapBusLayout;

  @NonNull
  public final LinearLayout mapBusRouteLayout;

  @NonNull
  public final TextView mapBusRouteTv;

  @NonNull
  public final View mapBusRouteV;

  @NonNull
  public final TextView mapBusTv;

  @NonNull
  public final View mapBusV;

  @NonNull
  public final NestedScrollView mapGpsContent;

  @NonNull
  public final ImageView mapGpsIv;

  @NonNull
  public final RelativeLayout mapGpsLayout;

  @NonNull
  public final LinearLayout mapHistoryLayout;

  @NonNull
  public final TextView mapHistoryTv;

  @NonNull
  public final View mapHistoryV;

  @NonNull
  public final LinearLayout mapInformContent;

  @NonNull
  public final ImageView mapInformIv;

  @NonNull
  public final RelativeLayout mapInformLayout;

  @NonNull
  public final RelativeLayout mapNaviLayout;

  /**
   * An included-layout binding built from map_themtaic_suggest_layout, like busInfoSuggestLayout.
   */
  @NonNull
  public final MapThemtaicSuggestLayoutBinding mapThemtaicSuggestLayout;

  @NonNull
  public final ClearEditText naviEdtxFinal;

  @NonNull
  public final ClearEditText naviEdtxSince;

  @NonNull
  public final ImageView naviIvIn;

  /**
   * Bound from the id named view. Its type is plain View, so anything more specific needs a cast
   * by the caller.
   */
  @NonNull
  public final View view;

  private ActivityBusInformationBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout busContentLayout, @NonNull TextView busHistoryDelete,
      @NonNull LinearLayout busHistoryLayout, @NonNull BusInfoSuggestLayoutBinding busInfoSuggestLayout,
      @NonNull RelativeLayout busKeywordLayout, @NonNull LinearLayout busLayout,
      @NonNull View busLine, @NonNull RelativeLayout busNoLayout, @NonNull ClearEditText busSearch,
      @NonNull TextView busTv, @NonNull CommonToolbarBinding commonToolbar,
      @NonNull RelativeLayout gpsRvBus, @NonNull RecyclerView gpsRvContent,
      @NonNull RelativeLayout gpsRvWalking, @NonNull TextView gpsTvBus,
      @NonNull TextView gpsTvWalking, @NonNull View gpsVBus, @NonNull View gpsVWalking,
      @NonNull RelativeLayout informNaviProgress, @NonNull RecyclerView informRvContent,
      @NonNull ExpandableHeightListView keyListview, @NonNull LinearLayout mapBusLayout,
      @NonNull LinearLayout mapBusRouteLayout, @NonNull TextView mapBusRouteTv,
      @NonNull View mapBusRouteV, @NonNull TextView mapBusTv, @NonNull View mapBusV,
      @NonNull NestedScrollView mapGpsContent, @NonNull ImageView mapGpsIv,
      @NonNull RelativeLayout mapGpsLayout, @NonNull LinearLayout mapHistoryLayout,
      @NonNull TextView mapHistoryTv, @NonNull View mapHistoryV,
      @NonNull LinearLayout mapInformContent, @NonNull ImageView mapInformIv,
      @NonNull RelativeLayout mapInformLayout, @NonNull RelativeLayout mapNaviLayout,
      @NonNull MapThemtaicSuggestLayoutBinding mapThemtaicSuggestLayout,
      @NonNull ClearEditText naviEdtxFinal, @NonNull ClearEditText naviEdtxSince,
      @NonNull ImageView naviIvIn, @NonNull View view) {
    this.rootView = rootView;
    this.busContentLayout = busContentLayout;
    this.busHistoryDelete = busHistoryDelete;
    this.busHistoryLayout = busHistoryLayout;
    this.busInfoSuggestLayout = busInfoSuggestLayout;
    this.busKeywordLayout = busKeywordLayout;
    this.busLayout = busLayout;
    this.busLine = busLine;
    this.busNoLayout = busNoLayout;
    this.busSearch = busSearch;
    this.busTv = busTv;
    this.commonToolbar = commonToolbar;
    this.gpsRvBus = gpsRvBus;
    this.gpsRvContent = gpsRvContent;
    this.gpsRvWalking = gpsRvWalking;
    this.gpsTvBus = gpsTvBus;
    this.gpsTvWalking = gpsTvWalking;
    this.gpsVBus = gpsVBus;
    this.gpsVWalking = gpsVWalking;
    this.informNaviProgress = informNaviProgress;
    this.informRvContent = informRvContent;
    this.keyListview = keyListview;
    this.mapBusLayout = mapBusLayout;
    this.mapBusRouteLayout = mapBusRouteLayout;
    this.mapBusRouteTv = mapBusRouteTv;
    this.mapBusRouteV = mapBusRouteV;
    this.mapBusTv = mapBusTv;
    this.mapBusV = mapBusV;
    this.mapGpsContent = mapGpsContent;
    this.mapGpsIv = mapGpsIv;
    this.mapGpsLayout = mapGpsLayout;
    this.mapHistoryLayout = mapHistoryLayout;
    this.mapHistoryTv = mapHistoryTv;
    this.mapHistoryV = mapHistoryV;
    this.mapInformContent = mapInformContent;
    this.mapInformIv = mapInformIv;
    this.mapInformLayout = mapInformLayout;
    this.mapNaviLayout = mapNaviLayout;
    this.mapThemtaicSuggestLayout = mapThemtaicSuggestLayout;
    this.naviEdtxFinal = naviEdtxFinal;
    this.naviEdtxSince = naviEdtxSince;
    this.naviIvIn = naviIvIn;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind was given, already cast to LinearLayout there.
    return rootView;
  }

  @NonNull
  public static ActivityBusInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The layout root's own layout attributes then get no container to
    // build LayoutParams from, and the tree is attached nowhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A parent, when given, only supplies LayoutParams for the
    // root, and attaching is done by hand below, so the returned View is the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_bus_information, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching. A missing view therefore throws only after root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated view, not only one made by inflate. rootView must be a
   * LinearLayout that contains every required id, or this method throws instead of returning.
   */
  @NonNull
  public static ActivityBusInformationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // The label only scopes the early exit, and Java keeps labels in their own namespace, so it
    // can share its name with the String below. id is declared outside the block so its last value
    // survives the break.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the error names the
      // first one reached. For example, a layout lacking both bus_search and view reports
      // bus_search.
      id = R.id.bus_content_layout;
      // findChildViewById searches the views below rootView. Its result is cast to the declared
      // type by generic inference, so a view with this id but a different class fails with
      // ClassCastException rather than taking the null branch.
      RelativeLayout busContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (busContentLayout == null) {
        break missingId;
      }

      id = R.id.bus_history_delete;
      TextView busHistoryDelete = ViewBindings.findChildViewById(rootView, id);
      if (busHistoryDelete == null) {
        break missingId;
      }

      id = R.id.bus_history_layout;
      LinearLayout busHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (busHistoryLayout == null) {
        break missingId;
      }

      id = R.id.bus_info_suggest_layout;
      // The include's root is fetched as a plain View first, so its absence is reported under this
      // id before the nested binding is built.
      View busInfoSuggestLayout = ViewBindings.findChildViewById(rootView, id);
      if (busInfoSuggestLayout == null) {
        break missingId;
      }
      // Wraps the included layout's root, so its children are reached through the nested binding's
      // fields rather than looked up here.
      BusInfoSuggestLayoutBinding binding_busInfoSuggestLayout = BusInfoSuggestLayoutBinding.bind(busInfoSuggestLayout);

      id = R.id.bus_keyword_layout;
      RelativeLayout busKeywordLayout = ViewBindings.findChildViewById(rootView, id);
      if (busKeywordLayout == null) {
        break missingId;
      }

      id = R.id.bus_layout;
      LinearLayout busLayout = ViewBindings.findChildViewById(rootView, id);
      if (busLayout == null) {
        break missingId;
      }

      id = R.id.bus_line;
      View busLine = ViewBindings.findChildViewById(rootView, id);
      if (busLine == null) {
        break missingId;
      }

      id = R.id.bus_no_layout;
      RelativeLayout busNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (busNoLayout == null) {
        break missingId;
      }

      id = R.id.bus_search;
      ClearEditText busSearch = ViewBindings.findChildViewById(rootView, id);
      if (busSearch == null) {
        break missingId;
      }

      id = R.id.bus_tv;
      TextView busTv = ViewBindings.findChildViewById(rootView, id);
      if (busTv == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // ActivityBusinessBranchBinding binds the same common_toolbar id in the same way.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.gps_rv_bus;
      RelativeLayout gpsRvBus = ViewBindings.findChildViewById(rootView, id);
      if (gpsRvBus == null) {
        break missingId;
      }

      id = R.id.gps_rv_content;
      RecyclerView gpsRvContent = ViewBindings.findChildViewById(rootView, id);
      if (gpsRvContent == null) {
        break missingId;
      }

      id = R.id.gps_rv_walking;
      RelativeLayout gpsRvWalking = ViewBindings.findChildViewById(rootView, id);
      if (gpsRvWalking == null) {
        break missingId;
      }

      id = R.id.gps_tv_bus;
      TextView gpsTvBus = ViewBindings.findChildViewById(rootView, id);
      if (gpsTvBus == null) {
        break missingId;
      }

      id = R.id.gps_tv_walking;
      TextView gpsTvWalking = ViewBindings.findChildViewById(rootView, id);
      if (gpsTvWalking == null) {
        break missingId;
      }

      id = R.id.gps_v_bus;
      View gpsVBus = ViewBindings.findChildViewById(rootView, id);
      if (gpsVBus == null) {
        break missingId;
      }

      id = R.id.gps_v_walking;
      View gpsVWalking = ViewBindings.findChildViewById(rootView, id);
      if (gpsVWalking == null) {
        break missingId;
      }

      id = R.id.inform_navi_progress;
      RelativeLayout informNaviProgress = ViewBindings.findChildViewById(rootView, id);
      if (informNaviProgress == null) {
        break missingId;
      }

      id = R.id.inform_rv_content;
      RecyclerView informRvContent = ViewBindings.findChildViewById(rootView, id);
      if (informRvContent == null) {
        break missingId;
      }

      id = R.id.key_listview;
      ExpandableHeightListView keyListview = ViewBindings.findChildViewById(rootView, id);
      if (keyListview == null) {
        break missingId;
      }

      id = R.id.map_bus_layout;
      LinearLayout mapBusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapBusLayout == null) {
        break missingId;
      }

      id = R.id.map_busRoute_layout;
      LinearLayout mapBusRouteLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapBusRouteLayout == null) {
        break missingId;
      }

      id = R.id.map_busRoute_tv;
      TextView mapBusRouteTv = ViewBindings.findChildViewById(rootView, id);
      if (mapBusRouteTv == null) {
        break missingId;
      }

      id = R.id.map_busRoute_v;
      View mapBusRouteV = ViewBindings.findChildViewById(rootView, id);
      if (mapBusRouteV == null) {
        break missingId;
      }

      id = R.id.map_bus_tv;
      TextView mapBusTv = ViewBindings.findChildViewById(rootView, id);
      if (mapBusTv == null) {
        break missingId;
      }

      id = R.id.map_bus_v;
      View mapBusV = ViewBindings.findChildViewById(rootView, id);
      if (mapBusV == null) {
        break missingId;
      }

      id = R.id.map_gps_content;
      NestedScrollView mapGpsContent = ViewBindings.findChildViewById(rootView, id);
      if (mapGpsContent == null) {
        break missingId;
      }

      id = R.id.map_gps_iv;
      ImageView mapGpsIv = ViewBindings.findChildViewById(rootView, id);
      if (mapGpsIv == null) {
        break missingId;
      }

      id = R.id.map_gps_layout;
      RelativeLayout mapGpsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapGpsLayout == null) {
        break missingId;
      }

      id = R.id.map_history_layout;
      LinearLayout mapHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapHistoryLayout == null) {
        break missingId;
      }

      id = R.id.map_history_tv;
      TextView mapHistoryTv = ViewBindings.findChildViewById(rootView, id);
      if (mapHistoryTv == null) {
        break missingId;
      }

      id = R.id.map_history_v;
      View mapHistoryV = ViewBindings.findChildViewById(rootView, id);
      if (mapHistoryV == null) {
        break missingId;
      }

      id = R.id.map_inform_content;
      LinearLayout mapInformContent = ViewBindings.findChildViewById(rootView, id);
      if (mapInformContent == null) {
        break missingId;
      }

      id = R.id.map_inform_iv;
      ImageView mapInformIv = ViewBindings.findChildViewById(rootView, id);
      if (mapInformIv == null) {
        break missingId;
      }

      id = R.id.map_inform_layout;
      RelativeLayout mapInformLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapInformLayout == null) {
        break missingId;
      }

      id = R.id.map_navi_layout;
      RelativeLayout mapNaviLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapNaviLayout == null) {
        break missingId;
      }

      id = R.id.map_themtaic_suggest_layout;
      View mapThemtaicSuggestLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapThemtaicSuggestLayout == null) {
        break missingId;
      }
      // The third include is wrapped the same way as busInfoSuggestLayout and commonToolbar.
      MapThemtaicSuggestLayoutBinding binding_mapThemtaicSuggestLayout = MapThemtaicSuggestLayoutBinding.bind(mapThemtaicSuggestLayout);

      id = R.id.navi_edtx_final;
      ClearEditText naviEdtxFinal = ViewBindings.findChildViewById(rootView, id);
      if (naviEdtxFinal == null) {
        break missingId;
      }

      id = R.id.navi_edtx_since;
      ClearEditText naviEdtxSince = ViewBindings.findChildViewById(rootView, id);
      if (naviEdtxSince == null) {
        break missingId;
      }

      id = R.id.navi_iv_in;
      ImageView naviIvIn = ViewBindings.findChildViewById(rootView, id);
      if (naviIvIn == null) {
        break missingId;
      }

      // This is the last check. Reaching the return below means every listed id was found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. It runs only after
      // every child lookup succeeded, so a wrong root type combined with a missing child reports
      // the missing child instead.
      return new ActivityBusInformationBinding((LinearLayout) rootView, busContentLayout,
          busHistoryDelete, busHistoryLayout, binding_busInfoSuggestLayout, busKeywordLayout,
          busLayout, busLine, busNoLayout, busSearch, busTv, binding_commonToolbar, gpsRvBus,
          gpsRvContent, gpsRvWalking, gpsTvBus, gpsTvWalking, gpsVBus, gpsVWalking,
          informNaviProgress, informRvContent, keyListview, mapBusLayout, mapBusRouteLayout,
          mapBusRouteTv, mapBusRouteV, mapBusTv, mapBusV, mapGpsContent, mapGpsIv, mapGpsLayout,
          mapHistoryLayout, mapHistoryTv, mapHistoryV, mapInformContent, mapInformIv,
          mapInformLayout, mapNaviLayout, binding_mapThemtaicSuggestLayout, naviEdtxFinal,
          naviEdtxSince, naviIvIn, view);
    }
    // Reached only through a break, with id holding the failing lookup. getResourceName turns that
    // int into its package:type/entry form, so a missing bus_tv is reported by its full resource
    // name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no instance with a null field is ever built; the absence surfaces at bind
    // time rather than as a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
