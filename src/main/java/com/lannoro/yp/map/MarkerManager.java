/*
 * Draws business markers on a map and keeps track of which one is selected. The addMarker
 * overloads only queue CustomMarkerOptions. resetMarks turns the queued options into
 * CustomMarkerView clusters against the current projection and zoom, then adds one map marker per
 * cluster. The icon is built from a station-type view right away, or in a loadIconView callback.
 * clickMarker and hideMarker redraw existing markers through changedMarker, changing the
 * background, raising the z-index and playing a jump animation. The one selected business is
 * tracked by selectedBusinessId.
 */
package com.lannoro.yp.map;

import android.content.Context;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.Projection;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.yp.R;
import com.lannoro.yp.consts.GlobalConsts;
import com.lannoro.yp.map.marker.CustomMarkerOptions;
import com.lannoro.yp.map.marker.CustomMarkerView;
import com.lannoro.yp.model.Business;

import java.util.ArrayList;

public class MarkerManager{
    private Context context;
    /**
     * When true, resetMarks uses icon-only layout at every zoom level.
     */
    private boolean mOnlyIcon;
    /**
     * Markers now on the map, added by MarkerView and by the icon callbacks in setMarker; only
     * clearMarkers removes them.
     */
    public ArrayList<Marker> currentMarkers;
    /**
     * Queued by the addMarker overloads and kept until clear(); resetMarks and animateCamera read
     * it.
     */
    public ArrayList<CustomMarkerOptions> markerOptionsList;
    /**
     * A copy of markerOptionsList taken at the start of each resetMarks.
     */
    private ArrayList<CustomMarkerOptions> markerOptionsListInView;
    private int screenWidth;
    private int screenHeight;
    /**
     * Id of the highlighted business; hideMarker treats values of 0 or less as no selection.
     */
    private long selectedBusinessId;
    private AMap aMap;
    /**
     * Set only by the addMarker overload that takes an id; each call overwrites it.
     */
    public Long id;
    /**
     * Incremented once per drawn marker and never reset, so z-indexes keep rising: three markers
     * get 1, 2 and 3 on the first resetMarks and 4, 5 and 6 on the next.
     */
    public int index = 0;
    /**
     * Replaced with a new scale animation for every marker that is added.
     */
    private Animation markerAnimation;

    public MarkerManager(Context context, AMap aMap) {
        this(context, aMap, false);
    }

    public MarkerManager(Context context, AMap aMap, boolean onlyIcon) {
        this.context = context;
        this.aMap = aMap;
        mOnlyIcon = onlyIcon;
        currentMarkers = new ArrayList<>();
        markerOptionsList = new ArrayList<>();
        markerOptionsListInView = new ArrayList<>();

        // 获取屏幕宽、高用
        screenHeight = ScreenUtils.getScreenHeight(context);
        screenWidth = ScreenUtils.getScreenWidth(context);
    }

    /**
     * Adds one marker that grows from scale 0 to 1 over 2000 ms, with its info window disabled and
     * hidden. It records the marker's id as selected when its options are marked as selected.
     */
    private void MarkerView(CustomMarkerView cluster, CustomMarkerOptions options, View iconView, int index) {
        markerAnimation = new ScaleAnimation(0, 1, 0, 1);
        markerAnimation.setDuration(2000);

        // Writes the icon into the queued options object itself, so the next resetMarks overwrites
        // it.
        options.options.icon(BitmapDescriptorFactory.fromView(iconView));
        Marker marker = aMap.addMarker(options.options.setInfoWindowOffset(0, 30));
        marker.setZIndex(index);
        marker.setInfoWindowEnable(false);
        marker.hideInfoWindow();
        // A marker that groups several options carries its CustomMarkerView; otherwise it carries
        // the business, which is the only kind changedMarker and hideMarker will redraw.
        marker.setObject(cluster.isClusters() ? cluster : options.data);
        if (options.selection) {
            selectedBusinessId = options.id;
        }
        marker.setAnimation(markerAnimation);
        marker.startAnimation();
        currentMarkers.add(marker);
    }

