/*
 * Lets the user pick a location or draw an area on an AMap map, then returns the outcome to the
 * calling screen through setResult and finish. Intent extras pick the mode. Without "route" or
 * "rangeType" it is a search-and-pick screen: typed text first queries the building API, then runs
 * a paged POI search in 澳門, and a tapped point is reverse-geocoded into the search box. With
 * either extra it is a drawing screen, where map taps add polygon vertices. The click handlers,
 * the clear and confirm buttons and the containment checks all share the vertex, marker and
 * polygon lists.
 */
package com.lannoro.yp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.BusinessCollectionAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.Consts;
import com.lannoro.yp.map.CustomMapActivity;
import com.lannoro.yp.map.util.MapUtils;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanBusinessCollection;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.MyLocation;
import com.lannoro.yp.model.ResourceBundle;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.util.JSONUtils;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Also acts as the POI search listener, so every page requested by doSearchQuery or by the scroll
 * listener comes back through onPoiSearched.
 */
public class HousingMapActivity extends CustomMapActivity implements PoiSearch.OnPoiSearchListener {
    @BindView(R.id.nav_back)
    FancyButton backButton;// 返回按钮

    @BindView(R.id.dragBar)
    View mDragBar;

    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout mSlidingUpPanelLayout;

    @BindView(R.id.map_content)
    RecyclerView map_content;

    @BindView(R.id.map_rl_progress)
    RelativeLayout map_rl_progress;

    @BindView(R.id.map_rl_count)
    RelativeLayout map_rl_count;

    @BindView(R.id.map_tv_count)
    TextView map_tv_count;

    @BindView(R.id.map_rl_)
    RelativeLayout map_rl_;

    @BindView(R.id.map_edtx_search)
    ClearEditText map_edtx_search;

    @BindView(R.id.map_sb)
    Button map_sb;

    @BindView(R.id.map_screening_layout)
    FrameLayout map_screening_layout;// 地图筛选布局

    @BindView(R.id.map_bottom_layout)
    LinearLayout map_bottom_layout;// 地图底部布局

    /**
     * Built in initViews and set to null in onDestroy after pending requests are cancelled.
     */
    private ResourceApi mResourceApi;
    /**
     * Result of the latest POI page whose query matched the current one; its page count limits
     * paging in the scroll listener.
     */
    private PoiResult poiResult;// poi返回的结果
    /**
     * Zero-based page index; doSearchQuery resets it to 0 and the scroll listener increments it
     * one page at a time.
     */
    private int currentPage = 0;// 当前页面，从0开始计数
    /**
     * Kept so onPoiSearched can drop results of older queries and so the scroll listener can
     * change the page number and search again.
     */
    private PoiSearch.Query query;// Poi查询条件类
    private PoiSearch poiSearch;// POI搜索
    private BusinessCollectionAdapter mBusinessCollectionAdapter;// 商圈布局适配器
    /**
     * Shared list shown by the adapter: building API rows are appended first, then POI rows from
     * every page. onTextChanged clears it, and the adapter is handed this same list.
     */
    private List<BeanBusinessCollection> BusinessCollection = new ArrayList<>();// 商圈布局集合
    private ResourceBundle resourceBundle;
    /**
     * onPoiSearched sets 0 and showError sets 1; the scroll listener only requests another page
     * while the value is 0.
     */
    private int DataStatus = 0;// 0加载数据 1加载数据完成
    /**
     * Set to 1 before a next-page request so onPoiSearched leaves the sliding panel where it is;
     * reset to 0 once that page arrives.
     */
    private int PageStatus = 0;//0保持不变 1加载下一页的时候 让RecyclerView不回到顶部
    private GeocodeSearch geocoderSearch;
    /**
     * Holds the chosen-location marker; clearMarkers removes these from the map before a new one
     * is placed.
     */
    private ArrayList<Marker> currentMarkers = new ArrayList<>();// 当前视图上的Marker
    /**
     * Vertex markers shown while a drawn shape has fewer than three points; removePoint takes them
     * off the map.
     */
    private ArrayList<Marker> pointMarkers = new ArrayList<>();
    /**
     * Polygons added with status 1, the editable blue shapes; removePolyline removes these from
     * the map, and polygonCon1 tests points against them.
     */
    private List<Polygon> lines = new ArrayList<>();
    /**
     * Polygons added with any other status, the red boundary shown in rangeType mode; polygonCon
     * tests points against them and neither clear action removes them.
     */
    private List<Polygon> lines2 = new ArrayList<>();

    /**
     * Vertices of the drawn delivery range when "rangeType" is absent. It may start from the
     * "route" extra, and map_ok_layout serialises it as "lat:lng" pairs.
     */
    private List<LatLng> route = new ArrayList<>();

    /**
     * Vertices of the sub-area drawn in rangeType mode, seeded from the "AreaMapPath" extra when
     * present.
     */
    private List<LatLng> areaMaps = new ArrayList<>();

