/*
 * Wraps an AMap map view in a base activity that subclasses extend to get map controls, markers,
 * positioning and list filters. initInstance binds the map view, sets up the camera, language,
 * custom zoom and scale buttons, compass and ruler, and then calls the initMap hook. Camera
 * changes drive the ruler width and text, the zoom button limits and an optional
 * MapChangeListener. Business markers and station markers go through lazily created manager
 * objects. Positioning results update the cached location, the location marker with its accuracy
 * circle, and the camera. Inner classes hold the distance dropdown entries, their adapter and the
 * filter criteria.
 */
package com.lannoro.yp.map;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.PoiItem;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.lib.util.PermissionUtils;
import com.lannoro.view.adapter.CustomAdapter;
import com.lannoro.view.adapter.ViewHolder;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.SharedPreferencesManager;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.DataProgressActivity;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.consts.GlobalConsts;
import com.lannoro.yp.dialog.StationPopupWindow;
import com.lannoro.yp.map.util.AnimUtils;
import com.lannoro.yp.map.util.MapUtils;
import com.lannoro.yp.map.util.SensorEventHelper;
import com.lannoro.yp.model.Business;
import com.lannoro.yp.model.Location;
import com.lannoro.yp.model.MyLocation;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses must use a layout that holds every view id looked up in initInstance, because the
 * views are used without null checks once the map view is found.
 */
public abstract class CustomMapActivity extends DataProgressActivity {

    /**
     * Stays null when the layout has no R.id.map, which is why each lifecycle forwarder checks it
     * before calling into the map.
     */
    protected MapView mMapView = null;

    protected AMap aMap;
    protected Marker mLocationMarker;
    protected SensorEventHelper mSensorHelper;
    protected Circle mCircle;

    /**
     * Created on the first call to either startPositioning overload and then shared by both, so
     * its listener comes from whichever overload ran first.
     */
    private LocationManager mLocationManager;

    /**
     * Created on the first addMarker call; until then the marker helpers below do nothing and
     * return false.
     */
    public MarkerManager markerManager;
    private StationMarkerManager stationMarkerManager;

    private View mapLeftLayout;
    private StationPopupWindow mStationPopupWindow;
    private ImageView compassView;
    private ImageView currentLocationView;
    private ImageView stationView;
    private ImageView map_measure10, map_measure50, map_measure100;

    /**
     * At most one POI marker exists, because setPoiMarker removes the previous one before adding
     * another.
     */
    private Marker mPoiMarker;

    /**
     * When false, camera moves neither show the ruler nor schedule its hiding; only its width and
     * text keep updating.
     */
    public boolean isrulerView = true;
    private View rulerView;
    private TextView rulerTextview;
    private Handler rulerHandler;
    /**
     * Set once a POI marker is placed and read by getStartLocation to decide which marker comes
     * first.
     */
    private boolean startOfPoi;

    private boolean positioning;

    private MapChangeListener mMapChangeListener;

    private int mScaleDefaultWidth;
    private int mScaleWidth;
    static final int TIME_INTERVAL = 3000; // 显示3秒后自动隐藏

    /**
     * 方法必须重写
     */
    @Override
    protected void initInstance(Bundle savedInstanceState) {
        mMapView = findViewById(R.id.map);
        // Without a map view the whole setup, including initScaleWidth and the initMap hook, is
        // skipped and aMap stays null.
        if (mMapView == null) return;

        rulerHandler = new BaseActivity.MyHandler(this);

        mMapView.onCreate(savedInstanceState);// 此方法必须重写
        // The setup runs only while aMap is still null, so the listeners are attached a single
        // time.
        if (aMap == null) {
            aMap = mMapView.getMap();
            // Starts at zoom 14, which is why the ruler text is first set from index 14 of the
            // scale array.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(MapUtils.convertToLatLng(Consts.DEFAULT_POINT), 14.0f));
            if (CustomApplication.isEN()) {
                aMap.setMapLanguage("en");
            } else {
                aMap.setMapLanguage("zh_cn");
            }

            // The built-in zoom, scale and compass controls are turned off; the layout's own
            // buttons, ruler and compass image do those jobs here.
            UiSettings uiSettings = aMap.getUiSettings();
            uiSettings.setZoomControlsEnabled(false);
            uiSettings.setScaleControlsEnabled(false);
            uiSettings.setCompassEnabled(false);

            mapLeftLayout = findViewById(R.id.map_left_layout);

            compassView = findViewById(R.id.map_compass);
            aMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
                @Override
                public void onTouch(MotionEvent motionEvent) {
                    // Counter-rotates the compass image against the camera bearing; a bearing of
                    // 30 degrees gives a rotation of 330. It updates only on touch events, not on
                    // programmatic camera moves.
                    compassView.setRotation(360 - aMap.getCameraPosition().bearing);
                }
            });