    /**
     * Redraws an existing marker as selected or unselected. Markers without a Business are skipped.
     * Selected markers get z-index listIndex + 1000 so they draw above the rest; for example,
     * listIndex 3 becomes 1003.
     */
    private void changedMarker(final Marker marker, final boolean isSelection, final boolean anim) {
        if (marker == null) {
            return;
        }

        // Cluster markers carry a CustomMarkerView, so they are never redrawn as selected or
        // unselected.
        if (!(marker.getObject() instanceof Business)) {
            return;
        }
        final Business business = (Business) marker.getObject();
        if (business == null) {
            return;
        }

        // A new icon view is inflated on every redraw, so icons are never shared between markers.
        View v = LayoutInflater.from(context).inflate(R.layout.map_marker_icon, null);
        FrameLayout bgView = (FrameLayout) v.findViewById(R.id.icon_bg);
        bgView.setBackgroundResource(isSelection ? R.drawable.ic_marker_pre : R.drawable.ic_marker_bg);

        ImageView iconView = (ImageView) v.findViewById(R.id.icon);

        CustomMarkerView.OnMarkerListener listener = null;


        // Shuttle, bus, car park and wifi markers jump only when selected with anim true.
        if (business.stationType.equals("shuttleStation")) {
            iconView.setImageResource(R.drawable.marker_shuttle);
            marker.setZIndex(isSelection ? business.listIndex + 1000 : business.listIndex);
            marker.setIcon(BitmapDescriptorFactory.fromView(v));
            if (isSelection) {
                selectedBusinessId = business.id;
                if (anim) {
                    startJumpAnimation(marker);
                }
            }
        } else if (business.stationType.equals("taxiStation")) {
            iconView.setImageResource(R.drawable.marker_taxi);
            marker.setZIndex(isSelection ? business.listIndex + 1000 : business.listIndex);
            marker.setIcon(BitmapDescriptorFactory.fromView(v));
            if (isSelection) {
                selectedBusinessId = business.id;
            }
            // Unlike the other types, a taxi marker jumps whenever anim is true, whether or not it
            // is being selected; hideMarker passes false here.
            if (anim) {
                startJumpAnimation(marker);
            }
        } else if (business.stationType.equals("busStation")) {
            iconView.setImageResource(R.drawable.marker_bus);
            marker.setZIndex(isSelection ? business.listIndex + 1000 : business.listIndex);
            marker.setIcon(BitmapDescriptorFactory.fromView(v));
            if (isSelection) {
                selectedBusinessId = business.id;
                if (anim) {
                    startJumpAnimation(marker);
                }
            }
        } else if (business.stationType.equals("carPark")) {// 停车场
            // Car parks use the station view in place of the inflated icon view v.
            View stationView = CustomMarkerView.getStationView(context, GlobalConsts.Station.CAR_PARK, marker.getObject(), business.listIndex, false, 1, false);
            marker.setZIndex(isSelection ? business.listIndex + 1000 : business.listIndex);
            marker.setIcon(BitmapDescriptorFactory.fromView(stationView));

            if (isSelection) {
                selectedBusinessId = business.id;
                if (anim) {
                    startJumpAnimation(marker);
                }
            }

            return;
        } else if (business.stationType.equals("wifiStation")) {
            iconView.setImageResource(R.drawable.marker_wifi);
            marker.setZIndex(isSelection ? business.listIndex + 1000 : business.listIndex);
            marker.setIcon(BitmapDescriptorFactory.fromView(v));
            if (isSelection) {
                selectedBusinessId = business.id;
                if (anim) {
                    startJumpAnimation(marker);
                }
            }
            return;
        } else if (business.stationType.equals("house")) {
            // The house icon is built asynchronously, so the z-index, icon and selectedBusinessId
            // change only when onCreatedView runs.
            listener = new CustomMarkerView.OnMarkerListener() {
                @Override
                public void onCreatedView(View iconView) {
                    marker.setZIndex(isSelection ? business.listIndex + 1000 : business.listIndex);
                    marker.setIcon(BitmapDescriptorFactory.fromView(iconView));
                    if (isSelection) {
                        selectedBusinessId = business.id;
                        if (anim) {
                            startJumpAnimation(marker);
                        }
                    }
                }
            };

            CustomMarkerView.loadIconView(context, isSelection, business.signName, business.count, listener);
            return;
        } else {
            listener = new CustomMarkerView.OnMarkerListener() {
                @Override
                public void onCreatedView(View iconView) {
                    marker.setZIndex(isSelection ? business.listIndex + 1000 : business.listIndex);
                    marker.setIcon(BitmapDescriptorFactory.fromView(iconView));
                    if (isSelection) {
                        selectedBusinessId = business.id;
                        if (anim) {
                            startJumpAnimation(marker);
                        }
                    }
                }
            };

            // Any other station type loads its icon from markerIconUrl, with the station type and
            // icon fields also passed to loadIconView.
            CustomMarkerView.loadIconView(context, isSelection, business.markerIconUrl, business.stationType, business.icon, listener);
            return;
        }
    }

