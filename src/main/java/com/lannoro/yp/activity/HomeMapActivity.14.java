package com.lannoro.yp.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.amap.api.services.route.RouteSearch;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.adapter.MapScreeningAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.CustomMapActivity;
import com.lannoro.yp.map.adapter.RealTimePavementInfoWindowAdapter;
import com.lannoro.yp.map.adapter.ThematicInfoWindowAdapter;
import com.lannoro.yp.map.cluster.ClusterClickListener;
import com.lannoro.yp.map.util.DisplayUtil;
import com.lannoro.yp.model.BeanHouses;
import com.lannoro.yp.model.BeanSearch;
import com.lannoro.yp.model.Business;
import com.lannoro.yp.model.HouseForm;
import com.lannoro.yp.model.Location;
import com.lannoro.yp.model.ResourceBundle;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

public class HomeMapActivity extends CustomMapActivity implements ClusterClickListener, RouteSearch.OnRouteSearchListener {
    @BindView(R.id.map_list_layout)
    FrameLayout map_list_layout;//展示list的父布局
    @BindView(R.id.map_bus_layout)
    LinearLayout map_bus_layout;
    @BindView(R.id.navi_iv_go)
    ImageView navi_iv_go;

    private List<String> types = new ArrayList<>();
    private Location index_location;
    private String housePropertyType="";//筛选的房屋类型

    private boolean isShow=true;

    @BindView(R.id.busRouteTile_layout)
    LinearLayout busRouteTile_layout;
    @BindView(R.id.bus_layout)
    LinearLayout bus_layout;
    @BindView(R.id.common_toolbar_layout)
    LinearLayout common_toolbar_layout;
    @BindView(R.id.housing_map_layout)
    LinearLayout housing_map_layout;
    @BindView(R.id.map_gps_layout)
    LinearLayout map_gps_layout;
    @BindView(R.id.map_info_layout)
    LinearLayout map_info_layout;
    @BindView(R.id.map_menu_layout)
    LinearLayout map_menu_layout;
    @BindView(R.id.map_station_layout)
    LinearLayout map_station_layout;

    private AlertDialog dialog;

    private ResourceApi mResourceApi;
    @BindView(R.id.map_content)
    RecyclerView map_content;
    @BindView(R.id.map_tv_count)
    TextView map_tv_count;
    //底部覆盖panel
    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout mSlidingUpPanelLayout;
    @BindView(R.id.dragBar)
    View mDragBar;
    @BindView(R.id.bottom_layout)
    FrameLayout mBottomLayout;
    //筛选适配器
    private MapScreeningAdapter mMapScreeningAdapter;

    ResourceBundle resourceBundle;
    private List<BeanSearch> searchList;
    private List<BeanHouses> HousesList=new ArrayList<>();

    private HouseForm mHouseForm = new HouseForm();
    private int page = 0;
    private int page_ = 1;
    private int DataStatus = 0;
    private int statusView=0;
    private int selectedPos = -1;
    private boolean selected = true;
    private int busRouteType=0;
    private boolean realTimePavement = false;
    private int position = 0;
    private int busStatus = 0;

    /**
     * Resets the filter list state: a new empty form, no selection (selectedPos -1) and the panel
     * at its drag height, with the anchor at 35% of the panel.
     */
    public void Clear() {
        mSlidingUpPanelLayout.setScrollableView(map_content);
        navi_iv_go.setVisibility(View.GONE);
        map_list_layout.setVisibility(View.VISIBLE);//筛选父布局显示
        map_bus_layout.setVisibility(View.GONE);//busList隐藏
        position=0;
        mHouseForm = new HouseForm();
        HousesList.clear();
        selected = false;
        housePropertyType="";
        mDragBar.setVisibility(View.VISIBLE);//筛选栏显示
        mSlidingUpPanelLayout.setPanelHeight((int) getResources().getDimension(R.dimen.sliding_dragHeight_));
        mSlidingUpPanelLayout.setAnchorPoint(0.35f);
        selectedPos = -1;
        changeSearchStatus(false);
    }
    /**
     * Full reset, which is Clear plus paging, search results, markers, bottom views and the timer.
     * The adapter gets the same new empty list that searchList now holds.
     */
    public void ClearAll() {
        Clear();

        page = 0;
        page_ = 0;
        searchList = new ArrayList<>();
        DataStatus = 0;
        clearMap();
        statusView=0;
        removeFromMap();

        mBottomLayout.removeAllViews();

        map_station_layout.removeAllViews();
        hideBottomPanel();
        stopTimer();
        //底部多选收起
        mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        //推荐数量刷新
        map_tv_count.setText(getString(R.string.business_total, "0"));

        if (null != mMapScreeningAdapter) {
            mMapScreeningAdapter.initDatas(searchList);
            mMapScreeningAdapter.notifyDataSetChanged();
        }
    }

