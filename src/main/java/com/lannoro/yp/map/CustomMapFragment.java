/*
 * Base map screen built on an AMap MapView: it replaces the map's built-in zoom, scale and compass
 * controls with its own views and drives them from camera events, and it owns the user's location
 * marker and accuracy circle, a tapped POI marker and a destination marker. Subclasses add
 * business and station markers through lazily created MarkerManager and StationMarkerManager
 * instances that share aMap. instanceMap must run first, since aMap and the control views it finds
 * are used by almost every other method. Location fixes flow from LocationManager into stored
 * preferences, the application and setLocationMarker, and the MapView and sensor helper follow the
 * fragment's resume, pause and destroy calls.
 */
package com.lannoro.yp.map;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AlertDialog;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.lib.util.PermissionUtils;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.SharedPreferencesManager;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.consts.GlobalConsts;
import com.lannoro.yp.dialog.StationPopupWindow;
import com.lannoro.yp.fragment.lib.BaseFragment;
import com.lannoro.yp.fragment.lib.LazyFragment;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.util.AnimUtils;
import com.lannoro.yp.map.util.MapUtils;
import com.lannoro.yp.map.util.SensorEventHelper;
import com.lannoro.yp.model.Business;
import com.lannoro.yp.model.Location;
import com.lannoro.yp.model.MyLocation;

import java.util.ArrayList;

/**
 * 地图
 */
public abstract class CustomMapFragment extends LazyFragment {

    /**
     * Delay in milliseconds between the end of a camera move and hiding the scale ruler.
     */
    static final int TIME_INTERVAL = 3000;

    /**
     * Taken from the host activity in init, so it is null before init runs.
     */
    protected LayoutInflater mLayoutInflater;
    protected MapView mMapView;
    /**
     * Obtained once from mMapView in instanceMap; stays null if the layout has no map view.
     */
    protected AMap aMap;

    private MapChangeListener mMapChangeListener;
    private LocationManager mLocationManager;
    private StationPopupWindow mStationPopupWindow;

    private Marker mLocationMarker;
    private Marker mPoiMarker;
    private Marker mBournMarker;
    private Circle mCircle;

    private TextView rulerTextview;
    private View rulerView;
    private ImageView compassView;
    private ImageView currentLocationView;

    private SensorEventHelper mSensorHelper;
    /**
     * True when the last marker placed was the POI marker rather than the location marker;
     * getStartLocation uses it to pick which one is the route start.
     */
    private boolean startOfPoi;

    private ImageView stationView;

    private StationMarkerManager stationMarkerManager;
    private MarkerManager markerManager;
    /**
     * Extra ruler width in pixels (30dp) added in proportion to the fractional part of the zoom
     * level, on top of mScaleDefaultWidth (60dp).
     */
    private int mScaleWidth;
    private int mScaleDefaultWidth;
    public AlertDialog builder;

    /**
     * Passes the layout to LazyFragment with both flags false.
     */
    public CustomMapFragment(@LayoutRes int resourceID) {
        this(resourceID, false, false);
    }

    public CustomMapFragment(@LayoutRes int resourceID, boolean isTheThemeColor) {
        this(resourceID, isTheThemeColor, false);
    }

    public CustomMapFragment(@LayoutRes int resourceID, boolean isTheThemeColor, boolean canCache) {
        super(resourceID, isTheThemeColor, canCache);
    }

    /**
     * Posted by onCameraChangeFinish and cancelled by onCameraChange, so the ruler hides only once
     * the camera has been still for TIME_INTERVAL.
     */
    private Runnable hideRulerRunnable = new Runnable() {
        @Override
        public void run() {
            hideRulerView();
        }
    };

    /**
     * 添加小圆圈
     */
    private void addCircle(LatLng latlng, double radius) {
        // The circle shows the location accuracy; radius is in meters and is later updated in
        // place by setLocationMarker rather than re-added.
        CircleOptions options = new CircleOptions();
        options.strokeWidth(1.5F);
        options.fillColor(Consts.FILL_COLOR);
        options.strokeColor(Consts.STROKE_COLOR);
        options.center(latlng);
        options.radius(radius);
        mCircle = aMap.addCircle(options);
    }

