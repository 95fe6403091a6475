package com.lannoro.yp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RouteSearch;
import com.google.ar.core.ArCoreApk;
import com.lannoro.lib.util.KeyBoardUtils;
import com.lannoro.view.custom.PressedImageView;
import com.lannoro.yp.R;
import com.lannoro.yp.adapter.BusinessTagAdapter;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.dao.MapHouseKeyworkDao;
import com.lannoro.yp.dao.MapKeyworkDao;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.CustomMapActivity;
import com.lannoro.yp.map.cluster.ClusterClickListener;
import com.lannoro.yp.model.BeanHouses;
import com.lannoro.yp.model.BeanSearch;
import com.lannoro.yp.model.BeanTag;
import com.lannoro.yp.model.BusinessCriteria;
import com.lannoro.yp.model.Location;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.util.GAUtils;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Map screen that runs business, house and type searches and plans routes between two points. It
 * also receives cluster clicks and route search results.
 */
public class HomeMapActivity extends CustomMapActivity
        implements ClusterClickListener, RouteSearch.OnRouteSearchListener {

    @BindView(R.id.business_deleteKey_layout)
    RelativeLayout business_deleteKey_layout;
    @BindView(R.id.business_index_layout)
    LinearLayout business_index_layout;
    @BindView(R.id.business_key_listview)
    ListView business_key_listview;
    @BindView(R.id.business_suggest_layout)
    LinearLayout business_suggest_layout;
    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout mSlidingUpPanelLayout;

    @BindView(R.id.map_search_type_layout)
    LinearLayout map_search_type_layout;
    @BindView(R.id.map_search_type)
    TextView map_search_type;
    @BindView(R.id.sug_map_search_type_layout)
    LinearLayout sug_map_search_type_layout;
    @BindView(R.id.sug_search_type)
    TextView sug_map_search_type;
    @BindView(R.id.keyword_edittext)
    EditText keywordEdittext;
    @BindView(R.id.bottom_layout)
    FrameLayout mBottomLayout;
    @BindView(R.id.dragBar)
    View mDragBar;
    @BindView(R.id.map_map)
    TextView map_map;
    @BindView(R.id.map_quick_check)
    TextView map_quick_check;
    @BindView(R.id.map_ar)
    PressedImageView map_ar;
    @BindView(R.id.housing_key_layout)
    LinearLayout housing_key_layout;
    @BindView(R.id.housing_keyword_edt)
    EditText housing_keyword_edt;
    @BindView(R.id.map_screening)
    ImageView map_screening;

    @BindView(R.id.map_rl_gps)
    RelativeLayout map_rl_gps;
    @BindView(R.id.key_rl_business)
    RelativeLayout key_rl_business;
    @BindView(R.id.key_tv_key)
    TextView key_tv_key;

    @BindView(R.id.nav_iv_add)
    FancyButton nav_iv_add;
    @BindView(R.id.nav_iv_more)
    FancyButton nav_iv_more;
    @BindView(R.id.navi_iv_go)
    ImageView navi_iv_go;
    @BindView(R.id.map_edtx_search)
    ClearEditText map_edtx_search;
    @BindView(R.id.map_edtx_since)
    ClearEditText map_edtx_since;
    @BindView(R.id.map_edtx_final)
    ClearEditText map_edtx_final;

    @BindView(R.id.map_bus_layout)
    LinearLayout map_bus_layout;
    @BindView(R.id.map_gps_layout)
    LinearLayout map_gps_layout;
    @BindView(R.id.map_list_layout)
    FrameLayout map_list_layout;
    @BindView(R.id.map_station_layout)
    LinearLayout map_station_layout;


    RelativeLayout filter_tl_category, filter_tl_vip;
    RecyclerView filter_rl_category, filter_rv_vip;
    CustomMapActivity.FilterCriteria filterCriteria;

    private BusinessCriteria mBusinessCriteria = new BusinessCriteria();
    private List<BeanSearch> ScreeningList = new ArrayList<>();
    private int statusView = 0;
    /**
     * -1 means nothing is selected; a category result resets it to this.
     */
    private int selectedPos = -1;
    private int viewType = 1;
    private int circumType = 0;
    private String type = "";
    private List<String> types = new ArrayList<>();
    private String typesName = "";
    private String keywords = "";
    private int Gpstype = 1;
    private int busRouteType = 0;
    private boolean realTimePavement = false;
    private int position = 0;

    /**
     * Results are told apart by resultCode only, never by requestCode: 1 is a business category
     * pick, 2 a search type pick, 3 a picked house, and any other code is a route plan. A null
     * data Intent is ignored, even for a route result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // Category search: clears the keyword, search text and list selection, then loads
            // businesses near the stored location when there is one.
            if (resultCode == 1) {
                circumType = 1;
                keywords = "";
                viewType = 2;
                selectedPos = -1;
                changeSearchStatus(false);
                hideMarkerInfoWindow();
                hideBottomPanel();
                isrulerView = true;
                isShowRulerView();
                stopTimer();
                map_edtx_search.setText("");
                // A missing category extra gives 0.
                long categoryId = data.getLongExtra("com.lannoro.yp.CategoryId", 0);
                long subCategoryId = data.getLongExtra("com.lannoro.yp.SubCategoryId", 0);
                mBusinessCriteria.categoryId = categoryId;
                mBusinessCriteria.subCategoryId = subCategoryId;
                if (CustomApplication.getLocation() != null) {
                    mBusinessCriteria.setLocation(CustomApplication.getLocation().latitude,
                            CustomApplication.getLocation().longitude, 0.0);
                }
                showProgressDialog();
                LoadBusiness(0, false);
                types.clear();
                typesName = data.getStringExtra("title");
                type = "";
                types.add("business");
                map_search_type_layout.setVisibility(View.VISIBLE);
                map_search_type.setText(data.getStringExtra("title"));
                sug_map_search_type_layout.setVisibility(View.VISIBLE);
                sug_map_search_type.setText(data.getStringExtra("title"));
                for (int i = 0; i < ScreeningList.size(); i++) {
                    BeanSearch bean = ScreeningList.get(i);
                    bean.isSelection = false;
                    ScreeningList.set(i, bean);
                }
            } else if (resultCode == 2) {
                circumType = 1;
                viewType = 1;
                keywords = "";
                typesName = data.getStringExtra("title");
                realTimePavement = false;
                // realTimePavement must be read from the old types list before the clear below;
                // moving this loop after types.clear() would always leave it false.
                for (int i = 0; i < types.size(); i++) {
                    if (types.get(i).equals("realTimePavement")) {
                        realTimePavement = true;
                    }
                }
                types.clear();
                type = "";
                // The result must carry a "type" extra. "house" becomes the single type and hides
                // the type label; any other value is added to types and shown under typesName.
                if (data.getStringExtra("type").equals("house")) {
                    type = data.getStringExtra("type");
                    map_search_type_layout.setVisibility(View.GONE);
                    map_search_type.setText("");
                    sug_map_search_type_layout.setVisibility(View.GONE);
                    sug_map_search_type.setText("");
                } else {
                    types.add(data.getStringExtra("type"));
                    map_search_type_layout.setVisibility(View.VISIBLE);
                    map_search_type.setText(typesName);
                    sug_map_search_type_layout.setVisibility(View.VISIBLE);
                    sug_map_search_type.setText(typesName);
                }

                for (int i = 0; i < ScreeningList.size(); i++) {
                    BeanSearch bean = ScreeningList.get(i);
                    // Entries are matched by title, so only those whose title equals the returned
                    // title are marked as selected.
                    if(typesName.equals(ScreeningList.get(i).getTitle()))
                        bean.isSelection = true ;
                    else
                        bean.isSelection = false ;
                    ScreeningList.set(i, bean);
                }
                map_edtx_search.setText("");
                showProgressDialog();
                checkCategoryByKeyword("", type, types, "");
            } else if (resultCode == 3) {
                housing_key_layout.setVisibility(View.GONE);
                housing_keyword_edt.setText("");
                map_search_type_layout.setVisibility(View.GONE);
                map_search_type.setText("");
                sug_map_search_type_layout.setVisibility(View.GONE);
                sug_map_search_type.setText("");
                BeanHouses beanHouse = (BeanHouses) data.getSerializableExtra("Houses");

                // The house is saved to history even without a location, with "0","0" as its
                // coordinates. Navigation below happens only when a location exists.
                if (beanHouse.getLocation() != null) {
                    mMapHouseKeyworkDao.save(beanHouse.getBuildingName(), beanHouse.getId() + "",
                            beanHouse.getHousePropertyType(), beanHouse.getLocation().latitude + "",
                            beanHouse.getLocation().longitude + "");
                } else {
                    mMapHouseKeyworkDao.save(beanHouse.getBuildingName(), beanHouse.getId() + "",
                            beanHouse.getHousePropertyType(), "0", "0");
                }

                if (beanHouse.getLocation() == null)
                    return;

                endLocation = beanHouse.getLocation();
                Navigation(beanHouse.getBuildingName());
            } else {// 路徑規劃
                busRouteType = 1; // 導航路線
                BusRouteHideView(true);
                initRouteKeyViews();

                index_location = null;
                map_edtx_search.setText("");
                endLocation = (Location) data.getSerializableExtra("com.lannoro.yp.EndPoint");
                // Only a valid end point starts route planning; otherwise the views above are
                // already reset and nothing else changes.
                if (endLocation != null && endLocation.validPoint()) {
                    statusView = 1;
                    startLocation = (Location) data.getSerializableExtra("com.lannoro.yp.StartPoint");
                    // Defaults to 1, matching the starting value of Gpstype.
                    Gpstype = data.getIntExtra("type", 1);

                    setSelect(Gpstype);
                    // 設定 起先點與目標位置
                    if (startLocation != null && startLocation.validPoint()) {
                        mStartPoint = new LatLonPoint(startLocation.latitude, (startLocation.longitude));
                        setLocationMarker(new LatLng(startLocation.latitude, startLocation.longitude), 0);
                    }

                MyLog.e("startLocation", "====22======" + startLocation.latitude + "," + startLocation.longitude);
                MyLog.e("endLocation", "=====22=====" + endLocation.latitude + "," + endLocation.longitude);
                    String startname = data.getStringExtra("StartName");
                    String endname = data.getStringExtra("EndName");
                    map_edtx_since.setText(startname);
                    map_edtx_final.setText(endname);
                    aMap.setOnMapClickListener(mMapClickListener);
                    mEndPoint = new LatLonPoint(endLocation.latitude, (endLocation.longitude));
                    // 初始化
                    try {
                        mRouteSearch = new RouteSearch(this);
                        mRouteSearch.setRouteSearchListener(this);

                    } catch (AMapException e) {
                        e.printStackTrace();
                    }
                    //路線標註
                    if (mStartPoint != null && mEndPoint != null) {
                        position = 0;
                        mBottomLayout.setVisibility(View.GONE);
                        mBottomLayout.removeAllViews();
                        map_station_layout.removeAllViews();
                        navi_iv_go.setVisibility(View.VISIBLE);
                        map_list_layout.setVisibility(View.GONE);
                        map_bus_layout.setVisibility(View.VISIBLE);
                        mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
                        mDragBar.setVisibility(View.INVISIBLE);
                        map_gps_layout.setVisibility(View.VISIBLE);
                        fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);
                        setGpsType();
                    }
                }
            }
        }
    }

    private Location startLocation;
    private Location endLocation;
    private Location index_location;
    private int selectRouteId = 0;
    private int seletFromMap = 0;

    /**
     * Fills the category grid with three columns of discount card tags; each click toggles that
     * tag's id in the filter.
     */
    public void initdiscountCard(final List<BeanTag> list) {

        filter_tl_category.setVisibility(View.VISIBLE);
        filter_rl_category.setVisibility(View.VISIBLE);
        final BusinessTagAdapter categoryTagAdapter;
        // Both grids are built on the same filterCriteria.discountCardIds list, so a tag toggled
        // in one grid stays toggled for the other. The list may still be null here; the click
        // handler creates it on first use.
        categoryTagAdapter = new BusinessTagAdapter(this, list, filterCriteria.discountCardIds);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);//直立
        filter_rl_category.setLayoutManager(layoutManager);
        filter_rl_category.setAdapter(categoryTagAdapter);
        categoryTagAdapter.setOnItemClickLitener(new BusinessTagAdapter.OnItemClickLitener() {

            @Override
            public void onItemClick(View view, int position) {
                // Selection is checked before the list exists or changes, so the click toggles: a
                // selected id is removed and any other id is added.
                boolean selected = filterCriteria.selectedDiscountCard(list.get(position).getId());//刪選...
                if (filterCriteria.discountCardIds == null)
                    filterCriteria.discountCardIds = new ArrayList<Long>();
                if (selected) {
                    // remove() is given a Long object so the List.remove(Object) overload runs;
                    // passing the raw long id would not compile, and an int would remove by index
                    // instead.
                    filterCriteria.discountCardIds.remove(Long.valueOf(list.get(position).getId()));
                } else {
                    filterCriteria.discountCardIds.add(Long.valueOf(list.get(position).getId()));
                }
                categoryTagAdapter.updateListData(filterCriteria.discountCardIds);
            }
        });

    }

    /**
     * Same as initdiscountCard, but for the VIP grid and sharing the same id list.
     */
    public void initdiscountCardVip(final List<BeanTag> list) {

        filter_tl_vip.setVisibility(View.VISIBLE);
        filter_rv_vip.setVisibility(View.VISIBLE);
        final BusinessTagAdapter categoryTagAdapter;
        categoryTagAdapter = new BusinessTagAdapter(this, list, filterCriteria.discountCardIds);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);//直立
        filter_rv_vip.setLayoutManager(layoutManager);
        filter_rv_vip.setAdapter(categoryTagAdapter);
        categoryTagAdapter.setOnItemClickLitener(new BusinessTagAdapter.OnItemClickLitener() {

            @Override
            public void onItemClick(View view, int position) {
                boolean selected = filterCriteria.selectedDiscountCard(list.get(position).getId());//刪選...
                if (filterCriteria.discountCardIds == null)
                    filterCriteria.discountCardIds = new ArrayList<Long>();
                if (selected) {
                    filterCriteria.discountCardIds.remove(Long.valueOf(list.get(position).getId()));
                } else {
                    filterCriteria.discountCardIds.add(Long.valueOf(list.get(position).getId()));
                }
                categoryTagAdapter.updateListData(filterCriteria.discountCardIds);
            }
        });

    }

    private LatLonPoint mStartPoint;
    private LatLonPoint mEndPoint;
    // 起點 和 終點
    RouteSearch.FromAndTo fromAndTo;
    // 路線
    private RouteSearch mRouteSearch;

    private MapKeyworkDao keyworkDao;

    private MapHouseKeyworkDao mMapHouseKeyworkDao;
    private boolean showMarkerWindow;

    @OnClick(R.id.map_quick_check)
    public void map_quick_check() {
        Intent quick_check = new Intent(this, CategoryActivity.class);
        quick_check.putExtra("title", getString(R.string.business_quick_check));
        // Request code 100 is not checked on return; CategoryActivity's resultCode decides the
        // handling.
        startActivityForResult(quick_check, 100);
        GAUtils.trackCityMap(getString(R.string.business_quick_check));

    }

    @OnClick(R.id.map_ar)
    public void map_ar() {
         mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);

        // Only a transient availability (the check is still running) shows the toast; every other
        // availability value opens ARActivity.
        ArCoreApk.Availability availability = ArCoreApk.getInstance().checkAvailability(this);
        if(availability.isTransient()) {
            Toast.makeText(this,"手機不支援AR",Toast.LENGTH_SHORT).show();
        }
        else {
            IntentBuilder.startActivity(this, ARActivity.class);
        }
    }

    @OnClick(R.id.map_map)
    public void map_map() {
        IntentBuilder.startThematicMapActivity(this, 0L);
        GAUtils.trackCityMap(getString(R.string.thematic_map));

    }

    @OnClick(R.id.map_screening)
    public void map_screening() {

        dialogScreening();
    }

    @OnClick(R.id.map_rl_gps)
    public void map_rl_gps() {
        // Reset to 0 each time the navigation view opens from this button.
        seletFromMap = 0;
        initGPSView();
        GAUtils.trackCityMap(getString(R.string.Navi));

    }

    @OnClick(R.id.key_rl_business)
    public void key_rl_business() {
        // An empty key does nothing and leaves the key row visible.
        if (TextUtils.isEmpty(key_tv_key.getText().toString()))
            return;
        map_edtx_search.setText(key_tv_key.getText().toString());
        key_rl_business.setVisibility(View.GONE);
        // A keyword typed here is saved with zero coordinates and empty extra fields.
        keyworkDao.save(key_tv_key.getText().toString(), "0", "0", "0", "0", "0", "", "");

        toSearch(key_tv_key.getText().toString());
    }

    /**
     * 處理路線
     */
    @OnClick(R.id.navi_iv_go)
    public void navi_iv_go() {
        // Opens MapActivity only when both points exist; the chosen route index goes as "index".
        if (startLocation != null && endLocation != null) {
            Intent intent = new Intent(this, MapActivity.class);
            Bundle bundle = new Bundle();
            MyLog.e("Gpstype", "=========" + Gpstype);
            MyLog.e("startLocation", "=========" + startLocation.latitude);
            MyLog.e("endLocation", "=========" + endLocation.latitude);
            bundle.putSerializable("com.lannoro.yp.StartPoint", startLocation);
            bundle.putSerializable("com.lannoro.yp.EndPoint", endLocation);
            bundle.putInt("Gpstype", Gpstype);
            bundle.putInt("index", selectRouteId);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @OnClick(R.id.map_current_location)
    public void map_current_location() {// 定位地圖
        startPositioning(false);
    }


    @OnClick(R.id.map_edtx_search)
    public void map_edtx_search() {

        changeSearchStatus(true);
        KeyBoardUtils.showSoftInput(this, keywordEdittext);
        // With no type name the generic hint is shown; otherwise the hint names the current type.
        keywordEdittext.setHint(TextUtils.isEmpty(typesName) ? getString(R.string.business_search_hint_)
                : getString(R.string.Search_below, typesName));
        keywordEdittext.setText(map_edtx_search.getText().toString());
        keywordEdittext.setFocusable(true);
        keywordEdittext.setFocusableInTouchMode(true);
        keywordEdittext.requestFocus();
        showKeyHistory();
    }

    @OnClick(R.id.map_iv_in)
    public void map_iv_in() {
        // Swaps the start and end texts together with their locations so each name stays with its
        // point.
        String instring = map_edtx_since.getText().toString();
        String Instring = map_edtx_final.getText().toString();
        map_edtx_final.setText(instring);
        map_edtx_since.setText(Instring);
        Location locationIn;
        locationIn = endLocation;
        endLocation = startLocation;
        startLocation = locationIn;

        // The swap above has already happened even when this returns early.
        if (TextUtils.isEmpty(map_edtx_since.getText().toString())
                || TextUtils.isEmpty(map_edtx_final.getText().toString()))
            return;
        // Every coordinate must be above 0. A zero or negative latitude or longitude, for example
        // -33.8, skips the new route search.
        if (startLocation.latitude > 0 && startLocation.longitude > 0
                && endLocation.latitude > 0 && endLocation.longitude > 0) {
            mStartPoint = new LatLonPoint(startLocation.latitude, (startLocation.longitude));
            mEndPoint = new LatLonPoint(endLocation.latitude, (endLocation.longitude));
            // 起點 和 終點
            fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);
            setGpsType();
        }
    }

    @OnClick(R.id.nav_iv_more)
    public void nav_iv_more() {
        finish();
    }

    @OnClick(R.id.nav_iv_add)
    public void nav_iv_add() {

        business_index_layout.setVisibility(View.VISIBLE);

        business_suggest_layout.setVisibility(View.VISIBLE);
        business_deleteKey_layout.setVisibility(View.VISIBLE);
        business_key_listview.setVisibility(View.VISIBLE);

        showBusinessKeyHistory();
    }

    @OnClick(R.id.map_close_type)
    public void map_close_type() {
        map_search_type.setText("");
        // typesName becomes the "All" label instead of empty, so map_edtx_search() then builds its
        // hint from Search_below.
        typesName = getString(R.string.All);
        type = "";
        types.clear();
        setSearchView(true);
        map_edtx_search.setHint(R.string.business_search_hint_);
        keywordEdittext.setHint(R.string.business_search_hint_);
        for (int i = 0; i < ScreeningList.size(); i++) {
            BeanSearch bean = ScreeningList.get(i);
            bean.isSelection = false;
            ScreeningList.set(i, bean);
        }
        toSearch(map_edtx_search.getText().toString());
    }

    /**
     * When hideBottomPanel() returns true or a marker window is flagged, back only hides the
     * marker info window. Otherwise an open drop-down menu takes the back press before the
     * activity closes. showMarkerWindow is only checked when hideBottomPanel() returns false.
     */
    @Override
    public void onBackPressed() {
        if (!hideBottomPanel() && !showMarkerWindow) {
            if (closeDropDownMenu())
                return;
            super.onBackPressed();
            return;
        }
        hideMarkerInfoWindow();
    }

}