    /**
     * Areas from the "distributions_list" extra; map_ok_layout checks that each of their vertices
     * lies inside the drawn range.
     */
    private List<BeanPorcelainsGroups> distributions_list = new ArrayList<>();

    /**
     * Places the checkmark marker for the chosen location, plays the jump animation and records
     * the marker in currentMarkers so the next selection can clear it.
     */
    private void addMarker_(LatLng latLng) {
        final MarkerOptions markerOpt = new MarkerOptions();

        markerOpt.setInfoWindowOffset(0, 30).icon(BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(mContext.getResources(), R.drawable.claim_map_checkmark))).
                position(latLng);

        Marker marker = aMap.addMarker(markerOpt);
        startJumpAnimation(marker);
        currentMarkers.add(marker);
    }

    /**
     * Places a vertex marker with the bus icon and records it in pointMarkers; onMapClick calls it
     * only while the shape has fewer than three points.
     */
    private void addMarker_point(LatLng latLng) {
        final MarkerOptions markerOpt = new MarkerOptions();

        markerOpt.setInfoWindowOffset(0, 30).icon(BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(mContext.getResources(), R.drawable.bus_gps_icon))).position(latLng);

        Marker marker = aMap.addMarker(markerOpt);
        startJumpAnimation(marker);
        pointMarkers.add(marker);
    }

    /**
     * 清理所有点
     */
    private void clearMarkers() {
        // Size is read once before the loop; markers are removed from the map first, then the list
        // is emptied, so later calls start from an empty list.
        for (int i = 0, size = currentMarkers.size(); i < size; i++) {
            currentMarkers.get(i).remove();
        }
        currentMarkers.clear();
    }

    /**
     * 添加Marker时的跳动动画效果
     */
    private void startJumpAnimation(final Marker marker) {
        // A null marker is ignored and no animation runs.
        if (marker != null) {
            // 根据图片的高度去设置其需要跳动的高度。
            LatLng markerLatLng = marker.getPosition();
            // Converts the marker position to screen pixels, moves it 70dp up and converts it
            // back, so the jump height stays fixed on screen at any zoom level.
            Point markerPoint = aMap.getProjection().toScreenLocation(
                    markerLatLng);
            markerPoint.y -= DensityUtils.dip2px(HousingMapActivity.this, 70);
            LatLng target = aMap.getProjection().fromScreenLocation(markerPoint);
            // 使用TranslateAnimation,填写一个需要移动的目标点
            Animation animation = new TranslateAnimation(target);

            // The curve rises to the target and falls back. Input 0 gives 0, 0.25 gives 0.375, 0.5
            // gives 0.5, 0.75 gives about 0.067 (0.5 minus the square root of 0.1875), and 1 gives
            // 0 again, so the marker ends where it started.
            animation.setInterpolator(new Interpolator() {
                @Override
                public float getInterpolation(float input) {
                    // 模拟重加速度的interpolator
                    if (input <= 0.5) {
                        return (float) (0.5f - 2 * (0.5 - input) * (0.5 - input));
                    } else {
                        return (float) (0.5f - Math.sqrt((input - 0.5f) * (1.5f - input)));
                    }
                }
            });
            // 整个移动所需要的时间
            animation.setDuration(600);
            // 设置动画
            marker.setAnimation(animation);
            // 开始动画
            marker.startAnimation();
        }
    }


    /**
     * Runs first for each non-empty search text. Whether the building request succeeds, fails or
     * finds nothing, it then starts the POI search, so building rows always come before POI rows
     * in the list.
     */
    public void Building_Search() {//大廈名字搜尋
        // Empty text runs no search at all, so clearing the box leaves the list empty with no POI
        // query.
        if (TextUtils.isEmpty(map_edtx_search.getText().toString()))
            return;
        final String searchText = map_edtx_search.getText().toString();
        // Asks the building API for matches of the typed text; the callback appends them to
        // BusinessCollection, tagged "Housing".
        mResourceApi.Building_Search(0, 5, 2, searchText, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                // The text may have changed while the request was in flight; a stale reply is
                // dropped so it neither starts a POI search nor mixes rows into the newer result.
                if (!searchText.equals(map_edtx_search.getText().toString())) return;
                doSearchQuery();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("搜尋大廈", "==========" + response);
                if (!searchText.equals(map_edtx_search.getText().toString())) return;
                // Rows are added only when "success" is true and totalElements is positive; in
                // every other case the method goes straight on to the POI search.
                if (response.optBoolean("success", false)) {
                    JSONObject resultData = response.optJSONObject("resultData");
                    if (resultData.optInt("totalElements") > 0) {
                        JSONArray content = resultData.optJSONArray("content");
                        List<BaseBean> list = JSONUtils.getJSONArray(content);
                        if (list != null) {
                            for (BaseBean baseBean : list) {
                                BeanBusinessCollection mBeanBusinessCollection = new BeanBusinessCollection(baseBean);
                                mBeanBusinessCollection.setType("Housing");
                                BusinessCollection.add(mBeanBusinessCollection);
                            }
                        }

                    }
                }
                doSearchQuery();
            }
        });
    }


    /**
     * Draws a polygon with a 10-pixel outline. Colours are strings in #AARRGGBB or #RRGGBB form,
     * and Color.parseColor throws IllegalArgumentException on other forms. Status 1 files the
     * polygon in lines, any other status files it in lines2.
     */
    public void addPolygon(List<LatLng> latLngs, int status, String fillColor, String strokeColor) {//添加圖範圍
        Polygon mPolygon = aMap.addPolygon(new PolygonOptions().
                addAll(latLngs).fillColor(Color.parseColor(fillColor))
                .strokeColor(Color.parseColor(strokeColor)).strokeWidth(10));
        if (status == 1) {
            lines.add(mPolygon);
        } else {
            lines2.add(mPolygon);
        }
    }

    @Override
    protected void setContentView() {
        // The layout is set with false as the second argument, and the status bar is made
        // transparent so the map shows behind it.
        setContentView(R.layout.activity_housing_map, false);
        ScreenUtils.setStatusBarColor(this, R.color.transparent);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        updateLeftLayout(false);
        // A "route" or "rangeType" extra switches to drawing mode. The search box and confirm
        // button are hidden, the list panel is hidden, and the bottom bar with the drawing buttons
        // is shown.
        if (getIntent().getSerializableExtra("route") != null || getIntent().getStringExtra("rangeType") != null) {
            map_edtx_search.setVisibility(View.GONE);
            map_sb.setVisibility(View.GONE);
            // With both extras the passed route is drawn in red as status 2, so it becomes the
            // boundary that later taps must fall inside. Without "rangeType" it is drawn in blue
            // as status 1 and stays editable.
            if (getIntent().getSerializableExtra("route") != null) {//外部传过来的坐标值
                route = (List<LatLng>) getIntent().getSerializableExtra("route");
                if (getIntent().getSerializableExtra("rangeType") != null) {
                    addPolygon(route, 2, "#40fc5150", "#fc5150");
                } else {
                    addPolygon(route, 1, "#401097f6", "#1097f6");
                }
            }
            mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
            map_bottom_layout.setVisibility(View.VISIBLE);
            // In rangeType mode an existing sub-area is drawn in blue, so later taps extend it.
            // Otherwise the distribution areas are kept for the check in map_ok_layout.
            if (getIntent().getSerializableExtra("rangeType") != null) {//外部传过来的AreaMapPath值
                if (getIntent().getSerializableExtra("AreaMapPath") != null) {
                    areaMaps = (List<LatLng>) getIntent().getSerializableExtra("AreaMapPath");
                    addPolygon(areaMaps, 1, "#401097f6", "#1097f6");
                }
            } else {
                if (getIntent().getSerializableExtra("distributions_list") != null) {
                    distributions_list = (List<BeanPorcelainsGroups>) getIntent().getSerializableExtra("distributions_list");
                }
            }
        } else {
            // Search mode: the result list sits in a sliding panel that starts collapsed and
            // anchors at half height; onPoiSearched moves it to the anchor when a first page
            // arrives.
            map_content.setLayoutManager(new LinearLayoutManager(this));
            mSlidingUpPanelLayout.setKeepSliding(true);
            mSlidingUpPanelLayout.setTouchEnabled(true);
            mSlidingUpPanelLayout.setAnchorPoint(0.5f);
            mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            mSlidingUpPanelLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {

                boolean expandedStatus = true;

                @Override
                public void onPanelSlide(View view, float v) {
                }

                @Override
                public void onPanelStateChanged(View view, SlidingUpPanelLayout.PanelState previousState,
                                                SlidingUpPanelLayout.PanelState newState) {
                    // The count bar is visible only while the panel is collapsed and hidden in
                    // every other state.
                    switch (newState) {
                        case COLLAPSED:
                            map_rl_count.setVisibility(View.VISIBLE);
                            break;
                        default:
                            map_rl_count.setVisibility(View.GONE);
                            break;
                    }

                    ViewGroup.LayoutParams mLayoutParams = mDragBar.getLayoutParams();
                    mLayoutParams.width = expandedStatus ? ViewGroup.LayoutParams.WRAP_CONTENT :
                            ViewGroup.LayoutParams.MATCH_PARENT;
                    mDragBar.setLayoutParams(mLayoutParams);
                }
            });
            // Each scroll state change hides the keyboard. It also pages in more POI results when
            // the list holds at least 10 rows, no request is pending, the list is scrolled to the
            // bottom and scrolling has stopped.
            map_content.addOnScrollListener(new RecyclerView.OnScrollListener() {//当RecyclerView在滑动过中的时候调用函数
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(map_edtx_search.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    if (BusinessCollection.size() > 0 && BusinessCollection.size() >= 10) {
                        if (DataStatus == 0) {
                            if (CustomActivity.isSlideToBottom(recyclerView)) {
                                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                    if (query != null && poiSearch != null && poiResult != null) {
                                        // getPageCount is a count, so the last zero-based page
                                        // index is count minus one. With 3 pages, totalPage is 2,
                                        // so pages 1 and 2 are fetched and then paging stops.
                                        int totalPage = poiResult.getPageCount() - 1;// 一共多少页
                                        if (totalPage > currentPage) {
                                            map_rl_progress.setVisibility(View.VISIBLE);
                                            currentPage++;
                                            // Marks this as a next-page load so onPoiSearched
                                            // keeps the panel state instead of re-anchoring it.
                                            PageStatus = 1;
                                            query.setPageNum(currentPage);// 第一页从0开始，默认为0
                                            poiSearch.searchPOIAsyn();// 异步搜索
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            });
        }

    }

    @Override
    protected void initData() {
        super.initData();
        // Without a ResourceBundle extra none of this setup runs; initMap makes the same check.
        resourceBundle = (ResourceBundle) getIntent().getSerializableExtra("com.lannoro.yp.ResourceBundle");
        if (resourceBundle == null) return;
        InputMethodManager imm = (InputMethodManager) this.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        map_screening_layout.setVisibility(View.GONE);
        backButton.setBackgroundColor(ContextCompat.getColor(mContext, R.color.translucent));
        // The text listener is added only in search mode, so in drawing mode setting the text
        // never starts a search.
        if (getIntent().getSerializableExtra("route") == null && getIntent().getStringExtra("rangeType") == null) {
            map_edtx_search.addTextChangedListener(new TextWatcher() {//监听文本框的输入
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Every edit empties the list and pushes the empty list to the adapter before
                    // a new search starts, so rows from an older text never stay on screen.
                    BusinessCollection.clear();// 清除集合
                    if (mBusinessCollectionAdapter != null) {
                        mBusinessCollectionAdapter.initDatas(BusinessCollection);
                    }
                    Building_Search();
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            // The listener is already attached, so setting the bundle title here fires
            // onTextChanged and starts the first search straight away.
            map_edtx_search.setText(resourceBundle.title);
            //默认不获取焦点，点击后才获取
            map_edtx_search.setFocusable(false);
            map_edtx_search.setFocusableInTouchMode(false);

            map_edtx_search.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    map_edtx_search.setFocusable(true);//获取焦点
                    map_edtx_search.setFocusableInTouchMode(true);
                    map_edtx_search.requestFocus();
                }
            });
        }
        imm.hideSoftInputFromWindow(map_edtx_search.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

    }

    @Override
    protected void initMap() {
        super.initMap();

        // Reads the bundle again here, since this code uses it directly and returns early when it
        // is missing.
        resourceBundle = (ResourceBundle) getIntent().getSerializableExtra("com.lannoro.yp.ResourceBundle");
        if (resourceBundle == null) return;
        supportMeasureiew_(false);
        supportMeasureiew(false);
        try {
            // The GeocodeSearch constructor can throw AMapException. If it does, geocoderSearch
            // stays null and the map-click and start-up reverse geocoding below are skipped.
            geocoderSearch = new GeocodeSearch(this);// 逆编码
            geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                    // 1000 is the SDK's success code. The formatted address goes into the search
                    // box, and in search mode this fires the text listener, which clears the list
                    // and searches for that address.
                    if (rCode == 1000) {
                        map_edtx_search.setText(result.getRegeocodeAddress().getFormatAddress());
                    }
                }

                @Override
                public void onGeocodeSearched(GeocodeResult result, int rCode) {
                    // On a forward-geocode success, the first returned address becomes the
                    // selected location. The bundle coordinates are updated, the camera moves to
                    // zoom 17 and a checkmark is placed without the jump animation.
                    if (rCode == 1000) {
                        clearMarkers();//清理所有点
                        resourceBundle.location.latitude = result.getGeocodeAddressList().get(0).getLatLonPoint().getLatitude();
                        resourceBundle.location.longitude = result.getGeocodeAddressList().get(0).getLatLonPoint().getLongitude();
                        LatLng latLangs = new LatLng(result.getGeocodeAddressList().get(0).getLatLonPoint().getLatitude(),
                                result.getGeocodeAddressList().get(0).getLatLonPoint().getLongitude());
                        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLangs,
                                17.0f));
                        Log.e("latLng", "===地址反编译===" + latLangs);
                        final MarkerOptions markerOpt = new MarkerOptions();
                        markerOpt.icon(BitmapDescriptorFactory.fromBitmap(
                                BitmapFactory.decodeResource(mContext.getResources(), R.drawable.claim_map_checkmark)))
                                .position(latLangs);
                        Marker marker = aMap.addMarker(markerOpt);
                        currentMarkers.add(marker);
                    }
                }
            });
        } catch (AMapException e) {
            e.printStackTrace();
        }
        // Runs once the map has drawn. The device location marker is shown if the application has
        // a location, and the camera centres on the bundle location at zoom 15, or on the default
        // point when either coordinate is not positive.
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                MyLocation location = CustomApplication.getLocation();
                if (location != null) {
                    //设置locationMarker
                    setLocationMarker(new LatLng(location.latitude, location.longitude), location.accuracy);
                }
                // A coordinate pair counts as set only when both values are greater than zero; 0,0
                // or any negative value falls back to the default point.
                if (resourceBundle.location.latitude > 0 && resourceBundle.location.longitude > 0) {
                    final LatLng latLng = new LatLng(resourceBundle.location.latitude, resourceBundle.location.longitude);
                    addMarker_(latLng);
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.0f));
                } else {
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(MapUtils.convertToLatLng(Consts.DEFAULT_POINT), 15.0f));
                }
            }
        });
        // When the screen opens with a location, it is reverse-geocoded within a 200-metre radius
        // so its address replaces the title in the search box.
        if (resourceBundle.location.latitude > 0 && resourceBundle.location.longitude > 0) {
            if (geocoderSearch != null) {//逆向编译
                clearMarkers();//清理所有点
                LatLonPoint latLonPoint = new LatLonPoint(resourceBundle.location.latitude,
                        resourceBundle.location.longitude);
                RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, "autonavi");
                geocoderSearch.getFromLocationAsyn(query);
                addMarker_(new LatLng(resourceBundle.location.latitude, resourceBundle.location.longitude));
            }
        }
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // In search mode a tap moves the selected point. The bundle coordinates are
                // overwritten, so the confirm button returns the tapped position, and its
                // reverse-geocoded address refills the box.
                if (getIntent().getSerializableExtra("route") == null && getIntent().getStringExtra("rangeType") == null) {
                    if (geocoderSearch != null) {//逆向编译
                        clearMarkers();//清理所有点
                        resourceBundle.location.latitude = latLng.latitude;
                        resourceBundle.location.longitude = latLng.longitude;
                        LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
                        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, "autonavi");
                        geocoderSearch.getFromLocationAsyn(query);
                        addMarker_(latLng);
                    }
                } else {
                    // In drawing mode every tap first removes all status-1 polygons, then redraws
                    // the shape from the full vertex list plus the new point, so only one editable
                    // polygon is ever on screen.
                    removePolyline();
                    if (getIntent().getStringExtra("rangeType") != null) {
                        // When a boundary route exists, a point outside the lines2 polygons is
                        // rejected with a toast and nothing is added. With an empty route every
                        // tap is accepted.
                        boolean insideRoute = true;
                        if (route.size() > 0) {
                            insideRoute = polygonCon(latLng);
                            if (!insideRoute) {
                                showToast("請設置區域內");
                            }
                        }
                        if (insideRoute) {
                            areaMaps.add(latLng);

                            addPolygon(areaMaps, 1, "#401097f6", "#1097f6");
                            // Below three vertices the shape has no area, so each tap also gets a
                            // marker. For example the first tap gives size 1, a marker and a
                            // toast, the second gives a second marker, and the third gives a
                            // visible triangle, so the markers are removed.
                            if (areaMaps.size() < 3) {
                                addMarker_point(latLng);
                                if (areaMaps.size() == 1) {
                                    showToast("請最少設置三個點");
                                }
                            } else {
                                removePoint();
                            }
                        }

                    } else {
                        // Without rangeType the taps extend route, the range that map_ok_layout
                        // returns.
                        route.add(latLng);

                        addPolygon(route, 1, "#401097f6", "#1097f6");
                        if (route.size() < 3) {
                            addMarker_point(latLng);
                            if (route.size() == 1) {
                                showToast("請最少設置三個點");
                            }
                        } else {
                            removePoint();
                        }

                    }
                }
                MyLog.i(BaseActivity.LOG_TAG, "onMapClick >> ");
            }
        });
    }

    @OnClick(R.id.nav_back)
    public void backButton() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancels the API's pending requests and drops the reference.
        super.onDestroy();
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
    }

    /**
     * Starts a fresh POI search for the current text, restricted to city 澳門, 10 items per page
     * from page 0. Replacing query makes any page of the previous search fail the equality check
     * in onPoiSearched.
     */
    protected void doSearchQuery() {//POI
        try {
            currentPage = 0;
            // 第2个参数表示poi搜索类型，第3个参数表示城市
            query = new PoiSearch.Query(map_edtx_search.getText().toString(), "", "澳門");
            query.setPageSize(10);// 设置每页最多返回多少条poiitem
            query.setPageNum(currentPage);// 设置查第一页

            poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();// 异步搜索
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPoiSearched(PoiResult result, int rcode) {
        hideProgressDialog();
        DataStatus = 0;
        map_rl_progress.setVisibility(View.GONE);
        if (rcode == 1000) {
            if (result != null && result.getQuery() != null) {
                if (result.getQuery().equals(query)) {//是否是同一条件
                    poiResult = result;
                    List<PoiItem> poiItems = poiResult.getPois();// 取得当前页的poiitem数据
                    if (poiItems != null && poiItems.size() > 0) {
                        // A first page anchors the panel at half height. A next page only resets
                        // PageStatus, so the list stays where the user scrolled.
                        if (PageStatus == 0) {
                            mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
                        } else {
                            PageStatus = 0;
                        }
                        map_rl_.setVisibility(View.GONE);
                        map_content.setVisibility(View.VISIBLE);
                        for (int i = 0; i < poiItems.size(); i++) {
                            MyLog.e("高德", "==============" + poiItems.get(i).getTitle());
                            BeanBusinessCollection mBeanBusinessCollection = new BeanBusinessCollection();
                            // Each occurrence of the search text inside the title is wrapped in
                            // <b> tags. The snippet and coordinates are copied as they are, and
                            // each row is appended after the rows already in the list.
                            mBeanBusinessCollection.setSignName(poiItems.get(i).getTitle().replace(map_edtx_search.getText().toString(),
                                    "<b>" + map_edtx_search.getText().toString() + "</b>"));
                            mBeanBusinessCollection.setAddressCn(poiItems.get(i).getSnippet());
                            mBeanBusinessCollection.setLatitude(poiItems.get(i).getLatLonPoint().getLatitude());
                            mBeanBusinessCollection.setLongitude(poiItems.get(i).getLatLonPoint().getLongitude());
                            mBeanBusinessCollection.setType("Housing");
                            BusinessCollection.add(mBeanBusinessCollection);
                        }
                        // The adapter is created on the first result and refreshed with the same
                        // list after that.
                        if (mBusinessCollectionAdapter == null) {
                            mBusinessCollectionAdapter = new BusinessCollectionAdapter(HousingMapActivity.this, BusinessCollection, "Housing");
                            map_content.setAdapter(mBusinessCollectionAdapter);
                        } else {
                            mBusinessCollectionAdapter.initDatas(BusinessCollection);
                        }
                        // A tapped row is sent back as the result: code 1 when "StoreInfoActivity"
                        // or "ShippingAddressActivity" was passed, otherwise code 10004. Name,
                        // address and coordinates come from the row's building view when it has
                        // one, otherwise from the row itself.
                        mBusinessCollectionAdapter.setOnItemClickLitener(new BusinessCollectionAdapter.OnItemClickLitener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                int codeName;
                                Intent mIntent;
                                if (getIntent().getStringExtra("StoreInfoActivity") != null) {
                                    codeName = 1;
                                    mIntent = new Intent(HousingMapActivity.this, StoreInfoActivity.class);
                                    if (BusinessCollection.get(position).getmBuildingView() != null) {
                                        mIntent.putExtra("addressName", BusinessCollection.get(position).getmBuildingView().getSignName());
                                        mIntent.putExtra("address", BusinessCollection.get(position).getmBuildingView().getAddressCn());
                                        mIntent.putExtra("Latitude", BusinessCollection.get(position).getmBuildingView().getLatitude());
                                        mIntent.putExtra("Longitude", BusinessCollection.get(position).getmBuildingView().getLongitude());
                                    } else {
                                        mIntent.putExtra("addressName", BusinessCollection.get(position).getSignName());
                                        mIntent.putExtra("address", BusinessCollection.get(position).getAddressCn());
                                        mIntent.putExtra("Latitude", BusinessCollection.get(position).getLatitude());
                                        mIntent.putExtra("Longitude", BusinessCollection.get(position).getLongitude());
                                    }
                                } else if (getIntent().getStringExtra("ShippingAddressActivity") != null) {
                                    codeName = 1;
                                    mIntent = new Intent(HousingMapActivity.this, ShippingAddressActivity.class);
                                    if (BusinessCollection.get(position).getmBuildingView() != null) {
                                        mIntent.putExtra("addressName", BusinessCollection.get(position).getmBuildingView().getSignName());
                                        mIntent.putExtra("address", BusinessCollection.get(position).getmBuildingView().getAddressCn());
                                        mIntent.putExtra("Latitude", BusinessCollection.get(position).getmBuildingView().getLatitude());
                                        mIntent.putExtra("Longitude", BusinessCollection.get(position).getmBuildingView().getLongitude());
                                    } else {
                                        mIntent.putExtra("addressName", BusinessCollection.get(position).getSignName());
                                        mIntent.putExtra("address", BusinessCollection.get(position).getAddressCn());
                                        mIntent.putExtra("Latitude", BusinessCollection.get(position).getLatitude());
                                        mIntent.putExtra("Longitude", BusinessCollection.get(position).getLongitude());
                                    }
                                } else {
                                    codeName = 10004;
                                    mIntent = new Intent(HousingMapActivity.this, NewHousingActivity.class);
                                    if (BusinessCollection.get(position).getmBuildingView() != null) {
                                        mIntent.putExtra("addressName", BusinessCollection.get(position).getmBuildingView().getSignName());
                                        mIntent.putExtra("address", BusinessCollection.get(position).getmBuildingView().getAddressCn());
                                        mIntent.putExtra("Latitude", BusinessCollection.get(position).getmBuildingView().getLatitude());
                                        mIntent.putExtra("Longitude", BusinessCollection.get(position).getmBuildingView().getLongitude());
                                    } else {
                                        mIntent.putExtra("addressName", BusinessCollection.get(position).getSignName());
                                        mIntent.putExtra("address", BusinessCollection.get(position).getAddressCn());
                                        mIntent.putExtra("Latitude", BusinessCollection.get(position).getLatitude());
                                        mIntent.putExtra("Longitude", BusinessCollection.get(position).getLongitude());
                                    }
                                }
                                setResult(codeName, mIntent);
                                finish();
                            }

                            @Override
                            public void onItemClickDelet(View view, int position) {
                            }
                        });
                        return;
                    }
                }
            }

        }
        showError();
    }

    /**
     * Collapses the panel and stops paging. The "no result" view replaces the list only when the
     * list is empty, so rows from the building API or earlier pages stay visible.
     */
    public void showError() {//无结果
        mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        DataStatus = 1;
        if (BusinessCollection.size() == 0) {
            map_rl_.setVisibility(View.VISIBLE);
            map_content.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }


    /**
     * Returns the search-box text and selected coordinates without choosing a list row. With
     * "StoreInfoActivity" the result is code 1 and the text goes under "address". Without
     * "ShippingAddressActivity" the result is code 10004 and the text goes under "address". With
     * "ShippingAddressActivity" the result is code 1 and the text goes under "addressName".
     */
    @OnClick(R.id.map_sb)
        //确定层定位
    public void map_sb() {
        int codeName;
        Intent mIntent;
        if (getIntent().getStringExtra("StoreInfoActivity") != null) {
            codeName = 1;
            mIntent = new Intent(this, StoreInfoActivity.class);
            if (!TextUtils.isEmpty(map_edtx_search.getText().toString())) {
                mIntent.putExtra("address", map_edtx_search.getText().toString());
            }
            // Coordinates are added only when both are positive, matching the "location set" test
            // used in initMap.
            if (resourceBundle.location.latitude > 0 && resourceBundle.location.longitude > 0) {
                mIntent.putExtra("Latitude", resourceBundle.location.latitude);
                mIntent.putExtra("Longitude", resourceBundle.location.longitude);
            }
        } else if (getIntent().getStringExtra("ShippingAddressActivity") == null) {
            codeName = 10004;
            mIntent = new Intent(this, NewHousingActivity.class);
            if (!TextUtils.isEmpty(map_edtx_search.getText().toString())) {
                mIntent.putExtra("address", map_edtx_search.getText().toString());
            }
            if (resourceBundle.location.latitude > 0 && resourceBundle.location.longitude > 0) {
                mIntent.putExtra("Latitude", resourceBundle.location.latitude);
                mIntent.putExtra("Longitude", resourceBundle.location.longitude);
            }
        } else {
            codeName = 1;
            mIntent = new Intent(this, ShippingAddressActivity.class);
            if (!TextUtils.isEmpty(map_edtx_search.getText().toString())) {
                mIntent.putExtra("addressName", map_edtx_search.getText().toString());
            }
            if (resourceBundle.location.latitude > 0 && resourceBundle.location.longitude > 0) {
                mIntent.putExtra("Latitude", resourceBundle.location.latitude);
                mIntent.putExtra("Longitude", resourceBundle.location.longitude);
            }
        }
        setResult(codeName, mIntent);
        finish();
    }


    /**
     * Serialises the drawn shape as comma-separated "lat:lng" pairs and returns it. The
     * "areaRangeLaLo" key uses code 2 and the "AreaMapPath" key uses code 3, and the caller's
     * "position" is passed back in the latter case, defaulting to 0. No vertices gives an empty
     * string.
     */
    @OnClick(R.id.map_ok_layout)
        //确定绘制按钮
    public void map_ok_layout() {

        int codeName;
        String key;
        Intent mIntent;
        String value = "";
        if (getIntent().getStringExtra("rangeType") == null) {
            if (route.size() > 0) {
                // Before a new range is returned, every vertex of every existing distribution area
                // must lie inside the drawn range. One outside vertex shows the alert and returns
                // with nothing sent back.
                if (distributions_list.size() > 0) {
                    boolean vertexOutside = false;
                    if (distributions_list.size() > 0) {
                        for (int i = 0; i < distributions_list.size(); i++) {
                            if (!TextUtils.isEmpty(distributions_list.get(i).getAreaMapPath())) {
                                boolean vertexInside = false;
                                List<LatLng> lookLaLos = new ArrayList<>();
                                // Each AreaMapPath is read as comma-separated "lat:lng" pairs, so
                                // "22.19:113.54,22.20:113.55" gives two LatLng values.
                                String Map[] = distributions_list.get(i).getAreaMapPath().split(",");
                                if (Map.length > 0) {
                                    for (int l = 0; l < Map.length; l++) {
                                        String moreResource[] = Map[l].split(":");
                                        if (moreResource.length > 0) {
                                            lookLaLos.add(new LatLng(Double.valueOf(moreResource[0]), Double.valueOf(moreResource[1])));
                                        }
                                    }
                                    if (lookLaLos.size() > 0) {
                                        for (int k = 0; k < lookLaLos.size(); k++) {
                                            vertexInside = polygonCon1(lookLaLos.get(k));
                                            if (!vertexInside) {
                                                vertexOutside = true;
                                            }
                                        }
                                    }
                                }
                            }

                        }
                    }
                    if (vertexOutside) {
                        showAlertDialog("請先刪除運費優惠設置");
                        return;
                    }
                }
                // For example route [(22.19, 113.54), (22.2, 113.55)] becomes
                // "22.19:113.54,22.2:113.55"; the first pair is stored alone and each later one is
                // joined with a comma.
                for (int m = 0; m < route.size(); m++) {
                    String moreResource1 = route.get(m).latitude + ":" + route.get(m).longitude;
                    if (value.equals("")) {
                        value = moreResource1;
                    } else {
                        value += "," + moreResource1;
                    }
                }
            }
            key = "areaRangeLaLo";
            MyLog.e("areaRangeLaLo", "=====" + value);
            codeName = 2;
            mIntent = new Intent(this, StoreInfoActivity.class);
        } else {
            if (areaMaps.size() > 0) {
                for (int i = 0; i < areaMaps.size(); i++) {
                    String moreResource1 = areaMaps.get(i).latitude + ":" + areaMaps.get(i).longitude;
                    if (value.equals("")) {
                        value = moreResource1;
                    } else {
                        value += "," + moreResource1;
                    }
                }
            }
            key = "AreaMapPath";
            MyLog.e("AreaMapPath", "=====" + value);
            codeName = 3;
            mIntent = new Intent(this, StoreInfoActivity.class);
            mIntent.putExtra("position", getIntent().getIntExtra("position", 0));
        }
        mIntent.putExtra(key, value);
        setResult(codeName, mIntent);
        finish();
    }


    /**
     * Empties the vertex list for the current mode, then takes the vertex markers and every
     * status-1 polygon off the map. The status-2 boundary stays, so a new shape can be drawn
     * inside it.
     */
    @OnClick(R.id.map_clear_layout)
        //取消绘制按钮
    public void map_clear_layout() {
        if (getIntent().getStringExtra("rangeType") == null) {
            route.clear();
        } else {
            if (areaMaps != null)
                areaMaps.clear();
        }
        removePoint();
        removePolyline();
    }

    /**
     * Tests a point against the lines2 polygons with Polygon.contains. Each pass overwrites
     * inside, so the value returned comes from the last polygon in the list, and an empty list
     * gives false.
     */
    public boolean polygonCon(LatLng latLng) {
        boolean inside = false;
        for (int i = 0; i < lines2.size(); i++) {
            inside = lines2.get(i).contains(latLng);
        }
        return inside;
    }

    /**
     * Same test against the status-1 polygons in lines. The result comes from the last entry, and
     * an empty list gives false.
     */
    public boolean polygonCon1(LatLng latLng) {
        boolean inside = false;
        for (int i = 0; i < lines.size(); i++) {
            inside = lines.get(i).contains(latLng);
        }
        return inside;
    }

    /**
     * Takes each vertex marker off the map.
     */
    public void removePoint() {
        if (pointMarkers.size() > 0) {
            for (int i = 0; i < pointMarkers.size(); i++) {
                Marker mMarker = pointMarkers.get(i);
                mMarker.remove();
            }
        }
    }

    /**
     * Takes every status-1 polygon off the map; polygons in lines2 are left in place.
     */
    public void removePolyline() {
        if (lines.size() > 0) {
            for (int i = 0; i < lines.size(); i++) {
                Polygon mPolygon = lines.get(i);
                mPolygon.remove();
            }
        }
    }


}