    /**
     * Creates the marker manager on first use against the current aMap, so this must not be called
     * before instanceMap has set aMap.
     */
    protected void addMarker(int category, String title, Business business, double latitude, double longitude, String snippet, int type) {
        if (markerManager == null) {
            markerManager = new MarkerManager(mActivity, aMap);
        }
        markerManager.addMarker(category, title, business, latitude, longitude, snippet, type);
    }

    /**
     * Same lazy creation as addMarker; the two overloads differ only in whether an index is passed
     * through to the station manager.
     */
    protected void addStationMarker(int index, String title, Object data, double latitude, double longitude, int stationType) {
        if (stationMarkerManager == null) {
            stationMarkerManager = new StationMarkerManager(mActivity, aMap);
        }
        stationMarkerManager.addMarker(index, title, data, latitude, longitude, stationType);
    }

    protected void addStationMarker(String title, Object data, double latitude, double longitude, int stationType) {
        if (stationMarkerManager == null) {
            stationMarkerManager = new StationMarkerManager(mActivity, aMap);
        }
        stationMarkerManager.addMarker(title, data, latitude, longitude, stationType);
    }

    protected void animateCameraForAllMarker() {
        if (markerManager != null) {
            markerManager.animateCamera();
        }
    }

    public void animateCameraForAllStationMarker() {
        if (stationMarkerManager != null) {
            stationMarkerManager.animateCamera();
        }
    }

    /**
     * Shows the selected station category's icon on the station button, with the bus "normal" icon
     * for any other value, then clears the manager's clicked-marker state so no marker stays
     * highlighted from the previous category.
     */
    protected void changedStation(int category) {
        switch (category) {
            case GlobalConsts.Station.CAR_PARK:
                stationView.setImageResource(R.drawable.map_car_park_pre);
                break;
            case GlobalConsts.Station.BUS:
                stationView.setImageResource(R.drawable.map_bus_pre);
                break;
            case GlobalConsts.Station.SHUTTLE:
                stationView.setImageResource(R.drawable.map_shuttle_pre);
                break;
            case GlobalConsts.Station.TAXI:
                stationView.setImageResource(R.drawable.map_taxi_pre);
                break;
            default:
                stationView.setImageResource(R.drawable.map_bus_nor);
                break;
        }
        if (stationMarkerManager != null) {
            stationMarkerManager.clearClickedMarkers();
        }
    }

    /**
     * Returns true and removes the POI marker only when the given marker is that POI marker;
     * clearing startOfPoi makes getStartLocation fall back to the location marker.
     */
    protected boolean checkPoiMarker(Marker marker) {
        if (mPoiMarker != null && mPoiMarker.equals(marker)) {
            mPoiMarker.remove();
            mPoiMarker = null;
            startOfPoi = false;
            return true;
        }
        return false;
    }

    protected void clearMap() {
        if (markerManager != null) {
            markerManager.clear();
        }
    }

    protected void clearStationMarks() {
        if (stationMarkerManager != null) {
            stationMarkerManager.clear();
        }
    }

    protected void clickMarker(Marker marker) {
        if (markerManager != null) {
            markerManager.clickMarker(marker);
        }
    }

    /**
     * When no marker manager exists yet this reports true without doing anything.
     */
    protected boolean clickMarker(Object data) {
        if (markerManager != null) {
            return markerManager.clickMarker(data);
        }
        return true;
    }

    protected void clickStationMarker(Marker marker) {
        if (stationMarkerManager != null) {
            stationMarkerManager.clickMarker(marker);
        }
    }

    protected void clickStationMarker(Object data) {
        if (stationMarkerManager != null) {
            stationMarkerManager.clickMarker(data);
        }
    }

    /**
     * Returns null, not an empty list, when no business marker has been added yet.
     */
    protected ArrayList<Marker> getCurrentMarkers() {
        if (markerManager != null) {
            return markerManager.getCurrentMarkers();
        }
        return null;
    }

