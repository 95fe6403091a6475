package com.lannoro.yp.activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RouteSearch;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.adapter.SuggestAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.dao.BusKeyworkDao;
import com.lannoro.yp.dao.BusRouteKeyworkDao;
import com.lannoro.yp.dao.KeyworkBusinessDao;
import com.lannoro.yp.dao.MapHouseKeyworkDao;
import com.lannoro.yp.dao.MapKeyworkDao;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.CustomMapActivity;
import com.lannoro.yp.map.adapter.BusSegmentListAdapter;
import com.lannoro.yp.map.cluster.ClusterClickListener;
import com.lannoro.yp.map.util.SchemeBusStep;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanHouses;
import com.lannoro.yp.model.BeanSearch;
import com.lannoro.yp.model.BusStation;
import com.lannoro.yp.model.Business;
import com.lannoro.yp.model.BusinessCriteria;
import com.lannoro.yp.model.CarPark;
import com.lannoro.yp.model.HouseForm;
import com.lannoro.yp.model.Location;
import com.lannoro.yp.model.ShuttleStation;
import com.lannoro.yp.model.TaxiStation;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.ui.DropDownMenu;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.StringUtils;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import org.json.JSONObject;

/**
 * 地图显示页面
 *
 */
public class HomeMapActivity extends CustomMapActivity implements
        ClusterClickListener,
        RouteSearch.OnRouteSearchListener {

    @BindView(R.id.bottom_layout)
    FrameLayout mBottomLayout;
    private BusinessBottomPanel mBusinessPanel;
    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout mSlidingUpPanelLayout;
    @BindView(R.id.map_dropDownMenu)
    DropDownMenu mDropDownMenu;
    private CustomMapActivity.LocationRangeDropDownAdapter rangeAdapter;

    /**
     * Used only to delay the search-suggestion tasks.
     */
    private ScheduledExecutorService scheduledExecutor = Executors.newScheduledThreadPool(5);
    private BusinessCriteria mBusinessCriteria = new BusinessCriteria();
    private List<BeanHouses> HousesList = new ArrayList<>();
    private HouseForm mHouseForm = new HouseForm();
    /**
     * -1 means no list item is selected.
     */
    private int selectedPos = -1;

    private int viewType = 1;
    private String type = "";
    private List<String> types = new ArrayList<>();
    private String housePropertyType = "";
    private String keywords = "";

    private MapHouseKeyworkDao mMapHouseKeyworkDao;//楼盘词库
    private MapKeyworkDao keyworkDao;//非楼盘词库

    private KeyworkBusinessDao mKeyworkBusinessDao;// 商圈

    private BusKeyworkDao mBusKeyworkDao;// 公交词库

    private BusRouteKeyworkDao mBusRouteKeyworkDao;//公交路线
    ///////////////////////////////////////////////////////
    @BindView(R.id.map_list_layout)
    FrameLayout map_list_layout;
    @BindView(R.id.map_bus_layout)
    LinearLayout map_bus_layout;
    @BindView(R.id.route_suggest_layout)
    RelativeLayout route_suggest_layout;
    @BindView(R.id.housing_key_layout)
    LinearLayout housing_key_layout;
    @BindView(R.id.busInfo_keyword_edt)
    EditText busInfo_keyword_edt;
    // 历史搜索
    @BindView(R.id.route_history_layout)
    LinearLayout route_history_layout;
    @BindView(R.id.route_history_delete)
    TextView route_history_delete;// 清空
    @BindView(R.id.route_key_listview)
    ListView route_key_listview;
    @BindView(R.id.route_tv)
    TextView route_tv;// 没有历史

    // 公交历史搜索
    @BindView(R.id.bus_history_delete)
    TextView bus_history_delete;// 清空
    @BindView(R.id.keyRoute_listview)
    ListView keyRoute_listview;
    @BindView(R.id.bus_tv)
    TextView bus_tv;// 没有历史
    private SuggestAdapter BusinessKeyListAdapter;
    private SuggestAdapter houseKeyListAdapter;
    private boolean SuggestStuats = true;

    @BindView(R.id.keyword_clear)
    View clearView;
    @BindView(R.id.map_edtx_search)
    ClearEditText map_edtx_search;
    ////////////////////////////////////////////////////////
    private BusSegmentListAdapter busAdapter;
    private StationBottomPanel mStationBottomPanel;
    private Location startLocation, endLocation;
    private Marker clickedMarker;
    private boolean showMarkerWindow;

    private Location index_location;
    private Timer carParkTimer;
    private boolean isFirst = true;
    private Location endLocation_ = new Location();
    private ResourceApi mResourceApi;

    public Handler mHandler;

    /**
     * Debounces search suggestions. Each keystroke schedules one of these, but only the one whose
     * text still matches currentSearchSuggest when it runs sends a message to mHandler, so only
     * the last input typed within the delay goes through.
     */
    class SearchSuggestThread implements Runnable {

        String newText;

        public SearchSuggestThread(String newval) {
            this.newText = newval;
        }

        @Override
        public void run() {
            // This runs on an executor thread, so it only posts to mHandler and does no UI work
            // itself. Text that changed during the delay is dropped here.
            if (newText != null && newText.equals(currentSearchSuggest)) {
                mHandler.sendMessage(mHandler.obtainMessage(0x65, newText));
            }
        }
    }

    // 公交换乘列表点击事件
    private void setOnItemClickLitener() {
        busAdapter.setOnItemClickLitener(new BusSegmentListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(final String busName) {
                MyLog.e("buslineName", "===========" + busName);
                showProgressDialog();// 动画加载
                String buslineName = busName;
                // Strips the line suffix so the search runs on the line name alone, e.g. "12路"
                // becomes "12" and "K1路快线" becomes "K1".
                if (busName.indexOf("路") != -1) {
                    buslineName = busName.split("路")[0];
                }
                mResourceApi.getMapSearchSuggest(0, buslineName, new ArrayList<>(), new BusinessCriteria(),
                        new JSONObjectCallback() {
                            @Override
                            public void onError(Throwable throwable) {
                                Toast.makeText(HomeMapActivity.this, getString(R.string.Missing_data), Toast.LENGTH_SHORT).show();

                            }

                            @Override
                            public void onFinish() {
                                // Runs after both onError and onResponse, so the progress dialog
                                // shown above is always dismissed.
                                hideProgressDialog();
                            }

                            @Override
                            public void onResponse(JSONObject response) {
                                MyLog.e("response", "==========" + response);
                                boolean success = response.optBoolean("success");
                                List<Object> mData = new ArrayList<Object>();
                                if (success) {

                                    JSONObject jsonData = response.optJSONObject("resultData");
                                    List<BaseBean> resources = JSONUtils.getJSONArray(jsonData.optString("content"));
                                    if (resources != null && resources.size() > 0) {
                                        // Only the first result is used. The loop always breaks
                                        // after one pass, whether or not a page was opened.
                                        for (BaseBean base : resources) {
                                            BeanSearch mSearch = new BeanSearch(base);
                                            // (公交)把该公交站名称传过去，然后打开页
                                            if (mSearch.getmBeanSearch() != null) {
                                                IntentBuilder.startWebViewActivity(HomeMapActivity.this, StringUtils.delHTMLTag(mSearch.getmBeanSearch().getCode()), mSearch.getmBeanSearch().getUrl(), null, "", true, true);
                                            } else {
                                                Toast.makeText(HomeMapActivity.this, getString(R.string.Missing_data), Toast.LENGTH_SHORT).show();
                                            }
                                            break;

                                        }
                                    } else {
                                        Toast.makeText(HomeMapActivity.this, getString(R.string.Missing_data), Toast.LENGTH_SHORT).show();

                                    }

                                } else {
                                    Toast.makeText(HomeMapActivity.this, getString(R.string.Missing_data), Toast.LENGTH_SHORT).show();

                                }

                            }
                        });

            }
        });
        // NAVI NAV
        busAdapter.setOnItemNaviClickLitener(new BusSegmentListAdapter.OnItemClickLitener_() {
            @Override
            public void onItemClick(SchemeBusStep schemeBusStep, int pos) {


                // Navigation opens only for a step that has a walk segment. The segment's last
                // walk point is the transfer point used as the end.
                if (schemeBusStep.getWalk() != null) {
                    LatLonPoint latLonPoint = getLastWalkPoint(schemeBusStep);
                    // endLocation_ is one shared instance that is overwritten on every click, so
                    // an earlier click's value never survives.
                    endLocation_.latitude = latLonPoint.getLatitude();
                    endLocation_.longitude = latLonPoint.getLongitude();
                    if (startLocation != null && endLocation != null) {

                        Intent intent = new Intent(HomeMapActivity.this,
                                MapActivity.class);
                        Bundle bundle = new Bundle();
                        Location currenet = startLocation;

                        // After the first steps, the route starts from the last walk point of the
                        // previous step instead of the search origin. If that step has no walk
                        // segment, no start point is put in the bundle.
                        if (pos > 2) {
                            //当前位置需要改变
                            currenet = new Location();
                            if (busAdapter.mBusStepList.get(pos - 1).getWalk() != null) {
                                LatLonPoint geo = getLastWalkPoint(busAdapter.mBusStepList.get(pos - 1));
                                currenet.latitude = geo.getLatitude();
                                currenet.longitude = geo.getLongitude();
                                bundle.putSerializable("com.lannoro.yp.StartPoint", currenet);
                            }
                        } else {
                            bundle.putSerializable("com.lannoro.yp.StartPoint", currenet);
                        }

                        //不是最后一段且换乘点有效时，用换乘点作为终点
                        if (busAdapter.mBusStepList.size() - 1 != pos && endLocation_.longitude > 0.0
                                && endLocation.latitude > 0.0) {
                            bundle.putSerializable("com.lannoro.yp.EndPoint", endLocation_);
                        } else {
                            bundle.putSerializable("com.lannoro.yp.EndPoint", endLocation);
                        }
                        intent.putExtras(bundle);
                        startActivity(intent);

                    }

                }
            }
        });
    }

    /**
     * 显示Marker对应的底部面板
     *
     * @param marker
     * @param isUpdate 为true时不重新显示面板
     */
    private boolean showBottomPanel(final Marker marker, boolean isUpdate) {
        // Markers with no attached object are ignored, and false is returned.
        Object object = marker.getObject();
        if (object == null)
            return false;
        clickedMarker = marker;
        showMarkerWindow = true;
        mBottomLayout.setVisibility(View.VISIBLE);
        if (object instanceof Business) {
            final Business business = (Business) object;
            // House markers keep the sliding panel in its current state. They load a building list
            // instead.
            if (!business.stationType.equals("house")) {// 不是楼盘就要弹底部面板
                mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
            // The return value decides below whether the camera is shifted to make room for the
            // info window.
            boolean isInfoWindow = clickMarker(marker, true);
            marker.setInfoWindowEnable(true);
            if (business.stationType.equals("shuttleStation")) {
                ShuttleStation shuttleStation;
                // When isUpdate is true, only the marker state is refreshed and the station panel
                // is not shown again.
                if (!isUpdate) {
                    showStationPanel();
                    shuttleStation = new ShuttleStation();
                    shuttleStation.id = business.id;
                    shuttleStation.name = business.signName;
                    shuttleStation.location = business.location;
                    shuttleStation.routes = business.sourceRoutes;
                    // A shuttle station with no routes gets no panel content.
                    if (shuttleStation.routes != null) {
                        mStationBottomPanel.show(business, shuttleStation, marker);
                    }
                }
            } else if (business.stationType.equals("busStation")) {
                BusStation busStation;
                if (!isUpdate) {
                    showStationPanel();
                    busStation = new BusStation();
                    busStation.id = business.id;
                    busStation.name = business.signName;
                    busStation.location = business.location;
                    busStation.routes = business.routes;
                    mStationBottomPanel.show(business, busStation, marker);
                }
            } else if (business.stationType.equals("taxiStation")) {
                TaxiStation taxiStation;
                if (!isUpdate) {
                    showStationPanel();
                    taxiStation = new TaxiStation();
                    taxiStation.id = business.id;
                    taxiStation.name = business.signName;
                    taxiStation.location = business.location;
                    taxiStation.index = business.listIndex;
                    taxiStation.description = business.description;
                    mStationBottomPanel.show(business, taxiStation, marker);
                }
            } else if (business.stationType.equals("house")) {
                // 楼盘点击事件
                mHouseForm = new HouseForm();
                mHouseForm.housePropertyType = housePropertyType;
                mHouseForm.buildingNames.add(business.signName);
                HousesList.clear();
                showProgressDialog();
                // 请求数据
                initHouseData(false, 0);
            } else {
                hideStationPanel();
                if (!isUpdate)
                    showBusinessPanel(business);
                if (isInfoWindow) {
                    // 由于底部面板的出现以及底部面板的高度
                    // 居中显示无法进行, 需要手动偏移地图显示中心点
                    float deltaY = mMapView.getBottom() - getBottomPanelHeight();
                    deltaY *= .65F;
                    Point clickedPoint = aMap.getProjection().toScreenLocation(clickedMarker.getPosition());
                    // mMapView.getRight() / 2 is integer division, so the center is rounded down
                    // before it is converted to float.
                    float distX = clickedPoint.x - (mMapView.getRight() / 2);
                    float distY = clickedPoint.y - (deltaY);
                    CameraUpdate update = CameraUpdateFactory.scrollBy(distX, distY);
                    aMap.animateCamera(update);
                    clickedMarker.showInfoWindow();
                }
            }
            // true is returned only for Business objects. Every other type falls through to false.
            return true;
        } else if (object instanceof BusStation) {
            hideBusinessPanel();
            showStationPanel();
            BusStation busStation = (BusStation) object;
            mStationBottomPanel.show(new Business(), busStation, marker);
        } else if (object instanceof ShuttleStation) {
            hideBusinessPanel();
            showStationPanel();
            ShuttleStation shuttleStation = (ShuttleStation) object;
            if (shuttleStation.routes != null)
                mStationBottomPanel.show(new Business(), shuttleStation, marker);
        } else if (object instanceof CarPark) {
            hideBusinessPanel();
            showStationPanel();
            CarPark carPark = (CarPark) object;
            mStationBottomPanel.show(new Business(), carPark, marker);
        } else if (object instanceof TaxiStation) {
            hideBusinessPanel();
            showStationPanel();
            TaxiStation taxiStation = (TaxiStation) object;
            mStationBottomPanel.show(new Business(), taxiStation, marker);
        }
        return false;
    }

    private void showBusinessPanel(Business business) {
        // A new panel is built on every call, wrapping the same mBottomLayout.
        mBusinessPanel = new BusinessBottomPanel(mBottomLayout);
        mBusinessPanel.show(business);
    }

    //******************************************** 词库提示开始 *******************************************//
    private void showKeyHistory() {
        // Does nothing until the non-building keyword DAO exists.
        if (keyworkDao == null) {
            return;
        }
        // 地址
        List<BeanSearch> list = keyworkDao.getKeyworks();
        ArrayList<String> arrayList = new ArrayList<>();
        if (!list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                arrayList.add(list.get(i).getTitle());
            }
        }
        onKeyListDataSetChanged(arrayList, list, true);

        // 类型词
        List<String> standardTags = new ArrayList<>();
        // The type-word grid is always reset to empty here.
        standardTags.clear();
        onKeyGridDataSetChanged(standardTags);
    }

    // 商圈词历史缓存
    private void showBusinessKeyHistory() {
        List<BeanSearch> arrayList = mKeyworkBusinessDao.getKeyworks();
        List<String> mData = new ArrayList<>();
        if (!arrayList.isEmpty()) {
            for (int i = 0; i < arrayList.size(); i++) {
                mData.add(arrayList.get(i).getSignName());
            }
        }

        // The DAO is read first. If the adapter has not been created yet, the result is discarded.
        if (BusinessKeyListAdapter == null) {
            return;
        }
        BusinessKeyListAdapter.initDatas(mData, arrayList);
        BusinessKeyListAdapter.notifyDataSetChanged();
    }
    // 楼盘词历史缓存
    private void showHouseKeyHistory() {
        List<BeanHouses> arrayList = mMapHouseKeyworkDao.getKeyworks();
        List<String> mData = new ArrayList<>();
        if (!arrayList.isEmpty()) {
            for (int i = 0; i < arrayList.size(); i++) {
                mData.add(arrayList.get(i).getBuildingName());
            }
        }
        if (houseKeyListAdapter == null) {
            return;
        }
        houseKeyListAdapter.initHouseDatas(mData, arrayList);
        houseKeyListAdapter.notifyDataSetChanged();

    }
    //公交
    private void showBusRouteKeyHistory() {
        List<BeanSearch> arrayList = mBusRouteKeyworkDao.getKeyworks();
        List<String> mData = new ArrayList<>();
        if (!arrayList.isEmpty()) {
            keyRoute_listview.setVisibility(View.VISIBLE);
            bus_history_delete.setVisibility(View.VISIBLE);
            bus_tv.setVisibility(View.GONE);
            for (int i = 0; i < arrayList.size(); i++) {
                // Each entry is shown as "start-end", e.g. "A-B".
                mData.add(arrayList.get(i).getStartName() + "-" + arrayList.get(i).getEndName());
            }

        } else {
            keyRoute_listview.setVisibility(View.GONE);
            bus_history_delete.setVisibility(View.GONE);
            bus_tv.setVisibility(View.VISIBLE);
        }
        onBusRouteListDataSetChanged(mData, arrayList, true);

    }

    private void showRouteKeyHistory() {
        List<BeanSearch> arrayList = mBusKeyworkDao.getKeyworks();
        List<String> mData = new ArrayList<>();
        // The history list shows only while the input is empty. Any text switches to the
        // suggestion list.
        boolean isEmpty = TextUtils
                .isEmpty(busInfo_keyword_edt.getText().toString());
        if (isEmpty) {
            route_suggest_layout.setVisibility(View.GONE);
            route_history_layout.setVisibility(View.VISIBLE);
        } else {
            route_suggest_layout.setVisibility(View.VISIBLE);
            route_history_layout.setVisibility(View.GONE);
        }
        if (!arrayList.isEmpty()) {
            route_key_listview.setVisibility(View.VISIBLE);
            route_history_delete.setVisibility(View.VISIBLE);
            route_tv.setVisibility(View.GONE);
            for (int i = 0; i < arrayList.size(); i++) {
                mData.add(arrayList.get(i).getTitle());
            }

        } else {
            route_key_listview.setVisibility(View.GONE);
            route_history_delete.setVisibility(View.GONE);
            route_tv.setVisibility(View.VISIBLE);

        }

        onRouteKeyListDataSetChanged(mData, arrayList, true);
    }

    private void showVisibilityClear(boolean show) {
        clearView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * 延迟500毫秒后发送搜索提示消息
     *
     * @param filterString
     */

    private void showSearchTip(String filterString) {
        SuggestStuats = true;
        // With the equality check in SearchSuggestThread, text that is replaced within 500 ms
        // never reaches the handler.
        scheduledExecutor.schedule(new SearchSuggestThread(filterString), 500, TimeUnit.MILLISECONDS);
    }

    //******************************************** 词库提示结束 *******************************************//

    // 定时刷新停车场
    private void startTimer() {
        // The timer starts only once. The next call after stopTimer creates a new one.
        if (carParkTimer != null) {
            return;
        }
        this.isFirst = false;
        carParkTimer = new Timer();
        // Fires first after 1 s, then every 30 s. The timer thread only posts carParkRunnable, so
        // the refresh runs on mHandler's thread.
        carParkTimer.schedule(new TimerTask() {

            @Override
            public void run() {
                mHandler.post(carParkRunnable);
            }
        }, 1 * 1000, 30 * 1000);
    }

    private void stopTimer() {
        if (mHandler != null) {
            // This clears every pending callback and message on mHandler, including queued search
            // suggestions, not only the car-park refresh.
            mHandler.removeCallbacksAndMessages(null);
        }
        if (carParkTimer != null) {
            carParkTimer.cancel();
            carParkTimer = null;
        }
    }

    private void toSearch(String minfo) {
        housing_key_layout.setVisibility(View.GONE);
        map_edtx_search.setText(minfo);
        // The previous index_location is kept only when the activity was started with the
        // BusinessDetailActivity extra.
        if (getIntent().getStringExtra("BusinessDetailActivity") == null) {
            index_location = null;
        }
        // Drops pending suggestions and refreshes so a late message cannot override this search.
        mHandler.removeCallbacksAndMessages(null);
        type = "";
        housePropertyType = "";
        keywords = minfo;
        boolean isBusiness = false;
        // A "business" entry in types switches to the business-area search with this keyword.
        // Every "business" entry found triggers its own load.
        if (types.size() > 0) {
            for (int s=0;s< types.size(); s++) {
                if (types.get(s).equals("business")) {
                    isBusiness = true;
                    mBusinessCriteria.keyword = keywords;
                    viewType = 2;
                    selectedPos = -1;
                    changeSearchStatus(false);
                    hideMarkerInfoWindow();
                    hideBottomPanel();
                    isrulerView = true;
                    isShowRulerView();
                    stopTimer();
                    showProgressDialog();
                    LoadBusiness(0, false);
                }
            }
        }
        if(!isBusiness){
            // An empty keyword clears the map and hides the list, bus layout and sliding panel
            // instead of searching.
            if (!TextUtils.isEmpty(minfo)) {
                showProgressDialog();
                checkCategoryByKeyword(minfo, type, types,"");
            } else {
                ClearAll();
                mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
                map_list_layout.setVisibility(View.GONE);
                map_bus_layout.setVisibility(View.GONE);
            }
        }
        //GA.搜索关键词
        GAUtils.trackSearchPromotion(minfo);
    }

    private void updateRangeTabText() {
        String tabText = null;
        for (LocationRange item : rangeAdapter.getDatas()) {
            // The first selected range with a positive id names the tab. If none matches, the
            // default range label is used.
            if (item.selected && item.id > 0L) {
                tabText = item.name;
                break;
            }
        }
        if (tabText == null)
            tabText = getString(R.string.business_range);
        mDropDownMenu.setTabText(tabText);
    }
}
