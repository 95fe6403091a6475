/*
 * Holds typed references to every required child of the view tree built from
 * R.layout.activity_home_map, so callers read fields instead of repeating lookups. Control runs
 * from inflate to bind to the private constructor. inflate builds the tree. bind searches it for
 * each id in a fixed order and wraps each included sub-layout in its own binding class. It then
 * hands all results to the constructor. The object only stores references and never changes after
 * construction. If any id is absent, binding stops with an exception that names the resource, so a
 * partly filled binding is never returned.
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
import androidx.viewpager.widget.ViewPager;

import com.lannoro.view.custom.ExpandableHeightListView;
import com.lannoro.yp.R;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.ui.DropDownMenu;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Every public field is final and annotated non-null. bind is the only path that calls the
 * constructor, and it checks each lookup for null first, so callers can use any field without a
 * null check.
 */
public final class ActivityHomeMapBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it receives to FrameLayout, so
   * the layout's root element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout DriveLayout;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final TextView busHistoryDelete;

  @NonNull
  public final LinearLayout busHistoryLayout;

  /**
   * A nested binding, not a view. bind builds it by calling BusInfoSuggestLayoutBinding.bind on
   * the view found under R.id.bus_info_suggest_layout, so that sub-layout's children are reached
   * through this field.
   */
  @NonNull
  public final BusInfoSuggestLayoutBinding busInfoSuggestLayout;

  @NonNull
  public final RelativeLayout busKeywordLayout;

  @NonNull
  public final LinearLayout busLayout;

  @NonNull
  public final LinearLayout busRouteLayout;

  @NonNull
  public final LinearLayout busRouteTileLayout;

  @NonNull
  public final TextView busRouteTvDis;

  @NonNull
  public final TextView busRouteTvDur;

  @NonNull
  public final LinearLayout busTitleLayout;

  @NonNull
  public final TextView busTv;

  @NonNull
  public final LinearLayout busView;

  /**
   * A plain LinearLayout bound from R.id.business_suggest_layout. It is a different id from the
   * one behind businessSuggestLayout2, which is wrapped as a nested binding.
   */
  @NonNull
  public final LinearLayout businessSuggestLayout;

  /**
   * Nested binding built from the view under R.id.business_suggest_layout2 by
   * BusinessSuggestLayoutBinding.bind.
   */
  @NonNull
  public final BusinessSuggestLayoutBinding businessSuggestLayout2;

  @NonNull
  public final LinearLayout commonToolbarLayout;

  @NonNull
  public final FrameLayout dragBar;

  @NonNull
  public final RelativeLayout dragView;

  @NonNull
  public final LinearLayout driveRvContent;

  @NonNull
  public final TextView gpsBusBtn;

  @NonNull
  public final TextView gpsDriveBtn;

  @NonNull
  public final RecyclerView gpsRvContent;

  @NonNull
  public final TextView gpsWalkBtn;

  @NonNull
  public final RelativeLayout housingBack;

  /**
   * Declared as the custom ClearEditText, so the element with this id must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ClearEditText housingEdSearch;

  @NonNull
  public final LinearLayout housingMapLayout;

  /**
   * The Office, Rent, Sales and Shop groups each appear as three fields: a RelativeLayout, a
   * TextView and a plain View. Their ids use a capitalised middle segment such as
   * housing_Office_tv.
   */
  @NonNull
  public final RelativeLayout housingOfficeLayout;

  @NonNull
  public final TextView housingOfficeTv;

  /**
   * Typed only as View, so bind accepts any widget with this id, and callers get just the View API
   * without a cast.
   */
  @NonNull
  public final View housingOfficeV;

  @NonNull
  public final RelativeLayout housingRentLayout;

  @NonNull
  public final TextView housingRentTv;

  @NonNull
  public final View housingRentV;

  @NonNull
  public final RelativeLayout housingSalesLayout;

  @NonNull
  public final TextView housingSalesTv;

  @NonNull
  public final View housingSalesV;

  @NonNull
  public final RelativeLayout housingShopLayout;

  @NonNull
  public final TextView housingShopTv;

  @NonNull
  public final View housingShopV;

  @NonNull
  public final ImageView image;

  /**
   * Declared as the custom ExpandableHeightListView, so the element bound here must be that class
   * or a subclass.
   */
  @NonNull
  public final ExpandableHeightListView keyRouteListview;

  /**
   * Nested binding for the sub-layout found under R.id.layout_home_map, built with
   * LayoutHomeMapBinding.bind.
   */
  @NonNull
  public final LayoutHomeMapBinding layoutHomeMap;

  @NonNull
  public final LinearLayout mapBtnLayout;

  @NonNull
  public final LinearLayout mapBusLayout;

  /**
   * Typed as ViewPager, not as a layout group, so it shows pages only once an adapter is set on
   * it.
   */
  @NonNull
  public final ViewPager mapBusTitleLayout;

  @NonNull
  public final ImageView mapCloseType;

  @NonNull
  public final RecyclerView mapContent;

  @NonNull
  public final LinearLayout mapContentLayout;

  /**
   * Custom DropDownMenu type, so the element bound here must be that class or a subclass.
   */
  @NonNull
  public final DropDownMenu mapDropDownMenu;

  /**
   * mapEdtxFinal, mapEdtxSearch and mapEdtxSince are three separate ClearEditText fields. Their
   * order in the constructor and in bind must match, because swapping two of them would still
   * compile.
   */
  @NonNull
  public final ClearEditText mapEdtxFinal;

  @NonNull
  public final LinearLayout mapEdtxLayout;

  @NonNull
  public final ClearEditText mapEdtxSearch;

  @NonNull
  public final ClearEditText mapEdtxSince;

  @NonNull
  public final LinearLayout mapGpsLayout;

  @NonNull
  public final LinearLayout mapGpsTypeLayout;

  /**
   * Nested binding built from R.id.map_housing_suggest_layout by
   * MapHousingSuggestLayoutBinding.bind.
   */
  @NonNull
  public final MapHousingSuggestLayoutBinding mapHousingSuggestLayout;

  @NonNull
  public final LinearLayout mapInfoLayout;

  @NonNull
  public final ImageView mapIvIn;

  @NonNull
  public final ImageView mapIvNavi;

  @NonNull
  public final FrameLayout mapLayout;

  @NonNull
  public final FrameLayout mapListLayout;

  @NonNull
  public final TextView mapMap;

  @NonNull
  public final RelativeLayout mapNaviLayout;

  @NonNull
  public final TextView mapQuickCheck;

  @NonNull
  public final LinearLayout mapRlContent;

  @NonNull
  public final RelativeLayout mapRlCount;

  @NonNull
  public final RelativeLayout mapRlGps;

  @NonNull
  public final FrameLayout mapRlNavigation;

  @NonNull
  public final RelativeLayout mapRlProgress;

  @NonNull
  public final TextView mapSearchType;

  @NonNull
  public final LinearLayout mapSearchTypeLayout;

  @NonNull
  public final LinearLayout mapStationLayout;

  /**
   * Nested binding built from R.id.map_suggest_layout by MapSuggestLayoutBinding.bind.
   */
  @NonNull
  public final MapSuggestLayoutBinding mapSuggestLayout;

  @NonNull
  public final TextView mapTvCount;

  @NonNull
  public final FancyButton navBack;

  @NonNull
  public final ImageView naviIvGo;

  /**
   * Typed as ListView despite the Layout suffix, so its contents come from a ListAdapter.
   */
  @NonNull
  public final ListView segmentListLayout;

  /**
   * A SlidingUpPanelLayout from the com.sothree library, found by R.id.sliding_layout. Like every
   * other field, it must be a descendant of the root, not the root itself.
   */
  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  /**
   * Nested binding for the toolbar sub-layout, built with ThematicMapToolbarLayoutBinding.bind
   * from the view under R.id.thematic_map_toolbar_layout.
   */
  @NonNull
  public final ThematicMapToolbarLayoutBinding thematicMapToolbarLayout;

  /**
   * A plain View bound from R.id.view, the last id bind looks up.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, where each argument has already passed its null
   * check. Many parameters share a type, such as LinearLayout, TextView and ClearEditText. The
   * argument order at the single call in bind must therefore match this list exactly, because a
   * swap compiles without error and wires the wrong view to a field.
   */
  private ActivityHomeMapBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout DriveLayout,
      @NonNull FrameLayout bottomLayout, @NonNull TextView busHistoryDelete,
      @NonNull LinearLayout busHistoryLayout,
      @NonNull BusInfoSuggestLayoutBinding busInfoSuggestLayout,
      @NonNull RelativeLayout busKeywordLayout, @NonNull LinearLayout busLayout,
      @NonNull LinearLayout busRouteLayout, @NonNull LinearLayout busRouteTileLayout,
      @NonNull TextView busRouteTvDis, @NonNull TextView busRouteTvDur,
      @NonNull LinearLayout busTitleLayout, @NonNull TextView busTv,
      @NonNull LinearLayout busView, @NonNull LinearLayout businessSuggestLayout,
      @NonNull BusinessSuggestLayoutBinding businessSuggestLayout2,
      @NonNull LinearLayout commonToolbarLayout, @NonNull FrameLayout dragBar,
      @NonNull RelativeLayout dragView, @NonNull LinearLayout driveRvContent,
      @NonNull TextView gpsBusBtn, @NonNull TextView gpsDriveBtn,
      @NonNull RecyclerView gpsRvContent, @NonNull TextView gpsWalkBtn,
      @NonNull RelativeLayout housingBack, @NonNull ClearEditText housingEdSearch,
      @NonNull LinearLayout housingMapLayout, @NonNull RelativeLayout housingOfficeLayout,
      @NonNull TextView housingOfficeTv, @NonNull View housingOfficeV,
      @NonNull RelativeLayout housingRentLayout, @NonNull TextView housingRentTv,
      @NonNull View housingRentV, @NonNull RelativeLayout housingSalesLayout,
      @NonNull TextView housingSalesTv, @NonNull View housingSalesV,
      @NonNull RelativeLayout housingShopLayout, @NonNull TextView housingShopTv,
      @NonNull View housingShopV, @NonNull ImageView image,
      @NonNull ExpandableHeightListView keyRouteListview,
      @NonNull LayoutHomeMapBinding layoutHomeMap, @NonNull LinearLayout mapBtnLayout,
      @NonNull LinearLayout mapBusLayout, @NonNull ViewPager mapBusTitleLayout,
      @NonNull ImageView mapCloseType, @NonNull RecyclerView mapContent,
      @NonNull LinearLayout mapContentLayout, @NonNull DropDownMenu mapDropDownMenu,
      @NonNull ClearEditText mapEdtxFinal, @NonNull LinearLayout mapEdtxLayout,
      @NonNull ClearEditText mapEdtxSearch, @NonNull ClearEditText mapEdtxSince,
      @NonNull LinearLayout mapGpsLayout, @NonNull LinearLayout mapGpsTypeLayout,
      @NonNull MapHousingSuggestLayoutBinding mapHousingSuggestLayout,
      @NonNull LinearLayout mapInfoLayout, @NonNull ImageView mapIvIn,
      @NonNull ImageView mapIvNavi, @NonNull FrameLayout mapLayout,
      @NonNull FrameLayout mapListLayout, @NonNull TextView mapMap,
      @NonNull RelativeLayout mapNaviLayout, @NonNull TextView mapQuickCheck,
      @NonNull LinearLayout mapRlContent, @NonNull RelativeLayout mapRlCount,
      @NonNull RelativeLayout mapRlGps, @NonNull FrameLayout mapRlNavigation,
      @NonNull RelativeLayout mapRlProgress, @NonNull TextView mapSearchType,
      @NonNull LinearLayout mapSearchTypeLayout, @NonNull LinearLayout mapStationLayout,
      @NonNull MapSuggestLayoutBinding mapSuggestLayout, @NonNull TextView mapTvCount,
      @NonNull FancyButton navBack, @NonNull ImageView naviIvGo,
      @NonNull ListView segmentListLayout, @NonNull SlidingUpPanelLayout slidingLayout,
      @NonNull ThematicMapToolbarLayoutBinding thematicMapToolbarLayout, @NonNull View view) {
    // Plain assignments with no checks. Non-null values are guaranteed by bind, not by this
    // constructor.
    this.rootView = rootView;
    this.DriveLayout = DriveLayout;
    this.bottomLayout = bottomLayout;
    this.busHistoryDelete = busHistoryDelete;
    this.busHistoryLayout = busHistoryLayout;
    this.busInfoSuggestLayout = busInfoSuggestLayout;
    this.busKeywordLayout = busKeywordLayout;
    this.busLayout = busLayout;
    this.busRouteLayout = busRouteLayout;
    this.busRouteTileLayout = busRouteTileLayout;
    this.busRouteTvDis = busRouteTvDis;
    this.busRouteTvDur = busRouteTvDur;
    this.busTitleLayout = busTitleLayout;
    this.busTv = busTv;
    this.busView = busView;
    this.businessSuggestLayout = businessSuggestLayout;
    this.businessSuggestLayout2 = businessSuggestLayout2;
    this.commonToolbarLayout = commonToolbarLayout;
    this.dragBar = dragBar;
    this.dragView = dragView;
    this.driveRvContent = driveRvContent;
    this.gpsBusBtn = gpsBusBtn;
    this.gpsDriveBtn = gpsDriveBtn;
    this.gpsRvContent = gpsRvContent;
    this.gpsWalkBtn = gpsWalkBtn;
    this.housingBack = housingBack;
    this.housingEdSearch = housingEdSearch;
    this.housingMapLayout = housingMapLayout;
    this.housingOfficeLayout = housingOfficeLayout;
    this.housingOfficeTv = housingOfficeTv;
    this.housingOfficeV = housingOfficeV;
    this.housingRentLayout = housingRentLayout;
    this.housingRentTv = housingRentTv;
    this.housingRentV = housingRentV;
    this.housingSalesLayout = housingSalesLayout;
    this.housingSalesTv = housingSalesTv;
    this.housingSalesV = housingSalesV;
    this.housingShopLayout = housingShopLayout;
    this.housingShopTv = housingShopTv;
    this.housingShopV = housingShopV;
    this.image = image;
    this.keyRouteListview = keyRouteListview;
    this.layoutHomeMap = layoutHomeMap;
    this.mapBtnLayout = mapBtnLayout;
    this.mapBusLayout = mapBusLayout;
    this.mapBusTitleLayout = mapBusTitleLayout;
    this.mapCloseType = mapCloseType;
    this.mapContent = mapContent;
    this.mapContentLayout = mapContentLayout;
    this.mapDropDownMenu = mapDropDownMenu;
    this.mapEdtxFinal = mapEdtxFinal;
    this.mapEdtxLayout = mapEdtxLayout;
    this.mapEdtxSearch = mapEdtxSearch;
    this.mapEdtxSince = mapEdtxSince;
    this.mapGpsLayout = mapGpsLayout;
    this.mapGpsTypeLayout = mapGpsTypeLayout;
    this.mapHousingSuggestLayout = mapHousingSuggestLayout;
    this.mapInfoLayout = mapInfoLayout;
    this.mapIvIn = mapIvIn;
    this.mapIvNavi = mapIvNavi;
    this.mapLayout = mapLayout;
    this.mapListLayout = mapListLayout;
    this.mapMap = mapMap;
    this.mapNaviLayout = mapNaviLayout;
    this.mapQuickCheck = mapQuickCheck;
    this.mapRlContent = mapRlContent;
    this.mapRlCount = mapRlCount;
    this.mapRlGps = mapRlGps;
    this.mapRlNavigation = mapRlNavigation;
    this.mapRlProgress = mapRlProgress;
    this.mapSearchType = mapSearchType;
    this.mapSearchTypeLayout = mapSearchTypeLayout;
    this.mapStationLayout = mapStationLayout;
    this.mapSuggestLayout = mapSuggestLayout;
    this.mapTvCount = mapTvCount;
    this.navBack = navBack;
    this.naviIvGo = naviIvGo;
    this.segmentListLayout = segmentListLayout;
    this.slidingLayout = slidingLayout;
    this.thematicMapToolbarLayout = thematicMapToolbarLayout;
    this.view = view;
  }

  /**
   * Returns the same object bind received, narrowed to FrameLayout by the cast made there.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. With no parent, LayoutInflater cannot build
   * layout params for the root, so layout_ attributes on the root element are not applied until
   * the caller places the view in a container.
   */
  @NonNull
  public static ActivityHomeMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Lets the caller pick a parent, both for layout params and, if asked, for attaching.
   */
  @NonNull
  public static ActivityHomeMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, even when attachToParent is true. That way
    // LayoutInflater returns the layout's own root rather than the parent, and bind needs exactly
    // that root. A non-null parent is still used to create the root's layout params.
    View root = inflater.inflate(R.layout.activity_home_map, parent, false);
    // Attaching is done by hand after inflation. With attachToParent true, parent must be
    // non-null, or addView is called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so a missing id is reported with the view already
    // attached to parent.
    return bind(root);
  }

  /**
   * Works on an already inflated tree, so it also serves views inflated elsewhere. Each lookup
   * goes through ViewBindings.findChildViewById, which searches the subtrees below rootView and
   * does not match rootView itself. The result is either a fully populated binding or an
   * exception; no other outcome exists.
   */
  @NonNull
  public static ActivityHomeMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A labelled block. Each break jumps past the return straight to the exception code at the
    // end, with id still holding the id that failed. For example, if the first ten lookups succeed
    // and R.id.bus_tv is absent, id equals R.id.bus_tv at the break, and the message names bus_tv.
    // When several ids are missing, only the first one in this order is reported.
    missingId: {
      id = R.id.Drive_layout;
      // The generic return of findChildViewById is cast to the declared type at this assignment.
      // If the id exists but belongs to a different widget class, a ClassCastException is thrown
      // here instead of the missing-id exception.
      LinearLayout DriveLayout = ViewBindings.findChildViewById(rootView, id);
      if (DriveLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      FrameLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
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
      // Included sub-layouts are fetched as plain View, so no cast can fail at this step. Type
      // checks for their children happen inside the nested bind.
      View busInfoSuggestLayout = ViewBindings.findChildViewById(rootView, id);
      if (busInfoSuggestLayout == null) {
        break missingId;
      }
      // The nested bind runs its own lookups. If an id inside the included layout is missing, its
      // exception propagates out of this method unchanged and names the inner id, not one from
      // this layout.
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

      id = R.id.busRoute_layout;
      LinearLayout busRouteLayout = ViewBindings.findChildViewById(rootView, id);
      if (busRouteLayout == null) {
        break missingId;
      }

      id = R.id.busRouteTile_layout;
      LinearLayout busRouteTileLayout = ViewBindings.findChildViewById(rootView, id);
      if (busRouteTileLayout == null) {
        break missingId;
      }

      id = R.id.busRoute_tv_dis;
      TextView busRouteTvDis = ViewBindings.findChildViewById(rootView, id);
      if (busRouteTvDis == null) {
        break missingId;
      }

      id = R.id.busRoute_tv_dur;
      TextView busRouteTvDur = ViewBindings.findChildViewById(rootView, id);
      if (busRouteTvDur == null) {
        break missingId;
      }

      id = R.id.busTitle_layout;
      LinearLayout busTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (busTitleLayout == null) {
        break missingId;
      }

      id = R.id.bus_tv;
      TextView busTv = ViewBindings.findChildViewById(rootView, id);
      if (busTv == null) {
        break missingId;
      }

      id = R.id.bus_view;
      LinearLayout busView = ViewBindings.findChildViewById(rootView, id);
      if (busView == null) {
        break missingId;
      }

      id = R.id.business_suggest_layout;
      LinearLayout businessSuggestLayout = ViewBindings.findChildViewById(rootView, id);
      if (businessSuggestLayout == null) {
        break missingId;
      }

      id = R.id.business_suggest_layout2;
      // Same two-step pattern as the other includes: find the view, stop if it is null, then wrap
      // it in its binding.
      View businessSuggestLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (businessSuggestLayout2 == null) {
        break missingId;
      }
      BusinessSuggestLayoutBinding binding_businessSuggestLayout2 = BusinessSuggestLayoutBinding.bind(businessSuggestLayout2);

      id = R.id.common_toolbar_layout;
      LinearLayout commonToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbarLayout == null) {
        break missingId;
      }

      id = R.id.dragBar;
      FrameLayout dragBar = ViewBindings.findChildViewById(rootView, id);
      if (dragBar == null) {
        break missingId;
      }

      id = R.id.dragView;
      RelativeLayout dragView = ViewBindings.findChildViewById(rootView, id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.drive_rv_content;
      LinearLayout driveRvContent = ViewBindings.findChildViewById(rootView, id);
      if (driveRvContent == null) {
        break missingId;
      }

      id = R.id.gps_bus_btn;
      TextView gpsBusBtn = ViewBindings.findChildViewById(rootView, id);
      if (gpsBusBtn == null) {
        break missingId;
      }

      id = R.id.gps_drive_btn;
      TextView gpsDriveBtn = ViewBindings.findChildViewById(rootView, id);
      if (gpsDriveBtn == null) {
        break missingId;
      }

      id = R.id.gps_rv_content;
      // Cast to RecyclerView from the androidx package. An element declared with a different
      // RecyclerView class would fail this assignment.
      RecyclerView gpsRvContent = ViewBindings.findChildViewById(rootView, id);
      if (gpsRvContent == null) {
        break missingId;
      }

      id = R.id.gps_walk_btn;
      TextView gpsWalkBtn = ViewBindings.findChildViewById(rootView, id);
      if (gpsWalkBtn == null) {
        break missingId;
      }

      id = R.id.housing_back;
      RelativeLayout housingBack = ViewBindings.findChildViewById(rootView, id);
      if (housingBack == null) {
        break missingId;
      }

      id = R.id.housing_ed_search;
      ClearEditText housingEdSearch = ViewBindings.findChildViewById(rootView, id);
      if (housingEdSearch == null) {
        break missingId;
      }

      id = R.id.housing_map_layout;
      LinearLayout housingMapLayout = ViewBindings.findChildViewById(rootView, id);
      if (housingMapLayout == null) {
        break missingId;
      }

      id = R.id.housing_Office_layout;
      RelativeLayout housingOfficeLayout = ViewBindings.findChildViewById(rootView, id);
      if (housingOfficeLayout == null) {
        break missingId;
      }

      id = R.id.housing_Office_tv;
      TextView housingOfficeTv = ViewBindings.findChildViewById(rootView, id);
      if (housingOfficeTv == null) {
        break missingId;
      }

      id = R.id.housing_Office_v;
      // A plain View lookup, so only absence can fail here; any widget type is accepted.
      View housingOfficeV = ViewBindings.findChildViewById(rootView, id);
      if (housingOfficeV == null) {
        break missingId;
      }

      id = R.id.housing_Rent_layout;
      RelativeLayout housingRentLayout = ViewBindings.findChildViewById(rootView, id);
      if (housingRentLayout == null) {
        break missingId;
      }

      id = R.id.housing_Rent_tv;
      TextView housingRentTv = ViewBindings.findChildViewById(rootView, id);
      if (housingRentTv == null) {
        break missingId;
      }

      id = R.id.housing_Rent_v;
      View housingRentV = ViewBindings.findChildViewById(rootView, id);
      if (housingRentV == null) {
        break missingId;
      }

      id = R.id.housing_Sales_layout;
      RelativeLayout housingSalesLayout = ViewBindings.findChildViewById(rootView, id);
      if (housingSalesLayout == null) {
        break missingId;
      }

      id = R.id.housing_Sales_tv;
      TextView housingSalesTv = ViewBindings.findChildViewById(rootView, id);
      if (housingSalesTv == null) {
        break missingId;
      }

      id = R.id.housing_Sales_v;
      View housingSalesV = ViewBindings.findChildViewById(rootView, id);
      if (housingSalesV == null) {
        break missingId;
      }

      id = R.id.housing_Shop_layout;
      RelativeLayout housingShopLayout = ViewBindings.findChildViewById(rootView, id);
      if (housingShopLayout == null) {
        break missingId;
      }

      id = R.id.housing_Shop_tv;
      TextView housingShopTv = ViewBindings.findChildViewById(rootView, id);
      if (housingShopTv == null) {
        break missingId;
      }

      id = R.id.housing_Shop_v;
      View housingShopV = ViewBindings.findChildViewById(rootView, id);
      if (housingShopV == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.keyRoute_listview;
      // If the element is an ordinary ListView rather than ExpandableHeightListView, this
      // assignment throws ClassCastException.
      ExpandableHeightListView keyRouteListview = ViewBindings.findChildViewById(rootView, id);
      if (keyRouteListview == null) {
        break missingId;
      }

      id = R.id.layout_home_map;
      View layoutHomeMap = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeMap == null) {
        break missingId;
      }
      // Created only after the null check above, so LayoutHomeMapBinding.bind never receives null
      // from this method.
      LayoutHomeMapBinding binding_layoutHomeMap = LayoutHomeMapBinding.bind(layoutHomeMap);

      id = R.id.map_btn_layout;
      LinearLayout mapBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapBtnLayout == null) {
        break missingId;
      }

      id = R.id.map_bus_layout;
      LinearLayout mapBusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapBusLayout == null) {
        break missingId;
      }

      id = R.id.map_busTitle_layout;
      // The element with this id must be a ViewPager from the androidx package, or the cast fails.
      ViewPager mapBusTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapBusTitleLayout == null) {
        break missingId;
      }

      id = R.id.map_close_type;
      ImageView mapCloseType = ViewBindings.findChildViewById(rootView, id);
      if (mapCloseType == null) {
        break missingId;
      }

      id = R.id.map_content;
      RecyclerView mapContent = ViewBindings.findChildViewById(rootView, id);
      if (mapContent == null) {
        break missingId;
      }

      id = R.id.map_content_layout;
      LinearLayout mapContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapContentLayout == null) {
        break missingId;
      }

      id = R.id.map_dropDownMenu;
      // The assignment requires the element to be DropDownMenu or a subclass.
      DropDownMenu mapDropDownMenu = ViewBindings.findChildViewById(rootView, id);
      if (mapDropDownMenu == null) {
        break missingId;
      }

      id = R.id.map_edtx_final;
      ClearEditText mapEdtxFinal = ViewBindings.findChildViewById(rootView, id);
      if (mapEdtxFinal == null) {
        break missingId;
      }

      id = R.id.map_edtx_layout;
      LinearLayout mapEdtxLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapEdtxLayout == null) {
        break missingId;
      }

      id = R.id.map_edtx_search;
      ClearEditText mapEdtxSearch = ViewBindings.findChildViewById(rootView, id);
      if (mapEdtxSearch == null) {
        break missingId;
      }

      id = R.id.map_edtx_since;
      ClearEditText mapEdtxSince = ViewBindings.findChildViewById(rootView, id);
      if (mapEdtxSince == null) {
        break missingId;
      }

      id = R.id.map_gps_layout;
      LinearLayout mapGpsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapGpsLayout == null) {
        break missingId;
      }

      id = R.id.map_gpsType_layout;
      LinearLayout mapGpsTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapGpsTypeLayout == null) {
        break missingId;
      }

      id = R.id.map_housing_suggest_layout;
      View mapHousingSuggestLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapHousingSuggestLayout == null) {
        break missingId;
      }
      // Wraps the included housing suggestion layout. Any failure inside propagates unchanged.
      MapHousingSuggestLayoutBinding binding_mapHousingSuggestLayout = MapHousingSuggestLayoutBinding.bind(mapHousingSuggestLayout);

      id = R.id.map_info_layout;
      LinearLayout mapInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapInfoLayout == null) {
        break missingId;
      }

      id = R.id.map_iv_in;
      ImageView mapIvIn = ViewBindings.findChildViewById(rootView, id);
      if (mapIvIn == null) {
        break missingId;
      }

      id = R.id.map_iv_navi;
      ImageView mapIvNavi = ViewBindings.findChildViewById(rootView, id);
      if (mapIvNavi == null) {
        break missingId;
      }

      id = R.id.map_layout;
      FrameLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.map_list_layout;
      FrameLayout mapListLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapListLayout == null) {
        break missingId;
      }

      id = R.id.map_map;
      TextView mapMap = ViewBindings.findChildViewById(rootView, id);
      if (mapMap == null) {
        break missingId;
      }

      id = R.id.map_navi_layout;
      RelativeLayout mapNaviLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapNaviLayout == null) {
        break missingId;
      }

      id = R.id.map_quick_check;
      TextView mapQuickCheck = ViewBindings.findChildViewById(rootView, id);
      if (mapQuickCheck == null) {
        break missingId;
      }

      id = R.id.map_rl_content;
      LinearLayout mapRlContent = ViewBindings.findChildViewById(rootView, id);
      if (mapRlContent == null) {
        break missingId;
      }

      id = R.id.map_rl_count;
      RelativeLayout mapRlCount = ViewBindings.findChildViewById(rootView, id);
      if (mapRlCount == null) {
        break missingId;
      }

      id = R.id.map_rl_gps;
      RelativeLayout mapRlGps = ViewBindings.findChildViewById(rootView, id);
      if (mapRlGps == null) {
        break missingId;
      }

      id = R.id.map_rl_navigation;
      FrameLayout mapRlNavigation = ViewBindings.findChildViewById(rootView, id);
      if (mapRlNavigation == null) {
        break missingId;
      }

      id = R.id.map_rl_progress;
      RelativeLayout mapRlProgress = ViewBindings.findChildViewById(rootView, id);
      if (mapRlProgress == null) {
        break missingId;
      }

      id = R.id.map_search_type;
      TextView mapSearchType = ViewBindings.findChildViewById(rootView, id);
      if (mapSearchType == null) {
        break missingId;
      }

      id = R.id.map_search_type_layout;
      LinearLayout mapSearchTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapSearchTypeLayout == null) {
        break missingId;
      }

      id = R.id.map_station_layout;
      LinearLayout mapStationLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapStationLayout == null) {
        break missingId;
      }

      id = R.id.map_suggest_layout;
      View mapSuggestLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapSuggestLayout == null) {
        break missingId;
      }
      // Wraps the included suggestion layout found under R.id.map_suggest_layout.
      MapSuggestLayoutBinding binding_mapSuggestLayout = MapSuggestLayoutBinding.bind(mapSuggestLayout);

      id = R.id.map_tv_count;
      TextView mapTvCount = ViewBindings.findChildViewById(rootView, id);
      if (mapTvCount == null) {
        break missingId;
      }

      id = R.id.nav_back;
      // The cast requires the element to be FancyButton from the mehdi.sakout.fancybuttons
      // library.
      FancyButton navBack = ViewBindings.findChildViewById(rootView, id);
      if (navBack == null) {
        break missingId;
      }

      id = R.id.navi_iv_go;
      ImageView naviIvGo = ViewBindings.findChildViewById(rootView, id);
      if (naviIvGo == null) {
        break missingId;
      }

      id = R.id.segment_list_layout;
      ListView segmentListLayout = ViewBindings.findChildViewById(rootView, id);
      if (segmentListLayout == null) {
        break missingId;
      }

      id = R.id.sliding_layout;
      // Cast to the sliding panel class. A different class with this id throws ClassCastException
      // rather than taking the missing-id path.
      SlidingUpPanelLayout slidingLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingLayout == null) {
        break missingId;
      }

      id = R.id.thematic_map_toolbar_layout;
      View thematicMapToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (thematicMapToolbarLayout == null) {
        break missingId;
      }
      // The last nested binding. Its own lookups complete before the final id is checked.
      ThematicMapToolbarLayoutBinding binding_thematicMapToolbarLayout = ThematicMapToolbarLayoutBinding.bind(thematicMapToolbarLayout);

      id = R.id.view;
      // A plain View like the housing markers, so only absence can fail.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The root is cast to FrameLayout only at this
      // point, so a root of another class with all ids present throws ClassCastException instead
      // of the missing-id error. The order of these arguments must match the constructor's
      // parameter list.
      return new ActivityHomeMapBinding((FrameLayout) rootView, DriveLayout, bottomLayout,
          busHistoryDelete, busHistoryLayout, binding_busInfoSuggestLayout, busKeywordLayout,
          busLayout, busRouteLayout, busRouteTileLayout, busRouteTvDis, busRouteTvDur, busTitleLayout,
          busTv, busView, businessSuggestLayout, binding_businessSuggestLayout2, commonToolbarLayout,
          dragBar, dragView, driveRvContent, gpsBusBtn, gpsDriveBtn, gpsRvContent, gpsWalkBtn,
          housingBack, housingEdSearch, housingMapLayout, housingOfficeLayout, housingOfficeTv,
          housingOfficeV, housingRentLayout, housingRentTv, housingRentV, housingSalesLayout,
          housingSalesTv, housingSalesV, housingShopLayout, housingShopTv, housingShopV, image,
          keyRouteListview, binding_layoutHomeMap, mapBtnLayout, mapBusLayout, mapBusTitleLayout,
          mapCloseType, mapContent, mapContentLayout, mapDropDownMenu, mapEdtxFinal, mapEdtxLayout,
          mapEdtxSearch, mapEdtxSince, mapGpsLayout, mapGpsTypeLayout, binding_mapHousingSuggestLayout,
          mapInfoLayout, mapIvIn, mapIvNavi, mapLayout, mapListLayout, mapMap, mapNaviLayout,
          mapQuickCheck, mapRlContent, mapRlCount, mapRlGps, mapRlNavigation, mapRlProgress,
          mapSearchType, mapSearchTypeLayout, mapStationLayout, binding_mapSuggestLayout, mapTvCount,
          navBack, naviIvGo, segmentListLayout, slidingLayout, binding_thematicMapToolbarLayout,
          view);
    }
    // Reached only through a break, with id set to the lookup that returned null. getResourceName
    // gives a full name in package:type/entry form, for example ending in id/bus_tv, which is more
    // readable than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with the resource name. Callers that catch this
    // exception receive no binding object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