            stationView = findViewById(R.id.map_station);
            // The station button stays hidden until a subclass calls supportStationView(true).
            stationView.setVisibility(View.GONE);
            stationView.setOnClickListener(zoomListener);

            rulerView = findViewById(R.id.ruler_frame);
            rulerTextview = findViewById(R.id.ruler_textview);
            rulerTextview.setText(Consts.SCALE_ARRAY.get(14));
            // Subclasses that override alwaysShowRuler to return true get the ruler shown from the
            // start, and the camera listener never hides it.
            if (alwaysShowRuler()) showRulerView();

            View zoomin = findViewById(R.id.map_zoomin);
            View zoomout = findViewById(R.id.map_zoomout);
            map_measure10 = findViewById(R.id.map_measure10);
            map_measure10.setOnClickListener(zoomListener);
            map_measure50 = findViewById(R.id.map_measure50);
            map_measure50.setOnClickListener(zoomListener);
            map_measure100 = findViewById(R.id.map_measure100);
            map_measure100.setOnClickListener(zoomListener);
            currentLocationView = findViewById(R.id.map_current_location);
            currentLocationView.setOnClickListener(zoomListener);
            zoomin.setOnClickListener(zoomListener);
            zoomout.setOnClickListener(zoomListener);

            aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
                // Starts at 0f, so the first camera change always counts as a scale change and
                // sets the ruler text.
                float currentScale;

                @Override
                public void onCameraChange(CameraPosition cameraPosition) {
                    float scale = aMap.getScalePerPixel();
                    // The floored zoom is the index into the scale array; a zoom of 15.7 reads
                    // entry 15.
                    int zoom = (int) Math.floor(cameraPosition.zoom);

                    refreshScale(cameraPosition);

                    // Text and visibility change only when the metres-per-pixel scale differs, so
                    // a pure pan or rotation leaves the ruler text alone while refreshScale still
                    // resizes it.
                    if (currentScale != scale) {
                        currentScale = scale;

                        if (isrulerView && !alwaysShowRuler()) {
                            // Cancelling the pending hide keeps a hide scheduled by an earlier
                            // move from hiding the ruler in the middle of a new one.
                            rulerHandler.removeCallbacks(hideRulerRunnable);
                            showRulerView();
                        }
                        rulerTextview.setText(Consts.SCALE_ARRAY.get(zoom));
                    }

                    if (mMapChangeListener != null) mMapChangeListener.onCameraChange(cameraPosition);
                }

