package com.lannoro.yp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.view.custom.PressedImageView;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.ui.DropDownMenu;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Binds HomeMapActivity's view fields to views found by id and routes clicks on them to its
 * handler methods. unbind() reverses this once.
 */
public class HomeMapActivity_ViewBinding implements Unbinder {
  private HomeMapActivity target;

  private View navBackView;

  private View navIvAddView;

  private View navIvMoreView;

  private View mapScreeningView;

  private View mapMapView;

  private View mapArView;

  private View mapQuickCheckView;

  private View mapEdtxSearchView;

  private View businessKeywordClearView;

  private View gpsBusBtnView;

  private View gpsDriveBtnView;

  private View gpsWalkBtnView;

  private View naviIvGoView;

  private View housingKeywordClearView;

  private View houseTypesLayoutView;

  private View thematicKeywordEdtView;

  private View businessTypeView;

  private View housingEdSearchView;

  private View imageView;

  private View busInfoKeywordClearView;

  private View mapRlGpsView;

  private View routeHistoryDeleteView;

  private View busHistoryDeleteView;

  private View keyRlBusinessView;

  private View busInfoNavBackView;

  private View busInfoNavOkView;

  private View businessNavCancelView;

  private View businessTvDeleteKeyView;

  private View businessTypeLayoutView;

  private View housingBackView;

  private View houseTypeLayoutView;

  private View housingShopLayoutView;

  private View housingOfficeLayoutView;

  private View housingRentLayoutView;

  private View housingSalesLayoutView;

  private View housingNavBackView;

  private View housingNavCancelView;

  private View housingTvDeleteKeyView;

  private View mapCurrentLocationView;

  private View mapIvInView;

  private View mapCloseTypeView;

  private View navCancelView;

  private View promotionTvDeleteKeyView;

  private View sugCloseTypeView;