    /**
     * Removes the markers from the map but keeps markerOptionsList, so a later resetMarks can draw
     * them again.
     */
    private void clearMarkers() {
        for (int i = 0, len = currentMarkers.size(); i < len; i++) {
            currentMarkers.get(i).remove();
        }
        currentMarkers.clear();
    }

    /**
     * 在指定位置上添加一个点标记
     */
    public void addMarker(int listIndex, String title, Business business, double latitude, double longitude, String snippet, int zIndex) {
        // Only queues the options; nothing appears on the map until resetMarks runs.
        LatLng latLng = new LatLng(latitude, longitude);
        CustomMarkerOptions options = new CustomMarkerOptions(new MarkerOptions().title(title).position(latLng), business, listIndex, title, snippet, zIndex);
        markerOptionsList.add(options);

    }

    public void addMarker(String title, Business business, double latitude, double longitude, String snippet) {
        LatLng latLng = new LatLng(latitude, longitude);
        CustomMarkerOptions options = new CustomMarkerOptions(new MarkerOptions().title(title).position(latLng), business, title, snippet);
        markerOptionsList.add(options);

    }

    public void addMarker(String title, Business business, double latitude, double longitude, String snippet, Long id) {
        LatLng latLng = new LatLng(latitude, longitude);
        this.id = id;
        CustomMarkerOptions options = new CustomMarkerOptions(new MarkerOptions().title(title).position(latLng), business, title, snippet);
        markerOptionsList.add(options);

    }

