package com.lannoro.yp.activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Poi;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.route.RouteSearch;
import com.lannoro.view.custom.PressedImageView;
import com.lannoro.yp.R;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.map.Consts;
import com.lannoro.yp.map.CustomMapActivity;
import com.lannoro.yp.map.adapter.ThematicInfoWindowAdapter;
import com.lannoro.yp.map.cluster.ClusterClickListener;
import com.lannoro.yp.map.util.DisplayUtil;
import com.lannoro.yp.map.util.MapUtils;
import com.lannoro.yp.model.BeanSearch;
import com.lannoro.yp.model.Business;
import com.lannoro.yp.model.BusinessCriteria;
import com.lannoro.yp.model.Location;
import com.lannoro.yp.model.ResourceBundle;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.util.GAUtils;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Map screen whose mode is picked from intent extras in initData. It also listens for cluster
 * clicks and for route search results.
 */
public class HomeMapActivity extends CustomMapActivity implements ClusterClickListener,
        RouteSearch.OnRouteSearchListener {

    @BindView(R.id.sliding_layout) SlidingUpPanelLayout mSlidingUpPanelLayout;
    @BindView(R.id.common_toolbar_layout) LinearLayout common_toolbar_layout;
    @BindView(R.id.map_gps_layout) LinearLayout map_gps_layout;

    @BindView(R.id.map_rl_navigation) FrameLayout map_rl_navigation;
    @BindView(R.id.map_info_layout) LinearLayout map_info_layout;
    @BindView(R.id.map_menu_layout) LinearLayout map_menu_layout;
    @BindView(R.id.map_search_type) TextView map_search_type;
    @BindView(R.id.segment_list_layout) ListView segment_list_layout;
    @BindView(R.id.map_busTitle_layout) ViewPager map_busTitle_layout;
    @BindView(R.id.drive_rv_content) LinearLayout drive_rv_content;

    @BindView(R.id.map_edtx_search) ClearEditText map_edtx_search;
    @BindView(R.id.map_edtx_since) ClearEditText map_edtx_since;
    @BindView(R.id.map_edtx_final) ClearEditText map_edtx_final;
    @BindView(R.id.busRoute_tv_dur) TextView busRoute_tv_dur;
    @BindView(R.id.busRoute_tv_dis) TextView busRoute_tv_dis;
    ResourceBundle resourceBundle;

    @BindView(R.id.map_bus_layout) LinearLayout map_bus_layout;
    @BindView(R.id.map_list_layout) FrameLayout map_list_layout;
    @BindView(R.id.navi_iv_go) ImageView navi_iv_go;
    @BindView(R.id.dragBar) View mDragBar;
    @BindView(R.id.map_ar) PressedImageView map_ar;
    @BindView(R.id.nav_iv_add) FancyButton nav_iv_add;
    @BindView(R.id.nav_iv_more) FancyButton nav_iv_more;
    @BindView(R.id.business_type) TextView business_type;
    @BindView(R.id.bus_keyword_layout) RelativeLayout bus_keyword_layout;
    @BindView(R.id.bus_history_layout) LinearLayout bus_history_layout;
    @BindView(R.id.business_keyword_edt) EditText business_keyword_edt;
    private BusinessCriteria mBusinessCriteria = new BusinessCriteria();
    private BusinessCriteria mBusinessCriteria_ = new BusinessCriteria();
    private List<BeanSearch> ScreeningList = new ArrayList<>();
    /**
     * Set to 0 when opened with the "HOME" extra or from GameMapActivity, and to 1 otherwise or by
     * initGPSView.
     */
    private int statusView = 0;
    private String type = "";
    private List<String> types = new ArrayList<>();
    private String typesName = "";
    private String keywords = "";
    /**
     * Reset to 1 each time the navigation view is set up.
     */
    private int Gpstype = 1;
    /**
     * Drops to 0 whenever no cached location exists and openGPS() is asked for.
     */
    private int status = 1; //0未打开 1打开
    /**
     * Becomes 1 once the route/navigation view has been shown.
     */
    private int busRouteType = 0;

    //路面情况
    private boolean realTimePavement = false;

    private LatLonPoint mStartPoint;
    private LatLonPoint mEndPoint;
    private PoiSearch mPoiSearch;
    private Location index_location, startLocation, endLocation;
    RouteSearch.FromAndTo fromAndTo;
    private RouteSearch mRouteSearch;

    // 触摸地图时移除POI标记
    private AMap.OnMapTouchListener mMapTouchListener = new AMap.OnMapTouchListener() {
        @Override
        public void onTouch(MotionEvent event) {
            // Any touch on the map clears the POI marker, so a marker from a POI click lasts only
            // until the next touch.
            removePoiMarker();
        }
    };

    // 点击地图POI时按ID查询详情
    private AMap.OnPOIClickListener mPoiClickListener = new AMap.OnPOIClickListener() {
        @Override
        public void onPOIClick(Poi poi) {
            // Null when PoiSearch construction in initMap threw, and then POI clicks do nothing.
            if (mPoiSearch != null) {
                // The answer comes back in onPoiItemSearched, which places the marker.
                mPoiSearch.searchPOIIdAsyn(poi.getPoiId());
            }
        }
    };

    private int position = 0;
    private List<View> drive = new ArrayList<>();

    @Override
    protected void initData() {
        super.initData();
        getNearbySearch();

        /* 地图首页传回的类型*/
        if (getIntent().getStringExtra("targetLocation") != null) {
            // Expects "key/label", for example "a/B": name[0] "a" becomes the type key and "B" the
            // shown text. A value with no "/" gives one element and is ignored.
            String name[] = getIntent().getStringExtra("targetLocation").split("/");
            if (name.length > 1) {
                map_search_type.setText(name[1]);
                keywords = "";
                showProgressDialog();
                if (name[0].equals("house")) {
                    type = name[0];
                    checkCategoryByKeyword("", type, types, "HOUSEPRO");
                } else {
                    typesName = name[1];
                    types.add(name[0]);
                    if (ScreeningList.size() > 0){
                        for(int a = 0; a < ScreeningList.size(); a++){
                            // Flags each screening entry whose type matches the key, so the filter
                            // list opens with it selected.
                            if (ScreeningList.get(a).getType().equals(name[0])){
                                BeanSearch beanSearch = ScreeningList.get(a);
                                beanSearch.isSelection = true;
                                ScreeningList.set(a, beanSearch);
                            }
                        }
                    }
                    setSearchView(false);
                    checkCategoryByKeyword("", type, types, "");
                }
                GAUtils.trackCityMap(name[1]);
            }
        }

        if (getIntent().getStringExtra("name") != null) {

            showProgressDialog();
            map_search_type.setText(getIntent().getStringExtra("name"));
            keywords = "";
            // When "name" is sent, "type" must be sent too, or equals() throws on null.
            if (getIntent().getStringExtra("type").equals("house")) {
                type = getIntent().getStringExtra("type");
                checkCategoryByKeyword("", type, types, "HOUSEPRO");
            } else {
                setSearchView(false);
                if (getIntent().getSerializableExtra("location") != null) {
                    Location location = (Location) getIntent().getSerializableExtra("location");
                    // Only strictly positive coordinates count. A zero or negative value leaves
                    // index_location null, so no city marker is added.
                    if (location.latitude > 0 && location.longitude > 0) {
                        index_location = new Location();
                        index_location.latitude = location.latitude;
                        index_location.longitude = location.longitude;
                    }
                }
                // In the non-house case type stays "" and the category travels in the types list.
                types.add(getIntent().getStringExtra("type"));
                checkCategoryByKeyword("", type, types, "");
                //设置当前城市Marker
                if (index_location != null) {
                    addMarker();
                }
            }
            GAUtils.trackCityMap(getIntent().getStringExtra("name"));
        } else if (getIntent().getStringExtra("type") != null) {
            showProgressDialog();
            keywords = "";
            if (getIntent().getStringExtra("type").equals("house")) {
                type = getIntent().getStringExtra("type");
                checkCategoryByKeyword("", type, types, "HOUSEPRO");
            } else {
                setSearchView(false);
                types.add(getIntent().getStringExtra("type"));
                checkCategoryByKeyword("", type, types, "");
            }
        } else if (getIntent().getStringExtra("Thematic_keyword") != null) { // 地图筛选
            showProgressDialog();
            keywords = getIntent().getStringExtra("Thematic_keyword");
            setSearchView(true);
            map_edtx_search.setText(keywords);
            checkCategoryByKeyword(getIntent().getStringExtra("Thematic_keyword"), type, types, "");
        }

        if (getIntent().getStringExtra("BusinessFilterListActivity") != null || getIntent().getStringExtra("RoadActivity") != null) {

            supportToolbar();
            map_rl_navigation.setVisibility(View.GONE);
            map_info_layout.setVisibility(View.GONE);
            common_toolbar_layout.setVisibility(View.VISIBLE);
            nav_iv_more.setVisibility(View.VISIBLE);
            nav_iv_more.setIconResource(R.drawable.thematic_list_icon_selected);

            BusRouteHideView(true);
            map_ar.setVisibility(View.VISIBLE);

            showProgressDialog();
            // When RoadActivity is present it wins, even if BusinessFilterListActivity is also
            // set.
            if (getIntent().getStringExtra("RoadActivity") == null) {
                getCategories();
                itinBusinessKeyViews();
                nav_iv_add.setVisibility(View.VISIBLE);
                nav_iv_add.setIconResource(R.drawable.nav_search);
                setToolbarTitle(getIntent().getStringExtra("BusinessFilterListActivity"));
                business_type.setText(getIntent().getStringExtra("BusinessFilterListActivity"));
                business_keyword_edt.setHint("在" + getIntent().getStringExtra("BusinessFilterListActivity") + "内搜尋");
                map_edtx_search.setText("");

                // Missing ids default to 0. Both criteria objects start from the same category and
                // subcategory.
                long categoryId = getIntent().getLongExtra("com.lannoro.yp.CategoryId", 0);
                long subCategoryId = getIntent().getLongExtra("com.lannoro.yp.SubCategoryId", 0);
                mBusinessCriteria.categoryId = categoryId;
                mBusinessCriteria.subCategoryId = subCategoryId;
                mBusinessCriteria_.categoryId = categoryId;
                mBusinessCriteria_.subCategoryId = subCategoryId;
                // The category label is shown only when the "home" extra is present.
                if (getIntent().getStringExtra("home") == null) {
                    business_type.setVisibility(View.GONE);
                }
                LoadBusiness(0, false);
                // Runs after LoadBusiness(0, false) is called, so that call still sees the earlier
                // types. Afterwards only "business" remains.
                types.clear();
                typesName = getIntent().getStringExtra("BusinessFilterListActivity");
                type = "";
                types.add("business");
                initDropDownMenu();
            } else {
                setToolbarTitle("路面情况");
                realTimePavement = true;
                types.add("realTimePavement");
                checkCategoryByKeyword("", "", types, "");
            }

            // Back goes through Down() instead of the default toolbar back action.
            backView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Down();
                }
            });
        }

        //地图详情进入地图浏览界面
        if (getIntent().getStringExtra("BusinessDetailActivity") != null) {
            resourceBundle = (ResourceBundle) getIntent().getSerializableExtra("com.lannoro.yp.ResourceBundle");
            // Without a bundle initData stops here, so the GameMapActivity block below is also
            // skipped.
            if (resourceBundle == null) return;
            supportToolbar();
            setToolbarTitle("地圖");
            map_rl_navigation.setVisibility(View.GONE);
            map_info_layout.setVisibility(View.GONE);
            nav_iv_add.setVisibility(View.GONE);
            common_toolbar_layout.setVisibility(View.VISIBLE);
            index_location = resourceBundle.location;
            addMarker(resourceBundle.imageUrl);

            Business businessBean_ = new Business();
            businessBean_.id = resourceBundle.id;
            businessBean_.signName = resourceBundle.title;
            businessBean_.location = resourceBundle.location;
            businessBean_.distance = resourceBundle.distance;
            // Icon and logo both take the same image URL.
            businessBean_.icon = businessBean_.logo = resourceBundle.imageUrl;
            businessBean_.stationType = "business";
            showBusinessPanel(businessBean_);

            backView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Down();
                }
            });
        } else if (getIntent().getSerializableExtra("com.lannoro.yp.EndPoint") != null) {
            //隐藏搜索框
            BusRouteHideView(true);
            position = getIntent().getIntExtra("position", 0);
            endLocation = (Location) getIntent().getSerializableExtra("com.lannoro.yp.EndPoint");
            // A missing or invalid end point ends initData, so no route is drawn and the
            // GameMapActivity block is skipped.
            if (endLocation == null || !endLocation.validPoint()) return;
            if (getIntent().getStringExtra("HOME") != null) {
                statusView = 0;
            } else {
                statusView = 1;
            }
            // An explicit start point wins. Otherwise the cached current location is used. With
            // neither, mStartPoint stays null and no route is searched.
            if (getIntent().getSerializableExtra("com.lannoro.yp.StartPoint") != null) {
                startLocation = (Location) getIntent().getSerializableExtra("com.lannoro.yp.StartPoint");
            } else {
                if (CustomApplication.getLocation() == null){
                    status = 0;
                    openGPS();
                }else {
                    startLocation = new Location(CustomApplication.getLocation().latitude, CustomApplication.getLocation().longitude);
                }
            }
            // Without "GPS" the bottom panel opens anchored with the bus layout, 160dp tall.
            if (getIntent().getStringExtra("GPS") == null) {
                mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
                map_list_layout.setVisibility(View.GONE);
                map_bus_layout.setVisibility(View.VISIBLE);
                mSlidingUpPanelLayout.setPanelHeight(DisplayUtil.dip2px(this, 160));
            }
            if (startLocation != null && startLocation.validPoint()) {
                mStartPoint = new LatLonPoint(startLocation.latitude, startLocation.longitude);
                //设置起始位置Marker
                setLocationMarker(new LatLng(startLocation.latitude, startLocation.longitude), 0f);
            }

            String t_long = getIntent().getStringExtra("StartName");
            String t_final = getIntent().getStringExtra("EndName");
            GAUtils.trackSuggestGPS(t_final);
            // 设置点击事件
            aMap.setOnMapClickListener(mMapClickListener);
            mEndPoint = new LatLonPoint(endLocation.latitude, endLocation.longitude);
            // If construction throws, mRouteSearch stays null and the non-GPS branch sends no
            // query.
            try {
                mRouteSearch = new RouteSearch(this);
                mRouteSearch.setRouteSearchListener(this);
            } catch (AMapException e) {
                e.printStackTrace();
            }

            if (mStartPoint != null && mEndPoint != null) {
                //选中导航
                if (getIntent().getStringExtra("GPS") != null) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.leftMargin = DisplayUtil.dip2px(this, 15);
                    // 80 + 30 gives the same 110dp top margin that initGPSView uses.
                    params.topMargin = DisplayUtil.dip2px(this, 80 + 30);
                    map_menu_layout.setLayoutParams(params);

                    statusView = 0;
                    busRouteType = 1;
                    initRouteKeyViews();
                    index_location = null;
                    Gpstype = 1;

                    map_edtx_since.setText(t_long);
                    map_edtx_final.setText(t_final);
                    //隐藏下拉列表
                    map_list_layout.setVisibility(View.GONE);
                    map_bus_layout.setVisibility(View.VISIBLE);
                    mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
                    mDragBar.setVisibility(View.INVISIBLE);
                    map_gps_layout.setVisibility(View.VISIBLE);
                    fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);
                    // Here setGpsType() runs even if the RouteSearch above could not be built.
                    setGpsType();
                } else {
                    if (mRouteSearch != null) {
                        fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);
                        // The int extra "type" picks the mode. 1, which is also the default, asks
                        // for a bus route, 2 asks for nothing, and any other value asks for a
                        // walking route. A "type" sent as a String reads as the default 1 here.
                        if (getIntent().getIntExtra("type", 1) == 1) {
                            RouteSearch.BusRouteQuery query = new RouteSearch.BusRouteQuery(fromAndTo, 0, "澳门", 0);// 第一个参数表示路径规划的起点和终点，第二个参数表示公交查询模式，第三个参数表示公交查询城市，第四个参数表示是否计算夜班车，0表示不计算
                            mRouteSearch.calculateBusRouteAsyn(query);// 异步路径规划公交模式查询
                        } else if (getIntent().getIntExtra("type", 1) != 2) {
                            RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo, 0);
                            mRouteSearch.calculateWalkRouteAsyn(query);
                        }
                    }
                }
            }
        }

        // initGPSView clears the end point and resets statusView to 1. Both are set again
        // afterwards, so this order matters.
        if(getIntent().getStringExtra("GameMapActivity")!=null){
            initGPSView();
            statusView=0;
            map_edtx_since.setText(getString(R.string.map_my_location));
            if(getIntent().getSerializableExtra("com.lannoro.yp.EndPoint")!=null){
                endLocation = (Location) getIntent().getSerializableExtra("com.lannoro.yp.EndPoint");
                map_edtx_final.setText(getIntent().getStringExtra("EndName"));
                // Needs a cached location, because startLocation is only filled from it inside
                // initGPSView.
                mStartPoint = new LatLonPoint(startLocation.latitude, startLocation.longitude);
                mEndPoint = new LatLonPoint(endLocation.latitude, endLocation.longitude);
                setGpsType();
            }
        }
    }

    /**
     * Puts the screen into an empty navigation state that starts from the current location.
     * Earlier route text, lists, views and end point are cleared.
     */
    public void initGPSView() {
        //导航界面 Design
        map_gps_layout.setVisibility(View.VISIBLE);
        mDragBar.setVisibility(View.INVISIBLE);
        busRouteType = 1;
        BusRouteHideView(true);

        initRouteKeyViews();
        index_location = null;
        map_edtx_search.setText("");
        statusView = 1;
        Gpstype = 1;
        setSelect(1);

        mEndPoint = null;
        endLocation = null;
        if (mRouteSearch != null) {
            // The old RouteSearch is detached before it is replaced, so it no longer reports to
            // this activity.
            mRouteSearch.setRouteSearchListener(null);
        }
        mRouteSearch = null;
        // With no cached location the start fields stay as they were, and the GPS prompt is shown.
        if (CustomApplication.getLocation() != null) {
            startLocation = new Location(CustomApplication.getLocation().latitude, CustomApplication.getLocation().longitude);
            mStartPoint = new LatLonPoint(CustomApplication.getLocation().latitude, CustomApplication.getLocation().longitude);
        }else{
            status = 0;
            openGPS();
        }
        map_edtx_since.setText(getString(R.string.map_my_location));
        map_edtx_final.setText("");
        // 设置点击事件
        aMap.setOnMapClickListener(mMapClickListener);
        try {
            mRouteSearch = new RouteSearch(this);
            mRouteSearch.setRouteSearchListener(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }


        //list Views
        navi_iv_go.setVisibility(View.VISIBLE);
        map_list_layout.setVisibility(View.GONE);
        map_bus_layout.setVisibility(View.VISIBLE);
        bus_keyword_layout.setVisibility(View.GONE);
        bus_history_layout.setVisibility(View.VISIBLE);
        mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
        mSlidingUpPanelLayout.setPanelHeight(DisplayUtil.dip2px(this, 160));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = DisplayUtil.dip2px(this, 15);
        params.topMargin = DisplayUtil.dip2px(this, 110);
        map_menu_layout.setLayoutParams(params);

        // Clears the previous route's duration, distance, segment lists and drive views so nothing
        // from an older route remains.
        busRoute_tv_dur.setText("");
        busRoute_tv_dis.setText("");
        segment_list_layout.setAdapter(null);
        map_busTitle_layout.setAdapter(null);
        drive_rv_content.removeAllViews();
        drive.clear();
    }

    @Override
    protected void initMap() {
        super.initMap();
        // Starts centred on the default point at zoom 15 before any marker or route moves the
        // camera.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(MapUtils.convertToLatLng(Consts.DEFAULT_POINT), 15.0F));
        supportStationView(false);
        supportMeasureiew_(false);

        try {
            mPoiSearch = new PoiSearch(this, null);
            // Only single-POI lookups by id are handled, and keyword results are ignored.
            mPoiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                @Override
                public void onPoiSearched(PoiResult poiResult, int i) {
                }

                @Override
                public void onPoiItemSearched(PoiItem poiItem, int i) {
                    // 1000 is the AMap services success code. Any other code, or a null item,
                    // places no marker.
                    if (i == 1000 && poiItem!= null) {
                        setPoiMarker(new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude()),poiItem,true);
                    }
                }
            });
        } catch (AMapException e) {
            e.printStackTrace();
        }
        aMap.setOnPOIClickListener(mPoiClickListener);
        aMap.setOnMapTouchListener(mMapTouchListener);
        aMap.setInfoWindowAdapter(new ThematicInfoWindowAdapter(this));
        // Outside detail mode a marker click collapses the panel, turns map clicks back on and
        // turns POI clicks off.
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {

                if (getIntent().getStringExtra("BusinessDetailActivity") == null) {
                    mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                    aMap.setOnMapClickListener(mMapClickListener);
                    aMap.setOnPOIClickListener(null);
                }

                // Returning true consumes the click. Returning false lets AMap run its default
                // marker handling.
                return showBottomPanel(marker, false);
            }
        });
    }

}