    /**
     * toolbar返回
     */
    public void Down() {
        isShow=false;
        // Back handling depends on how the screen was opened. With a "GPS" extra it only restores
        // the bus views or finishes. With "BusinessDetailActivity" it returns to the single
        // business. Otherwise the map states are unwound one step per press.
        if (null == getIntent().getStringExtra("GPS")) {
            if(getIntent().getStringExtra("BusinessDetailActivity")!=null){
                common_toolbar_layout.setVisibility(View.VISIBLE);
                housing_map_layout.setVisibility(View.GONE);
                //隐藏地图状态view
                map_info_layout.setVisibility(View.GONE);
                // The menu is offset 15dp from the left and 45dp from the top, converted to pixels
                // for this display.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(DisplayUtil.dip2px(this, 15), DisplayUtil.dip2px(this, 45), 0, 0);
                map_menu_layout.setLayoutParams(params);
                if(statusView==1){
                    // busStatus 1 means the bus details were hidden. This press only shows them
                    // again and resets the flag, so the next press carries on unwinding.
                    if(busStatus==1){
                        busStatus=0;
                        bus_layout.setVisibility(View.VISIBLE);
                        map_gps_layout.setVisibility(View.VISIBLE);
                        busRouteTile_layout.setVisibility(View.VISIBLE);
                        return;
                    }
                    // Leaving the public transport route clears the markers and redraws the
                    // business marker, plus any search result markers, before the panel state is
                    // set.
                    if(busRouteType==1){
                        //公共交通底部
                        mDragBar.setVisibility(View.INVISIBLE);
                        BusRouteHideView(false);
                        mBottomLayout.setVisibility(View.VISIBLE);
                        mBottomLayout.removeAllViews();
                        map_bus_layout.setVisibility(View.GONE);
                        map_list_layout.setVisibility(View.VISIBLE);
                        busRouteType=0;
                        bus_layout.setVisibility(View.GONE);
                        map_gps_layout.setVisibility(View.GONE);
                        navi_iv_go.setVisibility(View.GONE);
                        removeFromMap();
                            Business business_ = new Business();
                            business_.id = Long.valueOf(resourceBundle.id);
                            business_.signName = resourceBundle.title;
                            business_.location = resourceBundle.location;
                            business_.distance = resourceBundle.distance;
                            business_.logo = resourceBundle.imageUrl;
                            business_.icon = resourceBundle.imageUrl;
                            business_.stationType = "business";
                            index_location=resourceBundle.location;
                            addMarker(resourceBundle.imageUrl);
                        if (null != searchList && searchList.size() > 0) {
                            addMarker(searchList,null);
                        }
                        if(isShow){
                            isShow=false;
                            mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
                        }else{
                            showBusinessPanel(business_);
                            mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
                        }
                        
                        return;
                    }
                    isShow=false;
                    BusinessDetailBack();
                }
                else{
                     // A null searchList is the state BusinessDetailBack leaves, so the house list
                     // decides instead. With neither list holding anything, the activity finishes.
                     if (null != searchList) {
                        if (searchList.size() > 0) {
                            BusinessDetailBack();
                        } else {
                            finish();
                        }
                    } else
                    if (HousesList.size() > 0) {
                        BusinessDetailBack();
                    } else {
                        finish();
                    }
                }

            }else {
                MyLog.e("statusView","========="+statusView);
                if(statusView==1){
                    MyLog.e("busStatus","========="+busStatus);
                    if (busStatus == 1) {
                        busStatus=0;
                        bus_layout.setVisibility(View.VISIBLE);
                        map_gps_layout.setVisibility(View.VISIBLE);
                        busRouteTile_layout.setVisibility(View.VISIBLE);
                        return;
                    }
                    //还原状态
                    busRouteType=0;
                    HousesList.clear();
                    // The info window adapter is put back to match the mode being left, either
                    // road pavement or thematic.
                    if (realTimePavement) {
                        realTimePavement = false;
                        aMap.setInfoWindowAdapter(new RealTimePavementInfoWindowAdapter(this));
                    } else {
                        aMap.setInfoWindowAdapter(new ThematicInfoWindowAdapter(this));
                    }
                    housing_map_layout.setVisibility(View.GONE);
                    // Screens opened from these two activities show the toolbar instead of the map
                    // info bar.
                    if(getIntent().getStringExtra("BusinessFilterListActivity")!=null||getIntent().getStringExtra("RoadActivity")!=null){
                        map_info_layout.setVisibility(View.GONE);
                        common_toolbar_layout.setVisibility(View.VISIBLE);
                    }else{
                        map_info_layout.setVisibility(View.VISIBLE);
                        common_toolbar_layout.setVisibility(View.GONE);
                        BusRouteHideView(false);
                    }
                    setBack();
                } else {
                    // When hideBottomPanel reports true, this press is used up closing the panel
                    // and its info windows, and nothing else changes.
                    if (hideBottomPanel()) {
                        hideMarkerInfoWindow();
                        hideBusinessPanel();
                        hideStationPanel();
                        return;
                    }
                    // With panel touch disabled there is no panel state to unwind, so the press
                    // closes an open dialog or leaves the screen.
                    if (!mSlidingUpPanelLayout.isTouchEnabled()) {
                        if (null != dialog && dialog.isShowing()) {
                            dialog.dismiss();
                        } else {
                            onBack();
                        }
                        return;
                    }
                    hideMarkerInfoWindow();
                    hideBottomPanel();
                    isrulerView = true;
                    isShowRulerView();
                    aMap.setOnMapClickListener(mMapClickListener);
                    // Unlike the check above, this does not return, so the panel is still
                    // collapsed after onBack.
                    if (!mSlidingUpPanelLayout.isEnableds()) {
                        if (null != dialog && dialog.isShowing()) {
                            dialog.dismiss();
                        } else {
                            onBack();
                        }
                    }

                    mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);

                }
            }
        } else {
            if(busStatus==1) {
                busStatus=0;
                bus_layout.setVisibility(View.VISIBLE);
                map_gps_layout.setVisibility(View.VISIBLE);
                busRouteTile_layout.setVisibility(View.VISIBLE);

            } else {
                finish();
            }
        }
    }

    /**
     *  商铺详情返回
     */
    public void BusinessDetailBack() {
                   // Rebuilds the single business view from resourceBundle, which must be set
                   // before this runs. searchList is set to null here, and Down reads null as no
                   // search results.
                   types.clear();
                    removeFromMap();
                    position=0;
                statusView=0;
                searchList = null;
                HousesList.clear();
                //底部多选收起
                mDragBar.setVisibility(View.INVISIBLE);
                mBottomLayout.setVisibility(View.VISIBLE);
                mBottomLayout.removeAllViews();
        navi_iv_go.setVisibility(View.GONE);
        map_list_layout.setVisibility(View.GONE);
        map_bus_layout.setVisibility(View.GONE);
        map_gps_layout.setVisibility(View.GONE);
            if(null!=mMapScreeningAdapter){
                mMapScreeningAdapter.initDatas(new ArrayList<BeanSearch>());
            }
        BusRouteHideView(false);
        mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
                // The map is cleared before addMarker so that only the business marker is left.
                clearMap();
            Business business_ = new Business();
            business_.id = Long.valueOf(resourceBundle.id);
            business_.signName = resourceBundle.title;
            business_.location = resourceBundle.location;
            business_.distance = resourceBundle.distance;
            business_.logo = resourceBundle.imageUrl;
            business_.icon=resourceBundle.imageUrl;
            business_.stationType = "business";
            index_location=resourceBundle.location;
            addMarker();
            showBusinessPanel(business_);
    }

    /**
     * 收藏
     */
    public void BusinessCollectionApply(String txt) {
        // Adds a collection for txt with type "REALTIMEPAVEMENT". The progress dialog opened here
        // is closed in onFinish rather than in onResponse.
        showProgressDialog();
        mResourceApi.BusinessCollectionApply(token, txt,"","REALTIMEPAVEMENT","", new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onFinish() {
                super.onFinish();
                //关闭对话框
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject data) {
                MyLog.e("收藏","========"+data);
                boolean success = data.optBoolean("success");
                // A missing errorCode defaults to 999999, so only success true together with
                // errorCode 0 counts as collected.
                int errorCode = data.optInt("errorCode", 999999);
                if (success) {
                    if (errorCode == 0) {
                        // On success the "COLLECTION_INFO" broadcast goes out first. The category
                        // list is then reloaded with the current types, and "ROADPINNED" is sent
                        // last.
                        Intent intent = new Intent("COLLECTION_INFO");
                        sendBroadcast(intent);
                        checkCategoryByKeyword("","",types,"");
                        Intent intent_ = new Intent("ROADPINNED");
                        sendBroadcast(intent_);
                    } else {
                        showToast("收藏失敗");
                    }
                } else {
                    showToast("收藏失敗");
                }
            }
        });
    }
}