    /**
     * Fits the camera to every queued position, including ones not yet drawn, with 70 px of
     * padding.
     */
    public void animateCamera() {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();


        for (CustomMarkerOptions options : markerOptionsList) {
            builder.include(options.options.getPosition());
        }
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 70));
    }

    public void clear() {
        clearMarkers();
        markerOptionsList.clear();
        markerOptionsListInView.clear();
    }

    /**
     * 点击Marker
     */
    public boolean clickMarker(Marker marker) {
        return clickMarker(marker, true);
    }

    /**
     * The old selection is cleared before the new one is drawn: clicking B while A is selected
     * gives A the normal background and z-index listIndex, and gives B the selected background and
     * listIndex + 1000.
     */
    public boolean clickMarker(Marker marker, boolean anim) {
        if (marker == null) {
            return false;
        }
        hideMarker();
        changedMarker(marker, true, anim);
        return true;
    }

    /**
     * 根据对象点击Marker
     */
    public boolean clickMarker(Object obj) {
        // A null object returns true without changing any marker.
        if (obj == null) {
            return true;
        }

        int len = currentMarkers.size();
        for (int i = 0; i < len; i++) {
            Marker marker = currentMarkers.get(i);
            // Matches by equals against each marker's object, which is either a Business or a
            // cluster view.
            if (obj.equals(marker.getObject())) {
                clickMarker(marker);
                return true;
            }
        }
        return false;
    }

    public ArrayList<Marker> getCurrentMarkers() {
        return currentMarkers;
    }

    public boolean hideMarker() {
        // Returns true whenever a positive id is recorded, even if no current marker carries it.
        if (selectedBusinessId > 0) {
            for (Marker marker : currentMarkers) {
                if (marker.getObject() instanceof Business && ((Business) marker.getObject()).id == selectedBusinessId) {
                    changedMarker(marker, false, false);
                    // Only the first marker with that id is redrawn.
                    break;
                }
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * 重新计算标记
     */
    public void resetMarks() {
        if (aMap == null) {
            return;
        }

        Projection projection = aMap.getProjection();

        if (projection == null) {
            return;
        }

        // 将Marker拷贝一份到一个新的集合中
        markerOptionsListInView.clear();
        for (CustomMarkerOptions customMarkerOptions : markerOptionsList) {
            markerOptionsListInView.add(customMarkerOptions);
        }

        // Icons are shown alone unless mOnlyIcon is false and the zoom maps to level 4; e.g. level
        // 4 gives range 120, any other level gives range 80.
        int listZoom = Consts.getZoomLevel(aMap.getCameraPosition().zoom);

        boolean onlyIcon = mOnlyIcon || listZoom != 4;
        int range = onlyIcon ? 80 : 120;

        ArrayList<CustomMarkerView> clusters = new ArrayList<>();
        // 为每个Marker创建视图
        for (CustomMarkerOptions options : markerOptionsListInView) {
            // Every cluster is built against the same projection before any icon is set.
            clusters.add(new CustomMarkerView(context, options, projection, range));
        }

        for (CustomMarkerView cluster : clusters) {
            cluster.setPositionAndIcon(onlyIcon);
        }

        for (CustomMarkerView cluster : clusters) {
            // Earlier markers are not removed here; callers must call clear or clearMarkers first
            // to avoid drawing duplicates.
            setMarker(cluster, ++index);
        }
    }


    /**
     * Shuttle, taxi, bus, car park and wifi markers are added right away. House and other markers
     * are added only when loadIconView calls back, so currentMarkers may not hold them yet when
     * resetMarks returns.
     */
    private void setMarker(CustomMarkerView cluster, int index) {
        CustomMarkerOptions options = cluster.getOptions();
        // Assumes every queued option holds a Business.
        final Business data = (Business) options.data;

        View v = LayoutInflater.from(context).inflate(R.layout.map_marker_icon, null);

        FrameLayout bgView = (FrameLayout) v.findViewById(R.id.icon_bg);
        bgView.setBackgroundResource(options.selection ? R.drawable.ic_marker_pre : R.drawable.ic_marker_bg);

        ImageView iconView = (ImageView) v.findViewById(R.id.icon);


        CustomMarkerView.OnMarkerListener listener = null;

        if (data.stationType.equals("shuttleStation")) {// 巴士
            iconView.setImageResource(R.drawable.marker_shuttle);
            MarkerView(cluster, options, v, index);
        } else if (data.stationType.equals("taxiStation")) {// 打车
            iconView.setImageResource(R.drawable.marker_taxi);
            MarkerView(cluster, options, v, index);
        } else if (data.stationType.equals("busStation")) {// 公车
            iconView.setImageResource(R.drawable.marker_bus);
            MarkerView(cluster, options, v, index);
        } else if (data.stationType.equals("carPark")) {// 停车场
            // Car parks replace the inflated view with the station view before the marker is
            // added.
            v = CustomMarkerView.getStationView(context, GlobalConsts.Station.CAR_PARK, options.data, data.listIndex, false, 1, false);
            MarkerView(cluster, options, v, index);
            return;
        } else if (data.stationType.equals("wifiStation")) {// WIFI热点
            iconView.setImageResource(R.drawable.marker_wifi);
            MarkerView(cluster, options, v, index);

        } else if (data.stationType.equals("house")) {// 货柜
            // This callback repeats MarkerView's steps with the view that loadIconView creates.
            listener = new CustomMarkerView.OnMarkerListener() {
                @Override
                public void onCreatedView(View iconView) {
                    markerAnimation = new ScaleAnimation(0, 1, 0, 1);
                    markerAnimation.setDuration(2000);
                    options.options.icon(BitmapDescriptorFactory.fromView(iconView));
                    Marker marker = aMap.addMarker(options.options.setInfoWindowOffset(0, 30));
                    marker.setZIndex(index);
                    marker.setInfoWindowEnable(false);
                    marker.hideInfoWindow();
                    marker.setObject(cluster.isClusters() ? cluster : options.data);
                    if (options.selection) {
                        selectedBusinessId = options.id;
                    }
                    marker.setAnimation(markerAnimation);
                    marker.startAnimation();
                    currentMarkers.add(marker);
                }
            };
            CustomMarkerView.loadIconView(context, options.selection, data.signName, data.count, listener);

            return;
        } else {
            listener = new CustomMarkerView.OnMarkerListener() {
                @Override
                public void onCreatedView(View iconView) {
                    markerAnimation = new ScaleAnimation(0, 1, 0, 1);
                    markerAnimation.setDuration(2000);
                    options.options.icon(BitmapDescriptorFactory.fromView(iconView));
                    Marker marker = aMap.addMarker(options.options.setInfoWindowOffset(0, 30));
                    marker.setZIndex(index);
                    marker.setInfoWindowEnable(false);
                    marker.hideInfoWindow();
                    marker.setObject(cluster.isClusters() ? cluster : options.data);
                    if (options.selection) {
                        selectedBusinessId = options.id;
                    }
                    marker.setAnimation(markerAnimation);
                    marker.startAnimation();
                    currentMarkers.add(marker);
                }
            };

            // This call reads the icon URL from the options, while changedMarker reads it from the
            // business.
            CustomMarkerView.loadIconView(context, options.selection, options.markerIconUrl, data.stationType, data.icon, listener);
            return;
        }
    }

    private void startJumpAnimation(Marker marker) {
        if (marker != null) {

            //根据屏幕距离计算需要移动的目标点
            final LatLng latLng = marker.getPosition();
            Point point = aMap.getProjection().toScreenLocation(latLng);
            // The lift is 70 dp converted to pixels; screen y grows downward, so subtracting moves
            // the target point up.
            point.y -= DensityUtils.dip2px(context, 70);
            LatLng target = aMap.getProjection()
                    .fromScreenLocation(point);
            //使用TranslateAnimation,填写一个需要移动的目标点
            Animation animation = new TranslateAnimation(target);
            animation.setInterpolator(new Interpolator() {
                @Override
                public float getInterpolation(float input) {
                    // 模拟重加速度的interpolator
                    if (input <= 0.5) {
                        // The value rises from 0 at input 0 to 0.5 at input 0.5, so the marker
                        // climbs about 35 dp of the 70 dp target.
                        return (float) (0.5f - 2 * (0.5 - input) * (0.5 - input));
                    } else {
                        // The value falls from 0.5 at input 0.5 back to 0 at input 1 (0.5 -
                        // sqrt(0.5 * 0.5)), so the marker lands where it started.
                        return (float) (0.5f - Math.sqrt((input - 0.5f) * (1.5f - input)));
                    }
                }
            });
            //整个移动所需要的时间
            animation.setDuration(600);
            //设置动画
            marker.setAnimation(animation);
            //开始动画
            marker.startAnimation();

        }
    }
}
