package com.lannoro.yp.activity;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.adapter.BusResultRecyclerAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.dao.BusKeyworkDao;
import com.lannoro.yp.dao.BusRouteKeyworkDao;
import com.lannoro.yp.dao.KeyworkBusinessDao;
import com.lannoro.yp.dao.MapHouseKeyworkDao;
import com.lannoro.yp.dao.MapKeyworkDao;
import com.lannoro.yp.event.LocationEvent;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.CustomMapActivity;
import com.lannoro.yp.map.adapter.BusSegmentListAdapter;
import com.lannoro.yp.map.adapter.DriveSegmentListAdapter;
import com.lannoro.yp.map.cluster.Cluster;
import com.lannoro.yp.map.cluster.ClusterClickListener;
import com.lannoro.yp.map.cluster.ClusterItem;
import com.lannoro.yp.map.cluster.ClusterOverlay;
import com.lannoro.yp.map.overlay.BusRouteOverlay;
import com.lannoro.yp.map.overlay.DriveRouteColorfulOverLay;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanSearch;
import com.lannoro.yp.model.BusinessCriteria;
import com.lannoro.yp.model.Location;
import com.lannoro.yp.ui.ViewIndicator;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.StringUtils;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * Map screen that shows bus and drive route results in a sliding panel and opens business details
 * from cluster taps.
 */
public class HomeMapActivity extends CustomMapActivity implements ClusterClickListener, RouteSearch.OnRouteSearchListener {
    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout mSlidingUpPanelLayout;
    @BindView(R.id.dragBar)
    View mDragBar;

    @BindView(R.id.Drive_layout)
    LinearLayout Drive_layout;
    @BindView(R.id.busTitle_layout)
    LinearLayout busTitle_layout;
    @BindView(R.id.busRoute_layout)
    LinearLayout busRoute_layout;
    @BindView(R.id.gps_rv_content)
    RecyclerView gps_rv_content;
    @BindView(R.id.map_navi_layout)
    RelativeLayout map_navi_layout;
    @BindView(R.id.bus_layout)
    LinearLayout bus_layout;
    @BindView(R.id.map_busTitle_layout)
    ViewPager map_busTitle_layout;
    @BindView(R.id.bus_view)
    LinearLayout bus_view;
    @BindView(R.id.drive_rv_content)
    LinearLayout drive_rv_content;
    @BindView(R.id.segment_list_layout)
    ListView segment_list_layout;

    @BindView(R.id.bus_keyword_layout)
    RelativeLayout bus_keyword_layout;
    @BindView(R.id.bus_history_layout)
    LinearLayout bus_history_layout;
    @BindView(R.id.map_gps_layout)
    LinearLayout map_gps_layout;

    private DriveRouteResult mDriveRouteResult;//路线规划结果
    private BusRouteResult mBusRouteResult;//路线规划结果
    private LatLonPoint mStartPoint;//路线起点
    private DriveRouteColorfulOverLay drivingRouteOverlay;
    private BusRouteOverlay mBusrouteOverlay;
    private BusSegmentListAdapter busAdapter;
    public AlertDialog builder;
    public ArrayList<View> views = new ArrayList<View>();
    /**
     * Stays true until a bus or drive search returns at least one path.
     */
    private boolean firstSearched = true;
    private int position=0;
    /**
     * Set to 1 when a bus route is picked from the result list.
     */
    private int busStatus=0;
    private List<View> drive=new ArrayList<View>();
    /**
     * Selects which route callback may update the UI: 0 for bus, 2 for drive.
     */
    private int seletFromMap = 0;

    private List<BeanSearch> busSearchList;
    private MapKeyworkDao keyworkDao;
    private BusKeyworkDao mBusKeyworkDao;
    private BusRouteKeyworkDao mBusRouteKeyworkDao;
    private ClusterOverlay mClusterOverlay;
    public Handler mHandler;
    private KeyworkBusinessDao mKeyworkBusinessDao;
    private MapHouseKeyworkDao mMapHouseKeyworkDao;
    private ResourceApi mResourceApi;
    public Location mSelectionLocation;
    private CustomMapActivity.LocationRangeDropDownAdapter rangeAdapter;
    private List<BeanSearch> searchList;
    private boolean searchStatus;
    private List<BeanSearch> searchSuggestList;
    private ViewIndicator viewIndicator;
    private BusinessCriteria mBusinessCriteria = new BusinessCriteria();