  @UiThread
  public HomeMapActivity_ViewBinding(HomeMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeMapActivity_ViewBinding(final HomeMapActivity target, View source) {
    this.target = target;

    View view;
    target.Drive_layout = Utils.findRequiredViewAsType(source, R.id.Drive_layout, "field 'Drive_layout'", LinearLayout.class);
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'mBottomLayout'", FrameLayout.class);
    target.mSlidingUpPanelLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'mSlidingUpPanelLayout'", SlidingUpPanelLayout.class);
    target.mDragBar = Utils.findRequiredView(source, R.id.dragBar, "field 'mDragBar'");
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.map_dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
    target.map_busTitle_layout = Utils.findRequiredViewAsType(source, R.id.map_busTitle_layout, "field 'map_busTitle_layout'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'backButton' and method 'backButton'");
    target.backButton = Utils.castView(view, R.id.nav_back, "field 'backButton'", FancyButton.class);
    navBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_iv_add, "field 'nav_iv_add' and method 'nav_iv_add'");
    target.nav_iv_add = Utils.castView(view, R.id.nav_iv_add, "field 'nav_iv_add'", FancyButton.class);
    navIvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nav_iv_add();
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_iv_more, "field 'nav_iv_more' and method 'nav_iv_more'");
    target.nav_iv_more = Utils.castView(view, R.id.nav_iv_more, "field 'nav_iv_more'", FancyButton.class);
    navIvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nav_iv_more();
      }
    });
    view = Utils.findRequiredView(source, R.id.map_screening, "field 'map_screening' and method 'map_screening'");
    target.map_screening = Utils.castView(view, R.id.map_screening, "field 'map_screening'", ImageView.class);
    mapScreeningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.map_screening();
      }
    });
    view = Utils.findRequiredView(source, R.id.map_map, "field 'map_map' and method 'map_map'");
    target.map_map = Utils.castView(view, R.id.map_map, "field 'map_map'", TextView.class);
    mapMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.map_map();
      }
    });
    view = Utils.findRequiredView(source, R.id.map_ar, "field 'map_ar' and method 'map_ar'");
    target.map_ar = Utils.castView(view, R.id.map_ar, "field 'map_ar'", PressedImageView.class);
    mapArView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.map_ar();
      }
    });
    view = Utils.findRequiredView(source, R.id.map_quick_check, "field 'map_quick_check' and method 'map_quick_check'");
    target.map_quick_check = Utils.castView(view, R.id.map_quick_check, "field 'map_quick_check'", TextView.class);
    mapQuickCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.map_quick_check();
      }
    });
    target.map_search_type_layout = Utils.findRequiredViewAsType(source, R.id.map_search_type_layout, "field 'map_search_type_layout'", LinearLayout.class);
    target.map_search_type = Utils.findRequiredViewAsType(source, R.id.map_search_type, "field 'map_search_type'", TextView.class);
    target.sug_map_search_type_layout = Utils.findRequiredViewAsType(source, R.id.sug_map_search_type_layout, "field 'sug_map_search_type_layout'", LinearLayout.class);
    target.sug_map_search_type = Utils.findRequiredViewAsType(source, R.id.sug_search_type, "field 'sug_map_search_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.map_edtx_search, "field 'map_edtx_search' and method 'map_edtx_search'");
    target.map_edtx_search = Utils.castView(view, R.id.map_edtx_search, "field 'map_edtx_search'", ClearEditText.class);
    mapEdtxSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.map_edtx_search();
      }
    });
    target.map_edtx_since = Utils.findRequiredViewAsType(source, R.id.map_edtx_since, "field 'map_edtx_since'", ClearEditText.class);
    target.map_edtx_final = Utils.findRequiredViewAsType(source, R.id.map_edtx_final, "field 'map_edtx_final'", ClearEditText.class);
    target.business_keyword_edt = Utils.findRequiredViewAsType(source, R.id.business_keyword_edt, "field 'business_keyword_edt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.business_keyword_clear, "field 'business_keyword_clear' and method 'business_keyword_clear'");
    target.business_keyword_clear = Utils.castView(view, R.id.business_keyword_clear, "field 'business_keyword_clear'", ImageView.class);
    businessKeywordClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.business_keyword_clear();
      }
    });
    target.business_deleteKey_layout = Utils.findRequiredViewAsType(source, R.id.business_deleteKey_layout, "field 'business_deleteKey_layout'", RelativeLayout.class);
    target.business_sug_layout = Utils.findRequiredViewAsType(source, R.id.business_sug_layout, "field 'business_sug_layout'", RelativeLayout.class);
    target.bus_keyword_layout = Utils.findRequiredViewAsType(source, R.id.bus_keyword_layout, "field 'bus_keyword_layout'", RelativeLayout.class);
    target.business_key_listview = Utils.findRequiredViewAsType(source, R.id.business_key_listview, "field 'business_key_listview'", ListView.class);
    target.business_key_progress = Utils.findRequiredViewAsType(source, R.id.business_key_progress, "field 'business_key_progress'", RelativeLayout.class);
    target.business_suggest_layout = Utils.findRequiredViewAsType(source, R.id.business_suggest_layout, "field 'business_suggest_layout'", LinearLayout.class);
    target.business_index_layout = Utils.findRequiredViewAsType(source, R.id.business_index_layout, "field 'business_index_layout'", LinearLayout.class);
    target.business_sug_content = Utils.findRequiredViewAsType(source, R.id.business_sug_content, "field 'business_sug_content'", RecyclerView.class);
    target.keywordEdittext = Utils.findRequiredViewAsType(source, R.id.keyword_edittext, "field 'keywordEdittext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.gps_bus_btn, "field 'gps_bus_btn' and method 'gps_bus_btn'");
    target.gps_bus_btn = Utils.castView(view, R.id.gps_bus_btn, "field 'gps_bus_btn'", TextView.class);
    gpsBusBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gps_bus_btn();
      }
    });
    view = Utils.findRequiredView(source, R.id.gps_drive_btn, "field 'gps_drive_btn' and method 'gps_drive_btn'");
    target.gps_drive_btn = Utils.castView(view, R.id.gps_drive_btn, "field 'gps_drive_btn'", TextView.class);
    gpsDriveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gps_drive_btn();
      }
    });
    view = Utils.findRequiredView(source, R.id.gps_walk_btn, "field 'gps_walk_btn' and method 'gps_walk_btn'");
    target.gps_walk_btn = Utils.castView(view, R.id.gps_walk_btn, "field 'gps_walk_btn'", TextView.class);
    gpsWalkBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gps_walk_btn();
      }
    });
    view = Utils.findRequiredView(source, R.id.navi_iv_go, "field 'navi_iv_go' and method 'navi_iv_go'");
    target.navi_iv_go = Utils.castView(view, R.id.navi_iv_go, "field 'navi_iv_go'", ImageView.class);
    naviIvGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navi_iv_go();
      }
    });
    target.map_iv_navi = Utils.findRequiredViewAsType(source, R.id.map_iv_navi, "field 'map_iv_navi'", ImageView.class);
    target.clearView = Utils.findRequiredView(source, R.id.keyword_clear, "field 'clearView'");
    target.housing_keyword_edt = Utils.findRequiredViewAsType(source, R.id.housing_keyword_edt, "field 'housing_keyword_edt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.housing_keyword_clear, "field 'housing_keyword_clear' and method 'housing_keyword_clear'");
    target.housing_keyword_clear = Utils.castView(view, R.id.housing_keyword_clear, "field 'housing_keyword_clear'", ImageView.class);
    housingKeywordClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.housing_keyword_clear();
      }
    });
    target.housing_key_listview = Utils.findRequiredViewAsType(source, R.id.housing_key_listview, "field 'housing_key_listview'", ListView.class);
    target.housing_key_progress = Utils.findRequiredViewAsType(source, R.id.housing_key_progress, "field 'housing_key_progress'", RelativeLayout.class);
    target.housing_key_layout = Utils.findRequiredViewAsType(source, R.id.housing_key_layout, "field 'housing_key_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.house_types_layout, "field 'house_types_layout' and method 'house_types_layout'");
    target.house_types_layout = Utils.castView(view, R.id.house_types_layout, "field 'house_types_layout'", LinearLayout.class);
    houseTypesLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.house_types_layout();
      }
    });
    target.housing_sug_layout = Utils.findRequiredViewAsType(source, R.id.housing_sug_layout, "field 'housing_sug_layout'", RelativeLayout.class);
    target.housing_sug_content = Utils.findRequiredViewAsType(source, R.id.housing_sug_content, "field 'housing_sug_content'", RecyclerView.class);
    target.housing_deleteKey_layout = Utils.findRequiredViewAsType(source, R.id.housing_deleteKey_layout, "field 'housing_deleteKey_layout'", RelativeLayout.class);
    target.keyLayout = Utils.findRequiredView(source, R.id.key_layout, "field 'keyLayout'");
    view = Utils.findRequiredView(source, R.id.thematic_keyword_edt, "field 'thematic_keyword_edt' and method 'thematic_keyword_edt'");
    target.thematic_keyword_edt = Utils.castView(view, R.id.thematic_keyword_edt, "field 'thematic_keyword_edt'", EditText.class);
    thematicKeywordEdtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.thematic_keyword_edt();
      }
    });
    target.keyListView = Utils.findRequiredViewAsType(source, R.id.key_listview, "field 'keyListView'", ListView.class);
    target.route_key_listview = Utils.findRequiredViewAsType(source, R.id.route_key_listview, "field 'route_key_listview'", ListView.class);
    target.keyRoute_listview = Utils.findRequiredViewAsType(source, R.id.keyRoute_listview, "field 'keyRoute_listview'", ListView.class);
    target.keyRowLayout = Utils.findRequiredViewAsType(source, R.id.key_rowlayout, "field 'keyRowLayout'", RowLayout.class);
    target.key_rv = Utils.findRequiredViewAsType(source, R.id.key_rv, "field 'key_rv'", RecyclerView.class);
    target.housing_tv_key = Utils.findRequiredViewAsType(source, R.id.housing_tv_key, "field 'housing_tv_key'", TextView.class);
    target.housing_type_key = Utils.findRequiredViewAsType(source, R.id.housing_type_key, "field 'housing_type_key'", TextView.class);
    target.business_tv_key = Utils.findRequiredViewAsType(source, R.id.business_tv_key, "field 'business_tv_key'", TextView.class);
    target.business_type_key = Utils.findRequiredViewAsType(source, R.id.business_type_key, "field 'business_type_key'", TextView.class);
    target.key_tv_key = Utils.findRequiredViewAsType(source, R.id.key_tv_key, "field 'key_tv_key'", TextView.class);
    view = Utils.findRequiredView(source, R.id.business_type, "field 'business_type' and method 'business_type'");
    target.business_type = Utils.castView(view, R.id.business_type, "field 'business_type'", TextView.class);
    businessTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.business_type();
      }
    });
    target.busRoute_tv_dis = Utils.findRequiredViewAsType(source, R.id.busRoute_tv_dis, "field 'busRoute_tv_dis'", TextView.class);
    target.busRoute_tv_dur = Utils.findRequiredViewAsType(source, R.id.busRoute_tv_dur, "field 'busRoute_tv_dur'", TextView.class);
    view = Utils.findRequiredView(source, R.id.housing_ed_search, "field 'housing_ed_search' and method 'housing_ed_search'");
    target.housing_ed_search = Utils.castView(view, R.id.housing_ed_search, "field 'housing_ed_search'", ClearEditText.class);
    housingEdSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.housing_ed_search();
      }
    });
    view = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'image'");
    target.image = Utils.castView(view, R.id.image, "field 'image'", ImageView.class);
    imageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.image();
      }
    });
    target.key_tv_businessCount = Utils.findRequiredViewAsType(source, R.id.key_tv_businessCount, "field 'key_tv_businessCount'", TextView.class);
    target.key_sug_tv_businessCount = Utils.findRequiredViewAsType(source, R.id.key_sug_tv_businessCount, "field 'key_sug_tv_businessCount'", TextView.class);
    target.key_tv_housingCount = Utils.findRequiredViewAsType(source, R.id.key_tv_housingCount, "field 'key_tv_housingCount'", TextView.class);
    target.keyLineView = Utils.findRequiredView(source, R.id.key_line, "field 'keyLineView'");
    target.keyMoreView = Utils.findRequiredView(source, R.id.key_more, "field 'keyMoreView'");
    target.housing_Sales_tv = Utils.findRequiredViewAsType(source, R.id.housing_Sales_tv, "field 'housing_Sales_tv'", TextView.class);
    target.housing_Sales_v = Utils.findRequiredView(source, R.id.housing_Sales_v, "field 'housing_Sales_v'");
    target.housing_Shop_tv = Utils.findRequiredViewAsType(source, R.id.housing_Shop_tv, "field 'housing_Shop_tv'", TextView.class);
    target.housing_Shop_v = Utils.findRequiredView(source, R.id.housing_Shop_v, "field 'housing_Shop_v'");
    target.housing_Rent_tv = Utils.findRequiredViewAsType(source, R.id.housing_Rent_tv, "field 'housing_Rent_tv'", TextView.class);
    target.housing_Rent_v = Utils.findRequiredView(source, R.id.housing_Rent_v, "field 'housing_Rent_v'");
    target.housing_Office_tv = Utils.findRequiredViewAsType(source, R.id.housing_Office_tv, "field 'housing_Office_tv'", TextView.class);
    target.housing_Office_v = Utils.findRequiredView(source, R.id.housing_Office_v, "field 'housing_Office_v'");
    target.busInfo_keyword_edt = Utils.findRequiredViewAsType(source, R.id.busInfo_keyword_edt, "field 'busInfo_keyword_edt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.busInfo_keyword_clear, "field 'busInfo_keyword_clear' and method 'busInfo_keyword_clear'");
    target.busInfo_keyword_clear = Utils.castView(view, R.id.busInfo_keyword_clear, "field 'busInfo_keyword_clear'", ImageView.class);
    busInfoKeywordClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.busInfo_keyword_clear();
      }
    });
    target.map_rl_content = Utils.findRequiredViewAsType(source, R.id.map_rl_content, "field 'map_rl_content'", LinearLayout.class);
    target.map_rl_progress = Utils.findRequiredViewAsType(source, R.id.map_rl_progress, "field 'map_rl_progress'", RelativeLayout.class);
    target.busRouteTile_layout = Utils.findRequiredViewAsType(source, R.id.busRouteTile_layout, "field 'busRouteTile_layout'", LinearLayout.class);
    target.busRoute_layout = Utils.findRequiredViewAsType(source, R.id.busRoute_layout, "field 'busRoute_layout'", LinearLayout.class);
    target.map_content = Utils.findRequiredViewAsType(source, R.id.map_content, "field 'map_content'", RecyclerView.class);
    target.map_tv_count = Utils.findRequiredViewAsType(source, R.id.map_tv_count, "field 'map_tv_count'", TextView.class);
    target.map_rl_navigation = Utils.findRequiredViewAsType(source, R.id.map_rl_navigation, "field 'map_rl_navigation'", FrameLayout.class);
    target.map_rl_count = Utils.findRequiredViewAsType(source, R.id.map_rl_count, "field 'map_rl_count'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.map_rl_gps, "field 'map_rl_gps' and method 'map_rl_gps'");
    target.map_rl_gps = Utils.castView(view, R.id.map_rl_gps, "field 'map_rl_gps'", RelativeLayout.class);
    mapRlGpsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.map_rl_gps();
      }
    });
    target.map_gpsType_layout = Utils.findRequiredViewAsType(source, R.id.map_gpsType_layout, "field 'map_gpsType_layout'", LinearLayout.class);
    target.map_list_layout = Utils.findRequiredViewAsType(source, R.id.map_list_layout, "field 'map_list_layout'", FrameLayout.class);
    target.map_info_layout = Utils.findRequiredViewAsType(source, R.id.map_info_layout, "field 'map_info_layout'", LinearLayout.class);
    target.map_navi_layout = Utils.findRequiredViewAsType(source, R.id.map_navi_layout, "field 'map_navi_layout'", RelativeLayout.class);
    target.map_screening_layout = Utils.findRequiredViewAsType(source, R.id.map_screening_layout, "field 'map_screening_layout'", FrameLayout.class);
    target.map_station_layout = Utils.findRequiredViewAsType(source, R.id.map_station_layout, "field 'map_station_layout'", LinearLayout.class);
    target.map_bus_layout = Utils.findRequiredViewAsType(source, R.id.map_bus_layout, "field 'map_bus_layout'", LinearLayout.class);
    target.map_edtx_layout = Utils.findRequiredViewAsType(source, R.id.map_edtx_layout, "field 'map_edtx_layout'", LinearLayout.class);
    target.map_content_layout = Utils.findRequiredViewAsType(source, R.id.map_content_layout, "field 'map_content_layout'", LinearLayout.class);
    target.map_gps_layout = Utils.findRequiredViewAsType(source, R.id.map_gps_layout, "field 'map_gps_layout'", LinearLayout.class);
    target.map_menu_layout = Utils.findRequiredViewAsType(source, R.id.map_menu_layout, "field 'map_menu_layout'", LinearLayout.class);
    target.map_layout = Utils.findRequiredViewAsType(source, R.id.map_layout, "field 'map_layout'", FrameLayout.class);
    target.common_toolbar_layout = Utils.findRequiredViewAsType(source, R.id.common_toolbar_layout, "field 'common_toolbar_layout'", LinearLayout.class);
    target.map_key_progress = Utils.findRequiredViewAsType(source, R.id.map_key_progress, "field 'map_key_progress'", RelativeLayout.class);
    target.bus_layout = Utils.findRequiredViewAsType(source, R.id.bus_layout, "field 'bus_layout'", LinearLayout.class);
    target.drive_rv_content = Utils.findRequiredViewAsType(source, R.id.drive_rv_content, "field 'drive_rv_content'", LinearLayout.class);
    target.gps_rv_content = Utils.findRequiredViewAsType(source, R.id.gps_rv_content, "field 'gps_rv_content'", RecyclerView.class);
    target.segment_list_layout = Utils.findRequiredViewAsType(source, R.id.segment_list_layout, "field 'segment_list_layout'", ListView.class);
    target.bus_view = Utils.findRequiredViewAsType(source, R.id.bus_view, "field 'bus_view'", LinearLayout.class);
    target.busInfo_layout = Utils.findRequiredViewAsType(source, R.id.busInfo_layout, "field 'busInfo_layout'", LinearLayout.class);
    target.busInfo_content = Utils.findRequiredViewAsType(source, R.id.busInfo_content, "field 'busInfo_content'", RecyclerView.class);
    target.cancelBtn = Utils.findRequiredView(source, R.id.btn_nav_cancel, "field 'cancelBtn'");
    target.busInfo_progress = Utils.findRequiredViewAsType(source, R.id.busInfo_progress, "field 'busInfo_progress'", RelativeLayout.class);
    target.busTitle_layout = Utils.findRequiredViewAsType(source, R.id.busTitle_layout, "field 'busTitle_layout'", LinearLayout.class);
    target.bus_tv = Utils.findRequiredViewAsType(source, R.id.bus_tv, "field 'bus_tv'", TextView.class);
    target.route_tv = Utils.findRequiredViewAsType(source, R.id.route_tv, "field 'route_tv'", TextView.class);
    target.route_suggest_layout = Utils.findRequiredViewAsType(source, R.id.route_suggest_layout, "field 'route_suggest_layout'", RelativeLayout.class);
    target.route_history_layout = Utils.findRequiredViewAsType(source, R.id.route_history_layout, "field 'route_history_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.route_history_delete, "field 'route_history_delete' and method 'route_history_delete'");
    target.route_history_delete = Utils.castView(view, R.id.route_history_delete, "field 'route_history_delete'", TextView.class);
    routeHistoryDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.route_history_delete();
      }
    });
    target.housing_map_layout = Utils.findRequiredViewAsType(source, R.id.housing_map_layout, "field 'housing_map_layout'", LinearLayout.class);
    target.bus_history_layout = Utils.findRequiredViewAsType(source, R.id.bus_history_layout, "field 'bus_history_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bus_history_delete, "field 'bus_history_delete' and method 'bus_history_delete'");
    target.bus_history_delete = Utils.castView(view, R.id.bus_history_delete, "field 'bus_history_delete'", TextView.class);
    busHistoryDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bus_history_delete();
      }
    });
    target.promotion_ll_hot = Utils.findRequiredViewAsType(source, R.id.promotion_ll_hot, "field 'promotion_ll_hot'", LinearLayout.class);
    target.promotion_rv_hot = Utils.findRequiredViewAsType(source, R.id.promotion_rv_hot, "field 'promotion_rv_hot'", RecyclerView.class);
    target.promotion_tv_hot = Utils.findRequiredViewAsType(source, R.id.promotion_tv_hot, "field 'promotion_tv_hot'", TextView.class);
    target.key_rl_data = Utils.findRequiredViewAsType(source, R.id.key_rl_data, "field 'key_rl_data'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.key_rl_business, "field 'key_rl_business' and method 'key_rl_business'");
    target.key_rl_business = Utils.castView(view, R.id.key_rl_business, "field 'key_rl_business'", RelativeLayout.class);
    keyRlBusinessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.key_rl_business();
      }
    });
    target.key_rl_housing = Utils.findRequiredViewAsType(source, R.id.key_rl_housing, "field 'key_rl_housing'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.busInfo_nav_back, "method 'busInfo_nav_back'");
    busInfoNavBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.busInfo_nav_back();
      }
    });
    view = Utils.findRequiredView(source, R.id.busInfo_nav_ok, "method 'busInfo_nav_ok'");
    busInfoNavOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.busInfo_nav_ok();
      }
    });
    view = Utils.findRequiredView(source, R.id.business_nav_cancel, "method 'business_nav_cancel'");
    businessNavCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.business_nav_cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.business_tv_deleteKey, "method 'business_tv_deleteKey'");
    businessTvDeleteKeyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.business_tv_deleteKey();
      }
    });
    view = Utils.findRequiredView(source, R.id.business_type_layout, "method 'business_type_layout'");
    businessTypeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.business_type_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.housing_back, "method 'housing_back'");
    housingBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.housing_back();
      }
    });
    view = Utils.findRequiredView(source, R.id.house_type_layout, "method 'house_type_layout'");
    houseTypeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.house_type_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.housing_Shop_layout, "method 'housing_Shop_layout'");
    housingShopLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.housing_Shop_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.housing_Office_layout, "method 'housing_Office_layout'");
    housingOfficeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.housing_Office_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.housing_Rent_layout, "method 'housing_Rent_layout'");
    housingRentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.housing_Rent_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.housing_Sales_layout, "method 'housing_Sales_layout'");
    housingSalesLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.housing_Sales_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.housing_nav_back, "method 'housing_nav_back'");
    housingNavBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.housing_nav_back();
      }
    });
    view = Utils.findRequiredView(source, R.id.housing_nav_cancel, "method 'housing_nav_cancel'");
    housingNavCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.housing_nav_cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.housing_tv_deleteKey, "method 'housing_tv_deleteKey'");
    housingTvDeleteKeyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.housing_tv_deleteKey();
      }
    });
    view = Utils.findRequiredView(source, R.id.map_current_location, "method 'map_current_location'");
    mapCurrentLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.map_current_location();
      }
    });
    view = Utils.findRequiredView(source, R.id.map_iv_in, "method 'map_iv_in'");
    mapIvInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.map_iv_in();
      }
    });
    view = Utils.findRequiredView(source, R.id.map_close_type, "method 'map_close_type'");
    mapCloseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.map_close_type();
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_cancel, "method 'onNavCancel'");
    navCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.promotion_tv_deleteKey, "method 'promotion_tv_deleteKey'");
    promotionTvDeleteKeyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.promotion_tv_deleteKey();
      }
    });
    view = Utils.findRequiredView(source, R.id.sug_close_type, "method 'sug_close_type'");
    sugCloseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sug_close_type();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Drive_layout = null;
    target.mBottomLayout = null;
    target.mSlidingUpPanelLayout = null;
    target.mDragBar = null;
    target.mDropDownMenu = null;
    target.map_busTitle_layout = null;
    target.backButton = null;
    target.nav_iv_add = null;
    target.nav_iv_more = null;
    target.map_screening = null;
    target.map_map = null;
    target.map_ar = null;
    target.map_quick_check = null;
    target.map_search_type_layout = null;
    target.map_search_type = null;
    target.sug_map_search_type_layout = null;
    target.sug_map_search_type = null;
    target.map_edtx_search = null;
    target.map_edtx_since = null;
    target.map_edtx_final = null;
    target.business_keyword_edt = null;
    target.business_keyword_clear = null;
    target.business_deleteKey_layout = null;
    target.business_sug_layout = null;
    target.bus_keyword_layout = null;
    target.business_key_listview = null;
    target.business_key_progress = null;
    target.business_suggest_layout = null;
    target.business_index_layout = null;
    target.business_sug_content = null;
    target.keywordEdittext = null;
    target.gps_bus_btn = null;
    target.gps_drive_btn = null;
    target.gps_walk_btn = null;
    target.navi_iv_go = null;
    target.map_iv_navi = null;
    target.clearView = null;
    target.housing_keyword_edt = null;
    target.housing_keyword_clear = null;
    target.housing_key_listview = null;
    target.housing_key_progress = null;
    target.housing_key_layout = null;
    target.house_types_layout = null;
    target.housing_sug_layout = null;
    target.housing_sug_content = null;
    target.housing_deleteKey_layout = null;
    target.keyLayout = null;
    target.thematic_keyword_edt = null;
    target.keyListView = null;
    target.route_key_listview = null;
    target.keyRoute_listview = null;
    target.keyRowLayout = null;
    target.key_rv = null;
    target.housing_tv_key = null;
    target.housing_type_key = null;
    target.business_tv_key = null;
    target.business_type_key = null;
    target.key_tv_key = null;
    target.business_type = null;
    target.busRoute_tv_dis = null;
    target.busRoute_tv_dur = null;
    target.housing_ed_search = null;
    target.image = null;
    target.key_tv_businessCount = null;
    target.key_sug_tv_businessCount = null;
    target.key_tv_housingCount = null;
    target.keyLineView = null;
    target.keyMoreView = null;
    target.housing_Sales_tv = null;
    target.housing_Sales_v = null;
    target.housing_Shop_tv = null;
    target.housing_Shop_v = null;
    target.housing_Rent_tv = null;
    target.housing_Rent_v = null;
    target.housing_Office_tv = null;
    target.housing_Office_v = null;
    target.busInfo_keyword_edt = null;
    target.busInfo_keyword_clear = null;
    target.map_rl_content = null;
    target.map_rl_progress = null;
    target.busRouteTile_layout = null;
    target.busRoute_layout = null;
    target.map_content = null;
    target.map_tv_count = null;
    target.map_rl_navigation = null;
    target.map_rl_count = null;
    target.map_rl_gps = null;
    target.map_gpsType_layout = null;
    target.map_list_layout = null;
    target.map_info_layout = null;
    target.map_navi_layout = null;
    target.map_screening_layout = null;
    target.map_station_layout = null;
    target.map_bus_layout = null;
    target.map_edtx_layout = null;
    target.map_content_layout = null;
    target.map_gps_layout = null;
    target.map_menu_layout = null;
    target.map_layout = null;
    target.common_toolbar_layout = null;
    target.map_key_progress = null;
    target.bus_layout = null;
    target.drive_rv_content = null;
    target.gps_rv_content = null;
    target.segment_list_layout = null;
    target.bus_view = null;
    target.busInfo_layout = null;
    target.busInfo_content = null;
    target.cancelBtn = null;
    target.busInfo_progress = null;
    target.busTitle_layout = null;
    target.bus_tv = null;
    target.route_tv = null;
    target.route_suggest_layout = null;
    target.route_history_layout = null;
    target.route_history_delete = null;
    target.housing_map_layout = null;
    target.bus_history_layout = null;
    target.bus_history_delete = null;
    target.promotion_ll_hot = null;
    target.promotion_rv_hot = null;
    target.promotion_tv_hot = null;
    target.key_rl_data = null;
    target.key_rl_business = null;
    target.key_rl_housing = null;

    navBackView.setOnClickListener(null);
    navBackView = null;
    navIvAddView.setOnClickListener(null);
    navIvAddView = null;
    navIvMoreView.setOnClickListener(null);
    navIvMoreView = null;
    mapScreeningView.setOnClickListener(null);
    mapScreeningView = null;
    mapMapView.setOnClickListener(null);
    mapMapView = null;
    mapArView.setOnClickListener(null);
    mapArView = null;
    mapQuickCheckView.setOnClickListener(null);
    mapQuickCheckView = null;
    mapEdtxSearchView.setOnClickListener(null);
    mapEdtxSearchView = null;
    businessKeywordClearView.setOnClickListener(null);
    businessKeywordClearView = null;
    gpsBusBtnView.setOnClickListener(null);
    gpsBusBtnView = null;
    gpsDriveBtnView.setOnClickListener(null);
    gpsDriveBtnView = null;
    gpsWalkBtnView.setOnClickListener(null);
    gpsWalkBtnView = null;
    naviIvGoView.setOnClickListener(null);
    naviIvGoView = null;
    housingKeywordClearView.setOnClickListener(null);
    housingKeywordClearView = null;
    houseTypesLayoutView.setOnClickListener(null);
    houseTypesLayoutView = null;
    thematicKeywordEdtView.setOnClickListener(null);
    thematicKeywordEdtView = null;
    businessTypeView.setOnClickListener(null);
    businessTypeView = null;
    housingEdSearchView.setOnClickListener(null);
    housingEdSearchView = null;
    imageView.setOnClickListener(null);
    imageView = null;
    busInfoKeywordClearView.setOnClickListener(null);
    busInfoKeywordClearView = null;
    mapRlGpsView.setOnClickListener(null);
    mapRlGpsView = null;
    routeHistoryDeleteView.setOnClickListener(null);
    routeHistoryDeleteView = null;
    busHistoryDeleteView.setOnClickListener(null);
    busHistoryDeleteView = null;
    keyRlBusinessView.setOnClickListener(null);
    keyRlBusinessView = null;
    busInfoNavBackView.setOnClickListener(null);
    busInfoNavBackView = null;
    busInfoNavOkView.setOnClickListener(null);
    busInfoNavOkView = null;
    businessNavCancelView.setOnClickListener(null);
    businessNavCancelView = null;
    businessTvDeleteKeyView.setOnClickListener(null);
    businessTvDeleteKeyView = null;
    businessTypeLayoutView.setOnClickListener(null);
    businessTypeLayoutView = null;
    housingBackView.setOnClickListener(null);
    housingBackView = null;
    houseTypeLayoutView.setOnClickListener(null);
    houseTypeLayoutView = null;
    housingShopLayoutView.setOnClickListener(null);
    housingShopLayoutView = null;
    housingOfficeLayoutView.setOnClickListener(null);
    housingOfficeLayoutView = null;
    housingRentLayoutView.setOnClickListener(null);
    housingRentLayoutView = null;
    housingSalesLayoutView.setOnClickListener(null);
    housingSalesLayoutView = null;
    housingNavBackView.setOnClickListener(null);
    housingNavBackView = null;
    housingNavCancelView.setOnClickListener(null);
    housingNavCancelView = null;
    housingTvDeleteKeyView.setOnClickListener(null);
    housingTvDeleteKeyView = null;
    mapCurrentLocationView.setOnClickListener(null);
    mapCurrentLocationView = null;
    mapIvInView.setOnClickListener(null);
    mapIvInView = null;
    mapCloseTypeView.setOnClickListener(null);
    mapCloseTypeView = null;
    navCancelView.setOnClickListener(null);
    navCancelView = null;
    promotionTvDeleteKeyView.setOnClickListener(null);
    promotionTvDeleteKeyView = null;
    sugCloseTypeView.setOnClickListener(null);
    sugCloseTypeView = null;
  }
}
