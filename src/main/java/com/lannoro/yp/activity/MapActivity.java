/*
 * Runs turn-by-turn navigation on the AMap navigation SDK between the start and end Location
 * passed in the intent. onCreate gets the shared AMapNavi instance, registers this activity as its
 * listener and sets up the AMapNaviView; once the SDK reports onInitNaviSuccess, a walking or
 * driving route is calculated depending on the Gpstype extra. For driving, multiple-route mode is
 * on, and the AMapCalcRouteResult callback selects the route named by the index extra, while the
 * int[] success callback starts navigation. The view receives the activity's lifecycle calls,
 * onDestroy stops navigation and releases the shared instance, and most listener callbacks are
 * empty.
 */
package com.lannoro.yp.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.amap.api.maps.AMapException;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.lannoro.yp.R;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.Location;

import java.util.ArrayList;
import java.util.List;

public class MapActivity extends Activity implements AMapNaviListener, AMapNaviViewListener {

    protected AMapNavi mAMapNavi;    //导航对象(单例)
    private AMapNaviView mAMapNaviView;    //导航view
    protected List<NaviLatLng> mWayPointList;    //途中经停点
    private Location startLocation,endLocation;
    /**
     * The driving route call takes lists of start and end points; each list gets the single point
     * from the intent locations.
     */
    protected final List<NaviLatLng> sList = new ArrayList<NaviLatLng>();    //起点坐标集合
    protected final List<NaviLatLng> eList = new ArrayList<NaviLatLng>();    //终点坐标集合

    int strategy = 0;