                @Override
                public void onCameraChangeFinish(CameraPosition cameraPosition) {
                    if (isrulerView && !alwaysShowRuler()) {
                        // The ruler hides TIME_INTERVAL milliseconds after the camera stops,
                        // unless another camera change cancels the hide first.
                        if (isShowRulerView()) rulerHandler.postDelayed(hideRulerRunnable, TIME_INTERVAL);
                    }

                    int zoom = (int) Math.floor(cameraPosition.zoom);
                    // At floored zoom 3 the zoom-out button is disabled and loses its listener,
                    // and at 19 the zoom-in button does; each is restored as soon as the zoom
                    // leaves that limit.
                    if (zoom == 3) {
                        zoomout.setEnabled(false);
                        zoomout.setOnClickListener(null);
                    } else if (!zoomout.isEnabled()) {
                        zoomout.setEnabled(true);
                        zoomout.setOnClickListener(zoomListener);
                    }
                    if (zoom == 19) {
                        zoomin.setEnabled(false);
                        zoomin.setOnClickListener(null);
                    } else if (!zoomin.isEnabled()) {
                        zoomin.setEnabled(true);
                        zoomin.setOnClickListener(zoomListener);
                    }

                    if (mMapChangeListener != null) mMapChangeListener.onCameraChangeFinish(cameraPosition);
                }
            });
        }

        initScaleWidth();

        // initMap runs last, after every view and listener is wired, so subclasses can rely on
        // them there.
        initMap();
    }
    protected void initMap(){

    }
    /**
     * Hook for subclasses; the default false lets the ruler appear on scale changes and hide after
     * a delay.
     */
    protected boolean alwaysShowRuler() {
        return false;
    }

    /**
     * The ruler text width varies between these two values: 60 dp at a whole zoom level, plus up
     * to 30 dp for the fraction.
     */
    private void initScaleWidth() {
        mScaleDefaultWidth = DensityUtils.dip2px(mContext, 60);
        mScaleWidth = DensityUtils.dip2px(mContext, 30);
    }

    /**
     * Stretches the ruler text with the fractional zoom: at zoom 14.5 the width is the 60 dp base
     * plus half of 30 dp, which is 75 dp in pixels; at zoom 19 it is a fixed 60 dp.
     */
    private void refreshScale(CameraPosition position) {
        int scale = 0;
        float zoom = position.zoom;
        int zoomInt = (int) Math.floor(zoom);
        if (zoomInt == 19) {
            scale = DensityUtils.dip2px(mContext, 60);
        } else if (zoomInt == 19) {
            scale = DensityUtils.dip2px(mContext, 70);
        } else {
            scale = (int) (mScaleDefaultWidth + mScaleWidth * (zoom - zoomInt));
        }

        // Assumes the ruler text view sits inside a LinearLayout; otherwise the cast throws.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rulerTextview.getLayoutParams();
        params.width = scale;
        rulerTextview.setLayoutParams(params);
    }

    /**
     * Prefers the POI marker if startOfPoi is set, otherwise the location marker, then falls back
     * to whichever marker exists; returns null if neither has been added. Removing the POI marker
     * leaves the flag set, but the null check then falls through to the location marker.
     */
    protected Location getStartLocation() {
        if (startOfPoi && mPoiMarker != null)
            return new Location(mPoiMarker.getPosition().latitude,
                    mPoiMarker.getPosition().longitude);
        if (!startOfPoi && mLocationMarker != null)
            return new Location(mLocationMarker.getPosition().latitude,
                    mLocationMarker.getPosition().longitude);
        if (mPoiMarker != null)
            return new Location(mPoiMarker.getPosition().latitude,
                    mPoiMarker.getPosition().longitude);
        if (mLocationMarker != null)
            return new Location(mLocationMarker.getPosition().latitude,
                    mLocationMarker.getPosition().longitude);
        return null;
    }

    protected void updateLeftLayout(boolean isVisibility) {
        mapLeftLayout.setVisibility(isVisibility ? View.VISIBLE : View.GONE);
    }

    /**
     * @method Resume Activity
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mMapView != null) mMapView.onResume();
        // Re-registers the orientation sensor that onPause unregistered, but only once a location
        // marker has created the helper.
        if (mSensorHelper != null) mSensorHelper.registerSensorListener();
    }

    /**
     * @method Pause Activity
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mSensorHelper != null) mSensorHelper.unRegisterSensorListener();
        if (mMapView != null) mMapView.onPause();
        // Any positioning request in progress is stopped when the activity pauses, so resuming
        // does not restart it.
        stopPositioning();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mMapView != null) mMapView.onSaveInstanceState(outState);// 此方法必须重写
    }

    /**
     * @method Destroy Activity
     */
    @Override
    protected void onDestroy() {
        // Drops the pending ruler hide and other queued messages before the views go away, so none
        // run after destroy.
        if (rulerHandler != null) rulerHandler.removeCallbacksAndMessages(null);
        if (mMapView != null) mMapView.onDestroy();
        if (mSensorHelper != null) {
            mSensorHelper.unRegisterSensorListener();
            // Detaching the marker lets the helper no longer hold the destroyed map's marker
            // before the reference is cleared.
            mSensorHelper.setCurrentMarker((Marker) null);
            mSensorHelper = null;
        }
        super.onDestroy();
    }

    protected void clearMap() {
        if (markerManager != null) {
            markerManager.clear();
        }
    }

    protected void resetMarks() {
        if (markerManager != null) {
            markerManager.resetMarks();
        }
    }

    /**
     * The marker manager is built with the map on first use, so aMap must already be set by
     * initInstance.
     */
    protected void addMarker(String title, Business business, double latitude, double longitude, String address, Long distance) {
        if (markerManager == null)
            markerManager = new MarkerManager(this, aMap, true);
        markerManager.addMarker(title, business, latitude, longitude, address, distance);
    }

    protected void animateCameraForAllMarker() {
        if (markerManager != null)
            markerManager.animateCamera();
    }

    protected void clickMarker(Marker marker) {
        clickMarker(marker, true);
    }

    /**
     * Returns false without a marker manager; otherwise it returns the manager's result, with
     * centreMarker passed through.
     */
    protected boolean clickMarker(Marker marker, boolean centreMarker) {
        if (markerManager != null) {
            return markerManager.clickMarker(marker, centreMarker);
        }
        return false;
    }

    protected boolean hideMarker() {
        if (markerManager != null) {
            return markerManager.hideMarker();
        }
        return false;
    }

    /**
     * Uses the manager's single-argument clickMarker, not the centring overload above.
     */
    protected boolean clickMarker_(Marker marker) {
        if (markerManager != null) {
            return markerManager.clickMarker(marker);
        }
        return false;
    }

    /**
     * Only the 10 and 100 buttons follow the flag; the 50 button is made visible in both cases,
     * unlike supportMeasureiew_, which toggles all three.
     */
    protected void supportMeasureiew(boolean isVisibility) {
        map_measure10.setVisibility(isVisibility ? View.VISIBLE : View.GONE);
        map_measure50.setVisibility(View.VISIBLE);
        map_measure100.setVisibility(isVisibility ? View.VISIBLE : View.GONE);
    }

    protected void supportMeasureiew_(boolean isVisibility) {
        map_measure10.setVisibility(isVisibility ? View.VISIBLE : View.GONE);
        map_measure50.setVisibility(isVisibility ? View.VISIBLE : View.GONE);
        map_measure100.setVisibility(isVisibility ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows or hides the station button that opens the station popup.
     */
    protected void supportStationView(boolean isVisibility) {
        stationView.setVisibility(isVisibility ? View.VISIBLE : View.GONE);
    }

    /**
     * The two overloads differ in argument order: this one takes a list index first, the other
     * none; both take the station type last.
     */
    protected void addStationMarker(int index, String title, java.lang.Object object, double latitude, double longitude, int stationType) {
        // The station marker manager is created lazily on first use, with the activity context and
        // the map.
        if (stationMarkerManager == null)
            stationMarkerManager = new StationMarkerManager(mContext, aMap);
        stationMarkerManager.addMarker(index, title, object, latitude, longitude, stationType);
    }

    protected void addStationMarker(String title, java.lang.Object object, double latitude, double longitude, int stationType) {
        if (stationMarkerManager == null)
            stationMarkerManager = new StationMarkerManager(mContext, aMap);
        stationMarkerManager.addMarker(title, object, latitude, longitude, stationType);
    }

    /**
     * Does nothing until a station marker has been added.
     */
    public void animateCameraForAllStationMarker() {
        if (stationMarkerManager != null)
            stationMarkerManager.animateCamera();
    }

    protected void clickStationMarker(Marker marker) {
        if (stationMarkerManager != null) {
            stationMarkerManager.clickMarker(marker);
        }
    }

    protected void clickStationMarker(java.lang.Object object) {
        if (stationMarkerManager != null) {
            stationMarkerManager.clickMarker(object);
        }
    }

    /**
     * Shortcut that passes true as the visibility flag.
     */
    protected void resetStationMarks(int type) {
        resetStationMarks(type, true);
    }

    protected void resetStationMarks(int type, boolean isVisibility) {
        if (stationMarkerManager != null) {
            stationMarkerManager.resetMarks(type, isVisibility);
        }
    }

    protected void clearStationMarks() {
        if (stationMarkerManager != null) {
            stationMarkerManager.clear();
        }
    }

    /**
     * Only the most recently added circle is kept in mCircle, which setLocationMarker later moves
     * and resizes.
     */
    protected void addCircle(LatLng latlng, double radius) {
        CircleOptions options = new CircleOptions();
        options.strokeWidth(1.5f);
        options.fillColor(Consts.FILL_COLOR);
        options.strokeColor(Consts.STROKE_COLOR);
        options.center(latlng);
        options.radius(radius);
        mCircle = aMap.addCircle(options);
    }

    /**
     * draw the location marker
     *
     * @param latlng 定位位置
     * @param radius 定位精度范围
     */
    protected void setLocationMarker(LatLng latlng, float radius) {
        // Later fixes move the existing marker and circle instead of adding new ones.
        if (mLocationMarker != null) {
            if (mCircle != null) {
                mCircle.setCenter(latlng);
                mCircle.setRadius(radius);
            }
            mLocationMarker.setPosition(latlng);
        } else {
            // The sensor helper is created only with the first location marker, which is why
            // onResume and onPause check it for null.
            if (mSensorHelper == null) {
                mSensorHelper = new SensorEventHelper(this);
                mSensorHelper.registerSensorListener(); // 旋转的箭头
            }

            // The circle's radius is the fix accuracy passed in, so a less accurate fix draws a
            // larger circle.
            addCircle(latlng, radius);// 添加定位精度圆

            mLocationMarker = aMap.addMarker(new MarkerOptions()
                    .icon(getGPSBitmapDescriptor())
                    .anchor(0.5f, 0.5f)
                    .position(latlng)
                    .infoWindowEnable(false));
            mLocationMarker.setTitle(getString(R.string.map_my_location));// 设置默认显示的信息窗口标题

            mSensorHelper.setCurrentMarker(mLocationMarker);
        }
    }

    /**
     * Subclasses can override this to use another icon for the location marker.
     */
    protected BitmapDescriptor getGPSBitmapDescriptor() {
        return BitmapDescriptorFactory.fromResource(R.drawable.map_positioning);
    }

    protected void setPoiMarker(LatLng latLng) {
        setPoiMarker(latLng, null, false);
    }

    protected void setPoiMarker(LatLng latLng, PoiItem poiItem, boolean showInfoWin) {
        // Removing first keeps one POI marker on the map.
        if (mPoiMarker != null) mPoiMarker.remove();

        startOfPoi = true;

        // The high zIndex draws the POI marker above the other markers.
        mPoiMarker = aMap.addMarker(new MarkerOptions()
                .setInfoWindowOffset(0, 35)
                .position(latLng)
                .title("  ")
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_poi_mark))
                .zIndex(100.0f));
        mPoiMarker.setInfoWindowEnable(showInfoWin);
        // Attaching the PoiItem lets click or info-window handlers read it back from the marker.
        if (poiItem != null) mPoiMarker.setObject(poiItem);
        if (showInfoWin) mPoiMarker.showInfoWindow();

        AnimUtils.startGrowAnimation(mPoiMarker);
    }

    /**
     * Returns true only when a marker was actually removed.
     */
    protected boolean removePoiMarker() {
        if (mPoiMarker != null) {
            mPoiMarker.remove();
            mPoiMarker = null;
            return true;
        }
        return false;
    }

    /**
     * One row of the distance dropdown: positive ids are fixed radii, and three negative ids mark
     * the special rows tested below.
     */
    public class LocationRange {
        public long id;
        public String name;
        public double distance;
        public boolean selected;
        /**
         * Marks the row that updateSetLocation selects once and then clears.
         */
        public boolean doPositionin;

        public LocationRange(long id, String name, double distance) {
            this(id, name, distance, false);
        }

        public LocationRange(long id, String name, double distance, boolean selected) {
            this.id = id;
            this.name = name;
            this.distance = distance;
            this.selected = selected;
        }

        /**
         * Default row, id -10.
         */
        public boolean isDefault() {
            return id == -10;
        }

        /**
         * Row built with id -20 and the business_appoint label.
         */
        public boolean isSelection() {
            return id == -20;
        }

        /**
         * Row built with id -21 and the Set_range label.
         */
        public boolean isRange() {
            return id == -21;
        }
    }

    /**
     * Keeps the row selection flags and the distance that the current selection stands for.
     */
    public class LocationRangeDropDownAdapter extends CustomAdapter<LocationRange> {

        /**
         * 0 means no radius is chosen.
         */
        private double distance = 0;

        public LocationRangeDropDownAdapter(Context context) {
            super(context, R.layout.business_dropdown_item, new ArrayList<LocationRange>());

            String dot_m = context.getString(R.string.business_distance_m);
            // The default row starts selected only when a location is already cached in the
            // application.
            mDatas.add(new LocationRange(-10, getString(R.string.category_default), 0, CustomApplication.getLocation() != null));
            // Distances are a thousandth of the labelled number: the 100 row stores 0.100 and the
            // 1000 row stores 1.
            mDatas.add(new LocationRange(1, 100 + dot_m, 0.100));
            mDatas.add(new LocationRange(2, 200 + dot_m, 0.200));
            mDatas.add(new LocationRange(3, 300 + dot_m, 0.300));
            mDatas.add(new LocationRange(4, 500 + dot_m, 0.500));
            mDatas.add(new LocationRange(5, 1000 + dot_m, 1));
            // The two special rows carry -1 as distance; onSelectRange would copy that value if
            // given one of them.
            mDatas.add(new LocationRange(-20, getString(R.string.business_appoint), -1));
            mDatas.add(new LocationRange(-21, getString(R.string.Set_range), -1));
        }

        @Override
        public void convert(ViewHolder holder, int position, LocationRange item) {
            holder.setText(R.id.textview, item.name);
            ImageView imageView = (ImageView) holder.getView(R.id.icon_image);
            imageView.setImageResource(item.selected ? R.drawable.ic_item_selected : R.drawable.transparent_bg);
        }

        /**
         * Leaves only the default row possibly selected and resets the distance to 0.
         */
        public void onDefault(boolean selected) {
            distance = 0;
            for (LocationRange locationRange : getDatas()) {
                if (locationRange.isDefault()) {
                    locationRange.selected = selected;
                } else {
                    locationRange.selected = false;
                }
            }
            notifyDataSetChanged();
        }

        /**
         * Same as onDefault, but for the row with id -21.
         */
        public void onDistance(boolean selected) {
            distance = 0;
            for (LocationRange locationRange : getDatas()) {
                if (locationRange.isRange()) {
                    locationRange.selected = selected;
                } else {
                    locationRange.selected = false;
                }
            }
            notifyDataSetChanged();
        }

        /**
         * Only rows with positive ids are updated, so the selected flags of the special rows stay
         * as they were; picking the 300 row selects it alone among the fixed rows and sets
         * distance to 0.300.
         */
        public void onSelectRange(LocationRange range) {
            distance = range.distance;
            for (LocationRange locationRange : getDatas()) {
                if (locationRange.id > 0) locationRange.selected = (range.id == locationRange.id);
            }
            notifyDataSetChanged();
        }

        /**
         * Clears the default and id -21 rows and selects the id -20 row, while distance comes from
         * a fixed row that is still selected: if the 500 row was picked earlier, distance becomes
         * 0.500, otherwise it stays 0.
         */
        public void onSelection() {
            distance = 0;
            for (LocationRange locationRange : getDatas()) {
                if (locationRange.isDefault() || locationRange.isRange()) {
                    locationRange.selected = false;
                } else if (locationRange.isSelection()) {
                    locationRange.selected = true;
                } else {
                    if (locationRange.selected) {
                        distance = locationRange.distance;
                    }
                }
            }
            notifyDataSetChanged();
        }

        /**
         * Selects only the first row flagged with doPositionin, clears that flag and takes its
         * distance; other rows keep their selected state.
         */
        public void updateSetLocation() {
            for (LocationRange locationRange : getDatas()) {
                if (locationRange.doPositionin) {
                    locationRange.selected = true;
                    locationRange.doPositionin = false;
                    distance = locationRange.distance;
                    break;
                }
            }
            notifyDataSetChanged();
        }

        public double getDistance() {
            return distance;
        }
    }

    /**
     * Holds the chosen filter ids per criterion; the lists stay null until resetFilter runs.
     */
    public class FilterCriteria {
        public boolean bookable, fullDayOpen;
        public List<Long> categoriesIds, subCategoryIds, areaIds, districtIds, brandIds;
        public List<Long> paymentOptionIds, prizeIds, discountCardIds, serviceIds;

        /**
         * Replaces each list with a new empty one, so every selectedX check returns false
         * afterwards.
         */
        public void resetFilter() {
            categoriesIds = new ArrayList<>();
            subCategoryIds = new ArrayList<>();
            areaIds = new ArrayList<>();
            districtIds = new ArrayList<>();
            brandIds = new ArrayList<>();
            paymentOptionIds = new ArrayList<>();
            prizeIds = new ArrayList<>();
            discountCardIds = new ArrayList<>();
            serviceIds = new ArrayList<>();
        }

        /**
         * A null list counts as nothing selected; the long id is boxed to Long, so contains
         * matches the stored Long values.
         */
        public boolean selectedDiscountCard(long id) {
            return discountCardIds != null && discountCardIds.contains(id);
        }

        public boolean selectedPrize(long id) {
            return prizeIds != null && prizeIds.contains(id);
        }

        public boolean selectedPaymentOption(long id) {
            return paymentOptionIds != null && paymentOptionIds.contains(id);
        }

        public boolean selectedCategoriesIds(long id) {
            return categoriesIds != null && categoriesIds.contains(id);
        }

        public boolean selectedSubCategoryIds(long id) {
            return subCategoryIds != null && subCategoryIds.contains(id);
        }

        public boolean selectedArea(long id) {
            return areaIds != null && areaIds.contains(id);
        }

        public boolean selectedDistrictIds(long id) {
            return districtIds != null && districtIds.contains(id);
        }

        public boolean selectedBrand(long id) {
            return brandIds != null && brandIds.contains(id);
        }

        public boolean selectedService(long id) {
            return serviceIds != null && serviceIds.contains(id);
        }
    }

    /**
     * Declared as a field, so it already exists when initInstance attaches it to the buttons.
     */
    private View.OnClickListener zoomListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.map_zoomin:
                    aMap.animateCamera(CameraUpdateFactory.zoomIn());
                    break;
                case R.id.map_zoomout:
                    aMap.animateCamera(CameraUpdateFactory.zoomOut());
                    break;
                // The three measure buttons jump straight to zoom 19, 17 and 16.
                case R.id.map_measure10:
                    aMap.animateCamera(CameraUpdateFactory.zoomTo(19));
                    break;
                case R.id.map_measure50:
                    aMap.animateCamera(CameraUpdateFactory.zoomTo(17));
                    break;
                case R.id.map_measure100:
                    aMap.animateCamera(CameraUpdateFactory.zoomTo(16));
                    break;
                case R.id.map_current_location:
                    startPositioning();
                    break;
                case R.id.map_station:
                    // The popup is built once, sized to the station button measured with
                    // unspecified specs, that is, at its natural size.
                    if (mStationPopupWindow == null) {
                        int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                        stationView.measure(width, height);
                        mStationPopupWindow = new StationPopupWindow(mContext, stationView.getMeasuredWidth(), stationView.getMeasuredHeight());
                        mStationPopupWindow.setOnChangedStationListener(new StationPopupWindow.OnChangedStationListener() {
                            @Override
                            public void onChangedStation(int type) {
                                changedStation(type);
                            }
                        });
                    }
                    mStationPopupWindow.showWindow(view);
                    break;
            }
        }
    };

    /**
     * Types other than the four listed keep the map_bus_nor icon.
     */
    protected void changedStation(int type) {
        int resId = R.drawable.map_bus_nor;
        switch (type) {
            case GlobalConsts.Station.CAR_PARK:
                resId = R.drawable.map_car_park_pre;
                break;
            case GlobalConsts.Station.BUS:
                resId = R.drawable.map_bus_pre;
                break;
            case GlobalConsts.Station.SHUTTLE:
                resId = R.drawable.map_shuttle_pre;
                break;
            case GlobalConsts.Station.TAXI:
                resId = R.drawable.map_taxi_pre;
                break;
        }
        stationView.setImageResource(resId);
        // Clicked station markers are cleared so the new station type starts with none selected.
        if (stationMarkerManager != null) stationMarkerManager.clearClickedMarkers();
    }

    /**
     * Switches the current-location button to its pressed icon after a successful fix.
     */
    protected void changedLocation() {
        if (currentLocationView != null) {
            currentLocationView.setImageResource(R.drawable.map_current_location_pre);
        }
    }

    /**
     * Counts as shown only when the ruler exists and is VISIBLE.
     */
    public boolean isShowRulerView() {
        return rulerView != null && rulerView.getVisibility() == View.VISIBLE;
    }

    public void showRulerView() {
        if (rulerView != null && rulerView.getVisibility() != View.VISIBLE)
            rulerView.setVisibility(View.VISIBLE);
    }

    public void hideRulerView() {
        if (rulerView != null && rulerView.getVisibility() != View.GONE)
            rulerView.setVisibility(View.GONE);
    }

    /**
     * The flag is set when a positioning request starts.
     */
    protected boolean isPositioning() {
        return positioning;
    }

    /**
     * Hook called after a fix has updated the cache, the marker and the camera; the default does
     * nothing.
     */
    protected void onLocationSuccessed(AMapLocation location) {
    }

    protected void startPositioning(final boolean isSelected) {
        // Request code REQUEST_LOCATION must match the case in onRequestPermissionsResult.
        // That case retries with the no-argument overload.
        if (!PermissionUtils.checkSelfPermission(this, GlobalConsts.Permissions.REQUEST_LOCATION, "android.permission.ACCESS_COARSE_LOCATION")) return;

        // Set only after the permission check passes; without permission the method returns before
        // anything changes.
        positioning = true;

        // The listener, and the isSelected value it captures, is built only when the manager is
        // first created; later calls reuse it.
        if (mLocationManager == null) {
            mLocationManager = new LocationManager(this, new LocationManager.onLocationListener() {
                @Override
                public void onStart() {
                    // Cancelling the progress dialog also stops the request in progress.
                    showProgressDialog(getString(R.string.map_location_positioning), new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            dialog.dismiss();
                            mLocationManager.stopPositioning();
                        }
                    });
                }

                @Override
                public void onSuccess(AMapLocation location) {
                    MyLocation myLocation = new MyLocation(location.getCity(), location.getAddress(), location.getLatitude(), location.getLongitude(), location.getAccuracy());
                    // The fix is stored both in shared preferences and in the application's cached
                    // location before the map is updated.
                    SharedPreferencesManager.setLocation(mContext, myLocation);
                    CustomApplication.setLocation(myLocation);

                    LatLng latlng = new LatLng(location.getLatitude(), location.getLongitude());
                    setLocationMarker(latlng, location.getAccuracy());
                    // Centres the camera on the fix at zoom 14 when isSelected is true and 15
                    // otherwise.
                    aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latlng, isSelected ? 14 : 15));
                    onLocationSuccessed(location);
                    changedLocation();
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
     * Same flow as the overload above, but its listener always centres the fix at zoom 14.
     */
    protected void startPositioning() {
        if (!PermissionUtils.checkSelfPermission(this, GlobalConsts.Permissions.REQUEST_LOCATION, "android.permission.ACCESS_COARSE_LOCATION")) return;

        positioning = true;

        if (mLocationManager == null) {
            mLocationManager = new LocationManager(this, new LocationManager.onLocationListener() {
                @Override
                public void onStart() {
                    showProgressDialog(getString(R.string.map_location_positioning), new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            dialog.dismiss();
                            mLocationManager.stopPositioning();
                        }
                    });
                }

                @Override
                public void onStop() {
                    hideProgressDialog();
                }

                @Override
                public void onSuccess(AMapLocation location) {
                    MyLocation myLocation = new MyLocation(location.getCity(), location.getAddress(), location.getLatitude(), location.getLongitude(), location.getAccuracy());
                    SharedPreferencesManager.setLocation(mContext, myLocation);
                    CustomApplication.setLocation(myLocation);

                    LatLng latlng = new LatLng(location.getLatitude(), location.getLongitude());
                    setLocationMarker(latlng, location.getAccuracy());
                    aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latlng, 14));
                    onLocationSuccessed(location);
                    changedLocation();
                }

                @Override
                public void onFail() {
                    showToast(R.string.map_location_failure);
                    hideProgressDialog();
                }
            });
        }
        mLocationManager.startPositioning(aMap);
    }

    /**
     * Safe to call before any positioning, since the manager may not exist yet.
     */
    protected void stopPositioning() {
        if (mLocationManager != null) mLocationManager.stopPositioning();
    }

    /**
     * A field, so removeCallbacks and postDelayed always refer to the same instance.
     */
    private Runnable hideRulerRunnable = new Runnable() {
        public void run() {
            hideRulerView();
        }
    };

    /**
     * Replaces any previous listener; null stops the forwarding of camera events.
     */
    public void setMapChangeListener(MapChangeListener listener) {
        mMapChangeListener = listener;
    }

    public AlertDialog builder;

    /**
     * 响应申请权限返回
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Other request codes are ignored here.
        switch (requestCode) {
            case GlobalConsts.Permissions.REQUEST_LOCATION: {
                // 如果请求被取消，那么结果数组会是空的
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    // 权限被允许
                    startPositioning();
                }
                break;
            }

            default:
                break;
        }
    }

}