    /**
     * Preference order: the POI marker when startOfPoi is set, else the location marker when it is
     * not, else whichever marker exists, POI first. For example with startOfPoi true but the POI
     * removed, the location marker is returned; with neither marker, null.
     */
    protected Location getStartLocation() {
        if (startOfPoi && mPoiMarker != null) {
            return new Location(mPoiMarker.getPosition().latitude, mPoiMarker.getPosition().longitude);
        }
        if (!startOfPoi && mLocationMarker != null) {
            return new Location(mLocationMarker.getPosition().latitude, mLocationMarker.getPosition().longitude);
        }
        if (mPoiMarker != null) {
            return new Location(mPoiMarker.getPosition().latitude, mPoiMarker.getPosition().longitude);
        }
        if (mLocationMarker != null) {
            return new Location(mLocationMarker.getPosition().latitude, mLocationMarker.getPosition().longitude);
        }
        return null;
    }

    @Override
    protected void init() {
        super.init();
        // Cached here so the inflater is ready before subclasses build their views.
        mLayoutInflater = mActivity.getLayoutInflater();
    }

    /**
     * 初始化地图
     */
    protected void initMap() {

    }

    /**
     * 实例化地图
     */
    protected void instanceMap(Bundle savedInstanceState) {
        // A layout without the map view makes this a no-op, leaving aMap null.
        mMapView = (MapView) findViewById(R.id.map);
        if (mMapView == null) {
            return;
        }

        // The MapView must receive onCreate with the saved state before getMap is used.
        mMapView.onCreate(savedInstanceState);
        // Listeners and controls are wired only the first time aMap is obtained, so repeated calls
        // do not stack listeners.
        if (aMap == null) {
            aMap = mMapView.getMap();
            // Starts at the default point at zoom 14, which matches the SCALE_ARRAY entry 14 shown
            // on the ruler below.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(MapUtils.convertToLatLng(Consts.DEFAULT_POINT), 14.0F));

            //定位按钮及小罗盘设置
            final UiSettings uiSettings = aMap.getUiSettings();
            uiSettings.setZoomControlsEnabled(false);// 设置地图是否显示缩放按钮
            uiSettings.setScaleControlsEnabled(false);// 设置地图默认的比例尺是否显示
            uiSettings.setCompassEnabled(false);// 设置地图默认的指南针是否显示

            compassView = (ImageView) findViewById(R.id.map_compass);

            // 监测地图旋转状态,实时更新指南针状态
            aMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {

                @Override
                public void onTouch(MotionEvent motionEvent) {
                    // Counter-rotates the custom compass against the camera bearing; a bearing of
                    // 90 degrees gives a rotation of 270.
                    compassView.setRotation(360.0F - aMap.getCameraPosition().bearing);
                    onMapTouch();
                }
            });

            stationView = (ImageView) findViewById(R.id.map_station);
            stationView.setOnClickListener(mapClickListener);

            rulerView = findViewById(R.id.ruler_frame);
            rulerTextview = (TextView) findViewById(R.id.ruler_textview);
            rulerTextview.setText(Consts.SCALE_ARRAY.get(14));

            final View zoomIn = findViewById(R.id.map_zoomin);
            final View zoomOut = findViewById(R.id.map_zoomout);
            View measure10 = findViewById(R.id.map_measure10);
            View measure50 = findViewById(R.id.map_measure50);
            View measure100 = findViewById(R.id.map_measure100);

            measure10.setOnClickListener(mapClickListener);
            measure50.setOnClickListener(mapClickListener);
            measure100.setOnClickListener(mapClickListener);
            currentLocationView = (ImageView) findViewById(R.id.map_current_location);
            currentLocationView.setOnClickListener(mapClickListener);
            zoomIn.setOnClickListener(mapClickListener);
            zoomOut.setOnClickListener(mapClickListener);

            aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {

                // Last meters-per-pixel seen; it starts at 0, so the first camera change always
                // shows the ruler.
                float currentScale;

                @Override
                public void onCameraChange(CameraPosition cameraPosition) {
                    float distance = aMap.getScalePerPixel();
                    int scaleLevel = (int) Math.floor(cameraPosition.zoom);
                    // The ruler width is resized on every camera change, even when the scale text
                    // does not change.
                    refreshScale(cameraPosition);
                    // Only a real scale change shows the ruler and cancels a pending hide, so pure
                    // panning leaves its hide timer running.
                    if (currentScale != distance) {
                        currentScale = distance;
                        mHandler.removeCallbacks(hideRulerRunnable);
                        showRulerView();
                        // Text is picked by the whole zoom level; zoom 16.7 shows SCALE_ARRAY
                        // entry 16.
                        rulerTextview.setText(Consts.SCALE_ARRAY.get(scaleLevel));
                    }
                    if (mMapChangeListener != null) {
                        mMapChangeListener.onCameraChange(cameraPosition);
                    }
                }

                @Override
                public void onCameraChangeFinish(CameraPosition cameraPosition) {
                    // The hide is scheduled only if the ruler is showing, after TIME_INTERVAL.
                    if (isShowRulerView()) {
                        mHandler.postDelayed(hideRulerRunnable, TIME_INTERVAL);
                    }
                    int floorZoom = (int) Math.floor(cameraPosition.zoom);
                    // At zoom level 3 the zoom-out button is disabled and loses its listener; it
                    // is restored only when it was disabled, so ordinary moves skip resetting it.
                    if (floorZoom == 3) {
                        zoomOut.setEnabled(false);
                        zoomOut.setOnClickListener(null);
                    } else if (!zoomOut.isEnabled()) {
                        zoomOut.setEnabled(true);
                        zoomOut.setOnClickListener(mapClickListener);
                    }

                    // Same handling for the zoom-in button at zoom level 19.
                    if (floorZoom == 19) {
                        zoomIn.setEnabled(false);
                        zoomIn.setOnClickListener(null);
                    } else if (!zoomIn.isEnabled()) {
                        zoomIn.setEnabled(true);
                        zoomIn.setOnClickListener(mapClickListener);
                    }

                    if (mMapChangeListener != null) {
                        mMapChangeListener.onCameraChangeFinish(cameraPosition);
                    }
                }

            });

        }

        // Runs on every call, including when aMap already existed, and before initMap so
        // subclasses see the widths set.
        initScaleWidth();
        initMap();
    }

    private void hideRulerView() {
        if (rulerView != null && rulerView.getVisibility() != View.GONE) {
            rulerView.setVisibility(View.GONE);
        }
    }

    private void showRulerView() {
        if (rulerView != null && rulerView.getVisibility() != View.VISIBLE) {
            rulerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Forwards the flag to the station manager's limit setting; does nothing before any station
     * marker is added.
     */
    protected void limitStationMarker(boolean visible) {
        if (stationMarkerManager != null) {
            stationMarkerManager.setLimit(visible);
        }
    }

    private void initScaleWidth() {
        mScaleDefaultWidth = DensityUtils.dip2px(mActivity, 60);
        mScaleWidth = DensityUtils.dip2px(mActivity, 30);
    }

    private boolean isShowRulerView() {
        return rulerView != null && rulerView.getVisibility() == View.VISIBLE;
    }

    /**
     * Width is the 60dp default plus 30dp times the fractional zoom; at zoom 14.5 it is 60dp +
     * 15dp = 75dp in pixels, and at any zoom in level 19 it is 60dp.
     */
    private void refreshScale(CameraPosition cameraPosition) {
        int width = mScaleDefaultWidth;
        int floorZoom = (int) Math.floor(cameraPosition.zoom);
        if (floorZoom == 19) {
            width = DensityUtils.dip2px(mActivity, 60);
        } else if (floorZoom == 19) {
            width = DensityUtils.dip2px(mActivity, 70);
        } else {
            width = (int) (width + mScaleWidth * (cameraPosition.zoom - floorZoom));
        }
        // Assumes the ruler text view sits in a LinearLayout, because its layout params are cast
        // to that type.
        LinearLayout.LayoutParams rulerLayoutParams = (LinearLayout.LayoutParams) rulerTextview.getLayoutParams();
        rulerLayoutParams.width = width;
        rulerTextview.setLayoutParams(rulerLayoutParams);
    }

    /**
     * Unregisters the orientation sensor and detaches it from the location marker before dropping
     * the helper, then destroys the MapView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mSensorHelper != null) {
            mSensorHelper.unRegisterSensorListener();
            mSensorHelper.setCurrentMarker((Marker) null);
            mSensorHelper = null;
        }
        if (mMapView != null)
            mMapView.onDestroy();
    }

    /**
     * 监听地图拖动
     */
    protected void onMapTouch() {

    }

    /**
     * Location updates stop whenever the fragment is paused and are not restarted by onResume;
     * only startPositioning restarts them.
     */
    @Override
    public void onPause() {
        super.onPause();
        stopPositioning();
        if (mMapView != null)
            mMapView.onPause();
        if (mSensorHelper != null) {
            mSensorHelper.unRegisterSensorListener();
        }
        MyLog.i(BaseFragment.LOG_TAG, "------onPause------");
    }

    /**
     * Re-registers the sensor listener only if a location marker was already created, since the
     * helper is made in setLocationMarker.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mMapView != null)
            mMapView.onResume();
        if (mSensorHelper != null) {
            mSensorHelper.registerSensorListener();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mMapView != null)
            mMapView.onSaveInstanceState(outState);
    }

    /**
     * Removes the destination marker from the map.
     */
    protected void removeBournMarker() {
        if (mBournMarker != null) {
            mBournMarker.remove();
        }
    }

    protected void resetMarks() {
        if (markerManager != null) {
            markerManager.resetMarks();
        }
    }

    /**
     * Shortcut that resets station markers with visibility on.
     */
    protected void resetStationMarks(int category) {
        resetStationMarks(category, true);
    }

    protected void resetStationMarks(int category, boolean visible) {
        if (stationMarkerManager != null) {
            stationMarkerManager.resetMarks(category, visible);
        }
    }

    /**
     * Coordinates are used only when both are positive, so zero or negative values leave any
     * existing destination marker in place. The zIndex 500 draws it below the POI marker's 1000.
     */
    protected void setBournMarker(double latitude, double longitude) {
        if (latitude > 0 && longitude > 0) {
            removeBournMarker();
            mBournMarker = aMap.addMarker(new MarkerOptions()
                    .position(new LatLng(latitude, longitude))
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_bourn))
                    .zIndex(500));
            mBournMarker.setInfoWindowEnable(false);
        }
    }

    /**
     * 设置定位标记
     */
    protected void setLocationMarker(LatLng latlng, float accuracy) {
        startOfPoi = false;
        if (mLocationMarker != null) {
            // mCircle is always created together with mLocationMarker in the else branch, so it is
            // set whenever this branch runs.
            mCircle.setCenter(latlng);
            mCircle.setRadius(accuracy);
            mLocationMarker.setPosition(latlng);
        } else {
            if (mSensorHelper == null) {
                mSensorHelper = new SensorEventHelper(mActivity);
                mSensorHelper.registerSensorListener();
            }
            // The circle is added before the marker, and the marker is anchored at its center so
            // it sits on the circle's center.
            addCircle(latlng, accuracy);
            mLocationMarker = aMap.addMarker(new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.navi_map_gps_locked))
                    .anchor(0.5f, 0.5f)
                    .position(latlng)
                    .infoWindowEnable(false));
            mLocationMarker.setTitle(getString(R.string.map_my_location));
            mSensorHelper.setCurrentMarker(mLocationMarker);
        }
    }

    public void setMapChangeListener(MapChangeListener mapChangeListener) {
        this.mMapChangeListener = mapChangeListener;
    }

    /**
     * Animates to the point at zoom 17.
     */
    protected void setMoveCamera(double latitude, double longitude) {
        setMoveCamera(latitude, longitude, 17F);
    }

    protected void setMoveCamera(double latitude, double longitude, float zoom) {
        setMoveCamera(new LatLng(latitude, longitude), zoom);
    }

    protected void setMoveCamera(LatLng location, float zoom) {
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(location, zoom));
    }

    /**
     * Only one POI marker exists at a time: the old one is removed first, and the new one becomes
     * the start point for getStartLocation.
     */
    protected void setPoiMarker(LatLng latlng) {
        if (mPoiMarker != null) {
            mPoiMarker.remove();
        }
        startOfPoi = true;
        mPoiMarker = aMap.addMarker(new MarkerOptions().position(latlng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_poi_mark))
                .zIndex(1000));
        mPoiMarker.setInfoWindowEnable(false);
        AnimUtils.startGrowAnimation(mPoiMarker);
    }

    protected void showStationInfoWindow(Object data) {
        if (stationMarkerManager != null) {
            stationMarkerManager.showInfoWindow(data);
        }
    }

    /**
     * 开启定位
     */
    protected void startPositioning() {
        if (!PermissionUtils.checkSelfPermission(mActivity, GlobalConsts.Permissions.REQUEST_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION)) {
            return;
        }

        if (mLocationManager == null) {
            mLocationManager = new LocationManager(mActivity, new LocationManager.onLocationListener() {
                @Override
                public void onStart() {
                    // Cancelling the progress dialog also stops positioning, so no update arrives
                    // after the user backs out.
                    showProgressDialog(getString(R.string.map_location_positioning),
                            new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialog) {
                                    dialog.dismiss();
                                    stopPositioning();
                                }
                            });
                }

                @Override
                public void onSuccess(AMapLocation aMapLocation) {
                    // A successful fix is saved both to shared preferences and to the application
                    // before the marker is moved, so other screens see the new location.
                    MyLocation myLocation = new MyLocation(aMapLocation.getCity(), aMapLocation.getAddress(),
                            aMapLocation.getLatitude(), aMapLocation.getLongitude(), aMapLocation.getAccuracy());
                    SharedPreferencesManager.setLocation(mActivity, myLocation);
                    CustomApplication.setLocation(myLocation);
                    LatLng latlng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    setLocationMarker(latlng, aMapLocation.getAccuracy());

                    // Switches the current-location button to its pressed icon to show that a fix
                    // was obtained.
                    if (currentLocationView != null) {
                        currentLocationView.setImageResource(R.drawable.map_current_location_pre);
                    }
                }

                @Override
                public void onFail() {
                    showToast(R.string.map_location_failure);
                    hideProgressDialog();
                }

                @Override
                public void onStop() {
                    hideProgressDialog();
                }

            });
        }

        mLocationManager.startPositioning(aMap);
    }

    /**
     * 停止定位
     */
    protected void stopPositioning() {
        if (mLocationManager != null) {
            mLocationManager.stopPositioning();
        }
    }

    /**
     * Needs stationView, which instanceMap finds, so it must run after the map is set up.
     */
    protected void supportStationView(boolean support) {
        stationView.setVisibility(support ? View.VISIBLE : View.GONE);
    }

    /**
     * One listener serves every custom map control, chosen by view id; the zoom buttons lose it at
     * the zoom limits.
     */
    private View.OnClickListener mapClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.map_zoomout:
                    aMap.animateCamera(CameraUpdateFactory.zoomOut());
                    break;
                case R.id.map_zoomin:
                    aMap.animateCamera(CameraUpdateFactory.zoomIn());
                    break;
                case R.id.map_station:
                    // The popup is built once; stationView is measured unconstrained so the popup
                    // can be sized from the button's measured width and height.
                    if (mStationPopupWindow == null) {
                        int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                        stationView.measure(width, height);
                        mStationPopupWindow = new StationPopupWindow(mActivity,
                                stationView.getMeasuredWidth(), stationView.getMeasuredHeight());
                        mStationPopupWindow.setOnChangedStationListener(new StationPopupWindow.OnChangedStationListener() {
                            @Override
                            public void onChangedStation(int category) {
                                changedStation(category);
                            }
                        });
                    }
                    mStationPopupWindow.showWindow(v);
                    break;
                // The three measure buttons jump to fixed zoom levels 19, 17 and 16.
                case R.id.map_measure10:
                    aMap.animateCamera(CameraUpdateFactory.zoomTo(19));
                    break;
                case R.id.map_measure50:
                    aMap.animateCamera(CameraUpdateFactory.zoomTo(17));
                    break;
                case R.id.map_measure100:
                    aMap.animateCamera(CameraUpdateFactory.zoomTo(16));
                    break;
                // Tapping the current-location button starts a new positioning run, which moves or
                // creates the location marker on success.
                case R.id.map_current_location:
                    startPositioning();
                    break;
                default:
                    break;
            }
        }
    };
}