    /**
     * Builds the bus result list, the pager of route titles with its indicator, the step list and
     * the overlay for the first path.
     */
    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int errorCode) {
        MyLog.e("巴士","======================"+seletFromMap);
        // Bus results are used only while seletFromMap is 0. Otherwise the result is dropped and
        // only the route overlay is removed.
        if(seletFromMap==0) {
            getTaskMapnavigation();
            mDragBar.setVisibility(View.INVISIBLE);
            bus_layout.setVisibility(View.VISIBLE);
            mSlidingUpPanelLayout.setScrollableView(segment_list_layout);
            busTitle_layout.setVisibility(View.VISIBLE);
            busRoute_layout.setVisibility(View.GONE);
            Drive_layout.setVisibility(View.GONE);
            bus_keyword_layout.setVisibility(View.VISIBLE);
            bus_history_layout.setVisibility(View.GONE);
            // Adapters and the map are cleared before errorCode is checked, so a failed or empty
            // search leaves an empty panel and map.
            segment_list_layout.setAdapter(null);
            map_busTitle_layout.setAdapter(null);
            removeFromMap();
            hideProgressDialog();
            aMap.clear();
            if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
                if (busRouteResult != null && busRouteResult.getPaths() != null) {
                    mBusRouteResult = busRouteResult;
                    firstSearched = false;
                    if (mBusRouteResult.getPaths().size() > 0) {
                        gps_rv_content.setVisibility(View.VISIBLE);
                        map_navi_layout.setVisibility(View.GONE);
                        // 路线计算成功，绘制路线
                        final BusResultRecyclerAdapter adapter = new BusResultRecyclerAdapter(this, busRouteResult);
                        gps_rv_content.setAdapter(adapter);
                        adapter.setOnItemClickLitener(new BusResultRecyclerAdapter.OnItemClickLitener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // Picking a result hides the list and moves the pager and
                                // indicator to that route before the panel is anchored.
                                bus_layout.setVisibility(View.GONE);
                                map_busTitle_layout.setCurrentItem(position);
                                viewIndicator.setCurrentIndex_(position);
                                busStatus=1;
                                map_gps_layout.setVisibility(View.GONE);
                                mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
                            }
                        });
                        adapter.setOnItemTitleClickLitener(new BusResultRecyclerAdapter.OnItemTitleClickLitener() {
                            @Override
                            public void onItemClick(View view, String title) {
                                showProgressDialog();
                                // A title containing "路" is cut to the text before its first "路",
                                // e.g. "12路" becomes "12", before it is sent as the search
                                // keyword.
                                if(title.indexOf("路")!=-1){
                                    title=title.split("路")[0];
                                }
                                mResourceApi.getMapSearchSuggest(0, title, new ArrayList<BeanSearch>(), new BusinessCriteria(), new JSONObjectCallback() {
                                    @Override
                                    public void onError(Throwable e) {
                                        Toast.makeText(HomeMapActivity.this, getString(R.string.Missing_data), Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onFinish() {
                                        hideProgressDialog();
                                    }

                                    @Override
                                    public void onResponse(JSONObject response) {
                                        MyLog.e("response", "==========" + response);
                                        boolean success = response.optBoolean("success");
                                        ArrayList<BeanSearch> requestData = new ArrayList<BeanSearch>();
                                        if (success) {
                                            JSONObject json_data = response.optJSONObject("resultData");
                                            List<? extends BaseBean> parseArray = JSONUtils.getJSONArray(json_data.optString("content"));
                                            if (parseArray != null && parseArray.size() > 0) {
                                                // Only the first parsed item is used. The loop
                                                // returns after it and either opens the web view or
                                                // shows the toast.
                                                for (BaseBean baseBean : parseArray) {
                                                    BeanSearch beanSearch = new BeanSearch(baseBean);
                                                    if (beanSearch.getmBeanSearch() != null) {
                                                        com.lannoro.yp.activity.IntentBuilder.startWebViewActivity(HomeMapActivity.this, StringUtils.delHTMLTag(beanSearch.getmBeanSearch().getCode()), beanSearch.getmBeanSearch().getUrl(), null, "", true, true);
                                                    } else {
                                                        Toast.makeText(HomeMapActivity.this, getString(R.string.Missing_data), Toast.LENGTH_SHORT).show();
                                                    }
                                                    return;
                                                }
                                            }
                                        }
                                        // Reached on failure, a missing content array, or an empty
                                        // result. Each of these shows the same toast.
                                        Toast.makeText(HomeMapActivity.this, getString(R.string.Missing_data), Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        });


                        // Each path is wrapped in its own BeanSearch, so pager page i, indicator
                        // index i and path i all refer to the same route.
                        final List<BeanSearch> mBusPathList=new ArrayList<BeanSearch>();
                        for (int i = 0; i<mBusRouteResult.getPaths().size(); i++) {
                            BeanSearch beanSearch=new BeanSearch();
                            beanSearch.mBusPath=mBusRouteResult.getPaths().get(i);
                            mBusPathList.add(beanSearch);
                        }
                        if (mBusPathList.size() > 0) {
                            // BusRouteTitleAdapter pages come from views, so views is cleared
                            // before this result's titles are added.
                            views.clear();
                            bus_view.removeAllViews();

                            for (int i = 0; i<mBusPathList.size(); i++) {
                                setBusTitle(mBusPathList.get(i).mBusPath);
                            }

                            busAdapter = new BusSegmentListAdapter(this,mBusPathList.get(position).mBusPath.getSteps());
                            setOnItemClickLitener();
                            segment_list_layout.setAdapter(busAdapter);

                            // A new indicator is made for every result. bus_view was emptied
                            // above, so only one indicator is shown.
                            viewIndicator = new ViewIndicator(this);
                            viewIndicator.setIndicatorViewNum_(mBusPathList.size());
                            viewIndicator.setCurrentIndex_(position);
                            bus_view.addView(viewIndicator);
                        }
                        map_busTitle_layout.setAdapter(new BusRouteTitleAdapter());
                        map_busTitle_layout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                            }

                            @Override
                            public void onPageSelected(int i) {
                                viewIndicator.setCurrentIndex_(i);
                                busAdapter = new BusSegmentListAdapter(HomeMapActivity.this,mBusPathList.get(i).mBusPath.getSteps());
                                setOnItemClickLitener();
                                segment_list_layout.setAdapter(busAdapter);
                                // The previous route overlay is removed before the one for page i
                                // is added, so only one bus route is drawn at a time.
                                removeFromMap();
                                mBusrouteOverlay = new BusRouteOverlay(HomeMapActivity.this, aMap, mBusRouteResult.getPaths().get(i), mBusRouteResult.getStartPos(),
                                        mBusRouteResult.getTargetPos());
                                mBusrouteOverlay.removeFromMap();
                                mBusrouteOverlay.addToMap();
                            }

                            @Override
                            public void onPageScrollStateChanged(int i) {
                            }
                        });


                        mBusrouteOverlay = new BusRouteOverlay(this, aMap, mBusRouteResult.getPaths().get(0), mBusRouteResult.getStartPos(),
                                mBusRouteResult.getTargetPos());
                        mBusrouteOverlay.removeFromMap();
                        mBusrouteOverlay.addToMap();
                        // mStartPoint must be set before a search is issued. Zoom level 13 centers
                        // on the start, not on the route bounds.
                        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mStartPoint.getLatitude(), mStartPoint.getLongitude()), 13));

                        // The slide offset is read when this runs 300 ms later, not when the
                        // result arrives. The camera is then shifted so the start point centers in
                        // the part of the map left visible above the panel.
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Worked example: getBottom() 1200 and slide offset 0.4 give a
                                // visible height of 720, a center of 600 and an offset of 600 -
                                // 360 = 240 px. getBottom() / 2 is integer division, so an odd
                                // height such as 1201 gives 600.
                                float current = mMapView.getBottom() * (1 - mSlidingUpPanelLayout.getSlideOffset());//地图可见部分的高度
                                float center = mMapView.getBottom() / 2;
                                float offset = center - (current / 2);//地图中心的位置偏移量
                                aMap.animateCamera(CameraUpdateFactory.scrollBy(0, offset));
                            }
                        }, 300);
                        // The return skips the fallback below that shows map_navi_layout and hides
                        // the result list.
                        return;
                    } else if (mBusRouteResult.getPaths() == null && firstSearched) {
                        showToast(R.string.message_no_result);
                    }
                } else {
                    // The no-result toast appears only while no search has yet succeeded.
                    if (firstSearched)
                        showToast(R.string.message_no_result);
                }
                map_navi_layout.setVisibility(View.VISIBLE);
                gps_rv_content.setVisibility(View.GONE);

            } else {
                map_navi_layout.setVisibility(View.VISIBLE);
                gps_rv_content.setVisibility(View.GONE);
                MyLog.e(BaseActivity.LOG_TAG, "错误码：" + errorCode);
            }
        }else{
            removeFromMap();
        }
    }

    @Override
    public void onClick(Marker marker, List<ClusterItem> clusterItems) {
        // The marker's object must be a Cluster here. ID "1" zooms to fit all items with 16 px
        // padding. Any other ID opens the bottom panel for the cluster's business.
        Cluster cluster = (Cluster) marker.getObject();
        if (cluster.getID().equals("1")) {
            LatLngBounds.Builder b = LatLngBounds.builder();
            for (ClusterItem clusterItem : clusterItems) {
                b.include(clusterItem.getPosition());
            }
            LatLngBounds bounds = b.build();
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 16));
        } else {
            mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            aMap.setOnMapClickListener(mMapClickListener);
            aMap.setOnPOIClickListener(null);
            // The marker's object is swapped from the Cluster to its business before the marker is
            // passed to showBottomPanel.
            marker.setObject(cluster.getBusiness());
            showBottomPanel(marker, false);
        }

    }

    /**
     * Closes each DAO that was created, clears the search lists, then tears down the map.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (null != keyworkDao) {
            keyworkDao.closeDb();
        }
        if (null != mBusKeyworkDao) {
            mBusKeyworkDao.closeDb();
        }
        if (null != mBusRouteKeyworkDao) {
            mBusRouteKeyworkDao.closeDb();
        }
        if (null != mMapHouseKeyworkDao) {
            mMapHouseKeyworkDao.closeDb();
        }
        if (null != mKeyworkBusinessDao) {
            mKeyworkBusinessDao.closeDb();
        }
        searchList = null;
        busSearchList = null;
        searchSuggestList = null;
        // Pending delayed camera scrolls are dropped here because they use aMap, which is set to
        // null at the end of this method.
        if (null != mHandler) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (searchStatus) {
            changeSearchStatus(false);
        }
        if (null != aMap) {
            aMap.removecache();
        }
        clearMap();
        if (mClusterOverlay != null) {
            mClusterOverlay.onDestroy();
            mClusterOverlay = null;
        }
        // aMap is nulled only after clearMap() and the cluster overlay teardown, so it stays
        // usable up to that point.
        aMap = null;
    }

    /**
     * Shows the first drive path on the map and in the step list, and adds a title for every
     * returned path.
     */
    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int errorCode) {

        MyLog.e("驾车errorCode="+errorCode,"======================"+seletFromMap);
        // Drive results are used only while seletFromMap is 2. Any other mode just removes the
        // route overlay.
        if(seletFromMap==2) {
            getTaskMapnavigation();
            hideProgressDialog();
            mDragBar.setVisibility(View.INVISIBLE);
            mSlidingUpPanelLayout.setScrollableView(segment_list_layout);
            busTitle_layout.setVisibility(View.GONE);
            busRoute_layout.setVisibility(View.GONE);
            Drive_layout.setVisibility(View.VISIBLE);
            segment_list_layout.setAdapter(null);
            bus_layout.setVisibility(View.GONE);

            drive.clear();
            drive_rv_content.removeAllViews();
            removeFromMap();


            if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
                if (driveRouteResult != null && driveRouteResult.getPaths() != null) {
                    if (driveRouteResult.getPaths().size() > 0) {
                        mDriveRouteResult = driveRouteResult;
                        firstSearched = false;
                        // Only the first drive path is drawn and listed step by step. All paths
                        // still get a title below.
                        final DrivePath drivePath = driveRouteResult.getPaths().get(0);

                        // A null first path leaves the panel cleared without drawing anything.
                        if (drivePath == null) {
                            return;
                        }

                        drivingRouteOverlay = new DriveRouteColorfulOverLay(aMap, drivePath,
                                mDriveRouteResult.getStartPos(),
                                mDriveRouteResult.getTargetPos(), null);
                        drivingRouteOverlay.setNodeIconVisibility(false);
                        drivingRouteOverlay.setIsColorfulline(true);
                        drivingRouteOverlay.removeFromMap();
                        drivingRouteOverlay.addToMap();

                        for (int i = 0; i < mDriveRouteResult.getPaths().size(); i++) {
                            // is0 is true only for the first path.
                            boolean is0 = i > 0 ? false : true;
                            setDriveTitle(is0, i, mDriveRouteResult.getPaths().get(i));

                        }

                        DriveSegmentListAdapter adapter = new DriveSegmentListAdapter(HomeMapActivity.this, drivePath.getSteps());
                        segment_list_layout.setAdapter(adapter);

                        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mStartPoint.getLatitude(), mStartPoint.getLongitude()), 13));

                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                float current = mMapView.getBottom() * (1 - mSlidingUpPanelLayout.getSlideOffset());//地图可见部分的高度
                                float center = mMapView.getBottom() / 2;
                                float offset = center - (current / 2);//地图中心的位置偏移量
                                aMap.animateCamera(CameraUpdateFactory.scrollBy(0, offset));
                            }
                        }, 300);
                    } else if (driveRouteResult.getPaths() == null) {
                        showToast(getString(R.string.message_no_result));
                    }

                } else {
                    showToast(getString(R.string.message_no_result));
                }

            } else {
                MyLog.e(BaseActivity.LOG_TAG, "错误码：" + errorCode);
            }
        }else{
            removeFromMap();
        }

    }

    @Subscribe
    public void onEventMainThread(LocationEvent event) {
        if (event != null) {
            mSelectionLocation = new Location(event.address, event.latitude, event.longitude);
            // setLocation reads the range distance before the range is reset below. Moving these
            // lines would apply the default distance instead.
            mBusinessCriteria.setLocation(mSelectionLocation.latitude, mSelectionLocation.longitude, rangeAdapter.getDistance());
            closeDropDownMenu();
            // After a location change, distance is reset to 0 and min and max to -1, and the range
            // menu returns to its default before filtering.
            mBusinessCriteria.distance=0;
            mBusinessCriteria.minDistance=-1;
            mBusinessCriteria.maxDistance=-1;
            rangeAdapter.onDefault(false);
            rangeAdapter.onSelection();
            doFilter(false);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back also triggers Down() after super has run. The method returns false whatever super
        // returned.
        super.onKeyDown(keyCode, event);
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Down();
        }
        return false;
    }

    /**
     * Each page is one of the prebuilt title views in views.
     */
    class BusRouteTitleAdapter extends PagerAdapter {

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // The page view itself is the key returned by instantiateItem.
            return arg0==arg1;
        }
        @Override
        public int getCount() {

            // views is rebuilt before a new adapter is set, so the page count matches the current
            // result.
            return views.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position,
                                Object object) {
            // destroyItem looks up the page by position, so views must still hold that page's
            // view.
            container.removeView(views.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = views.get(position);
            container.addView(view);
            return view;
        }
    }
}