    int id = -1;
    int status = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);

        // If getInstance throws, mAMapNavi stays null, and the later null checks skip route work
        // and navigation cleanup while the view still starts.
        try {
            mAMapNavi = AMapNavi.getInstance(getApplicationContext());
            mAMapNavi.addAMapNaviListener(this);
            mAMapNavi.setUseInnerVoice(false); // true 使用内部语音播报 false外部语音播报
        } catch (AMapException e) {
            e.printStackTrace();
        }
        mAMapNaviView = (AMapNaviView) findViewById(R.id.map);
        // The view needs the saved state here, and it also receives onPause, onResume and
        // onDestroy below.
        mAMapNaviView.onCreate(savedInstanceState);
        mAMapNaviView.setAMapNaviViewListener(this);
        if (mAMapNavi != null) {
            // The result is only logged.
            boolean value = mAMapNavi.reCalculateRoute(1);
            MyLog.e("reCalculate", "============" + value);
        }
        endLocation = (Location) this.getIntent().getSerializableExtra("com.lannoro.yp.EndPoint");
        // A missing or invalid end point closes the activity; finish does not end onCreate, so the
        // start point is still read below.
        if (endLocation == null || !endLocation.validPoint()) {
            finish();
        }
        startLocation = (Location) this.getIntent().getSerializableExtra("com.lannoro.yp.StartPoint");
    }

    /**
     * 实现AMapNaviViewListener的回调事件
     */

    @Override
    public void onNaviSetting() {
    }

    @Override
    public void onNaviCancel() {
        // Cancelling navigation in the view closes the activity.
        finish();
    }

    @Override
    public boolean onNaviBackClick() {
        return false;
    }

    @Override
    public void onNaviMapMode(int isLock) {
    }

    @Override
    public void onNaviTurnClick() {
    }

    /**
     * 地图上下一个路口的点击事件回调
     */
    @Override
    public void onNextRoadClick() {
    }

    /**
     * 地图上扫描的点击事件回调
     */
    @Override
    public void onScanViewButtonClick() {
    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {

    }

    @Override
    public void onLockMap(boolean isLock) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The view is destroyed after super.onDestroy; when the SDK instance exists, navigation is
        // stopped before the shared instance is destroyed.
        mAMapNaviView.onDestroy();
        if (mAMapNavi != null) {
            mAMapNavi.stopNavi();
            AMapNavi.destroy();
        }
    }

    @Override
    public void onInitNaviFailure() {
    }

    @Override
    public void onInitNaviSuccess() {

        if (mAMapNavi != null) {
            try {
                // Any exception from strategyConvert is only printed, and strategy keeps its old
                // value.
                strategy = this.mAMapNavi.strategyConvert(true, false, false, false, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Gpstype 0 calculates a walking route; any other value, including the default 2 when
            // the extra is missing, calculates a driving route.
            if (getIntent().getIntExtra("Gpstype", 2) == 0) {
                mAMapNavi.calculateWalkRoute(new NaviLatLng(startLocation.latitude, startLocation.longitude), new NaviLatLng(endLocation.latitude, endLocation.longitude));//步行算路
            } else {
                MyLog.e("导航", "=============" + getIntent().getIntExtra("index", 0));
                NaviLatLng mStartLatlng = new NaviLatLng(startLocation.latitude, startLocation.longitude);
                NaviLatLng mEndLatlng = new NaviLatLng(endLocation.latitude, endLocation.longitude);
                sList.add(mStartLatlng);
                eList.add(mEndLatlng);
                // Multiple-route mode lets the SDK return several route ids, which
                // onCalculateRouteSuccess then picks from.
                mAMapNavi.setMultipleRouteNaviMode(true);

                // No waypoints are passed.
                mAMapNavi.calculateDriveRoute(sList, eList, null, 10);//起点，终点，途经点，策略
            }

        }

    }

    @Override
    public void onStartNavi(int i) {
    }

    @Override
    public void onTrafficStatusUpdate() {
    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {
    }

    /**
     * 播放转弯播报
     */
    @Override
    public void onGetNavigationText(int type, String text) {
    }

    @Override
    public void onGetNavigationText(String s) {
    }

    @Override
    public void onEndEmulatorNavi() {
    }

    @Override
    public void onArriveDestination() {//到达目的地
        // Arrival is only shown as a short toast, and the activity stays open.
        Toast.makeText(this, "到達目的地", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCalculateRouteFailure(int i) {//失败
    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {
        if (mAMapNavi != null) {
            // Navigation starts only after a route has been calculated, and only when the SDK
            // instance exists.
            mAMapNavi.startNavi(1);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mAMapNaviView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mAMapNaviView.onResume();
    }

    @Override
    public void onArrivedWayPoint(int index) {
    }

    /**
     * 路线计算成功再选取路线
     */
    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
        MyLog.e("onCalculateRouteSuccess", "==========");
        // Only driving routes choose a path. Example: with index 1 and three route ids,
        // getRouteid()[1] becomes the main path; with index 3 and three ids, no path is selected
        // here.
        if (getIntent().getIntExtra("Gpstype", 2) != 0) {
            if (getIntent().getIntExtra("index", 0) < aMapCalcRouteResult.getRouteid().length) {
                if (mAMapNavi != null) {
                    MyLog.e("getRouteid", "==========" + aMapCalcRouteResult.getRouteid()[getIntent().getIntExtra("index", 0)]);
                    mAMapNavi.selectMainPathID(aMapCalcRouteResult.getRouteid()[getIntent().getIntExtra("index", 0)]);
                }
            }
        }
    }

    @Override
    public void notifyParallelRoad(int i) {
    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {
    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {
    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {
    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {
    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {
    }

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {
    }

    @Override
    public void hideCross() {
    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {
    }

    @Override
    public void hideModeCross() {
    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1) {
    }

    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {
    }

    @Override
    public void hideLaneInfo() {
    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {
    }

    @Override
    public void onNaviViewShowMode(int i) {

    }

    @Override
    public void onNaviViewLoaded() {

    }

    @Override
    public void onPlayRing(int i) {

    }

    @Override
    public void onMapTypeChanged(int i) {

    }

    @Override
    public void onGpsSignalWeak(boolean b) {

    }

    @Override
    public void onGpsOpenStatus(boolean b) {

    }

    @Override
    public void onReCalculateRouteForYaw() {
    }

    @Override
    public void onReCalculateRouteForTrafficJam() {
    }

    @Override
    public void onPointerCaptureChanged(boolean b) {

    }
}
