/*
 * Collects station marker options and, on each reset, draws them on the AMap map, either grouped
 * into clusters of on-screen stations or as one marker per station. The addMarker calls only queue
 * options, and nothing appears until a resetMarks variant runs. Each reset removes the previous
 * pass's markers and tracks the new ones in currentMarkers. A selected marker is moved out of
 * currentMarkers into selection, so later resets leave it on the map until clearClickedMarkers
 * removes it. When the last reset was not aggregated, selecting also swaps the marker's icon,
 * raises it and plays a short jump animation.
 */
package com.lannoro.yp.map;

import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.view.animation.Interpolator;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.Projection;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.yp.consts.GlobalConsts;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.marker.CustomMarkerOptions;
import com.lannoro.yp.map.marker.CustomMarkerView;
import com.lannoro.yp.model.AbstractStation;

import java.util.ArrayList;

/**
 * 标注及聚合管理类
 */
public class StationMarkerManager {
    private Context context;// 上下文
    private AMap aMap;
    /**
     * Every queued option in insertion order; the clusters built in resetMarks depend on this
     * order.
     */
    private ArrayList<CustomMarkerOptions> markerOptionsList;// 所有站点列表
    /**
     * Rebuilt on each aggregated reset from only the options whose projected point lies on screen.
     */
    private ArrayList<CustomMarkerOptions> markerOptionsListInView;// 可视范围内的站点列表
    /**
     * Markers drawn by the last reset, excluding the current selection.
     */
    private ArrayList<Marker> currentMarkers;// 当前显示的标注
    private Marker selection;// 选中的标注
    /**
     * Used with screenWidth as the inclusive bounds of the on-screen test in resetMarks.
     */
    private int screenHeight;// 屏幕高度
    private int screenWidth;// 屏幕宽度
    /**
     * When true, aggregated resets at zoom levels 1 and 2 remove the old markers and add none.
     */
    private boolean limit = true;// 是否限制标注的显示
    /**
     * Written by the two-argument resetMarks; while true, changedMarker leaves icons untouched.
     */
    private boolean supportAggregation;// 是否支持聚合显示

    public StationMarkerManager(Context context, AMap aMap) {
        this.context = context;
        this.aMap = aMap;
        currentMarkers = new ArrayList<>();
        markerOptionsList = new ArrayList<>();
        markerOptionsListInView = new ArrayList<>();
        screenHeight = ScreenUtils.getScreenHeight(context);
        screenWidth = ScreenUtils.getScreenWidth(context);
    }

    /**
     * 更换标注
     */
    private void changedMarker(Marker marker, boolean isUnfold) {
        // Icons are swapped only in non-aggregated mode and only for markers carrying an
        // AbstractStation.
        if (supportAggregation || marker == null)
            return;
        AbstractStation abstractStation = (AbstractStation) marker.getObject();
        if (abstractStation == null)
            return;
        int index = abstractStation.listIndex;
        // 类型51保持不变，其余类型均按60显示
        int stationType = abstractStation.getStationType() == GlobalConsts.Station.CAR_PARK ? GlobalConsts.Station.CAR_PARK : GlobalConsts.Station.NUMBER;
        View markerViewStation = CustomMarkerView.getStationView(context, stationType, marker.getObject(), abstractStation.listIndex, false, 1, isUnfold);
        // A selected marker gets 1000 plus its list index, for example 1007 for index 7, which
        // lifts it above markers with lower z-index; deselecting drops it back to the bare index.
        marker.setZIndex(isUnfold ? 1000 + index : index);
        marker.setIcon(BitmapDescriptorFactory.fromView(markerViewStation));
        if (isUnfold) {
            startJumpAnimation(marker);
        }
    }

    /**
     * 清除标注
     */
    private void clearMarkers() {
        // The size is read once, which is fine because the loop only removes markers from the map,
        // not from the list.
        for (int i = 0, size = currentMarkers.size(); i < size; i++) {
            currentMarkers.get(i).remove();
        }
        currentMarkers.clear();
    }

    /**
     * 开始动画
     */
    private void startJumpAnimation(Marker marker) {
        if (marker == null)
            return;

        LatLng latLng = marker.getPosition();
        Point point = aMap.getProjection().toScreenLocation(latLng);
        // Screen y grows downward, so subtracting 70 dp in pixels gives a point above the marker,
        // and converting it back yields the LatLng to move toward.
        point.y -= DensityUtils.dip2px(context, 70);
        LatLng target = aMap.getProjection().fromScreenLocation(point);
        TranslateAnimation animation = new TranslateAnimation(target);
        animation.setInterpolator(new Interpolator() {
            @Override
            public float getInterpolation(float input) {
                // 模拟重加速度的interpolator
                if (input <= 0.5) {
                    // Rises from 0 at input 0 to 0.5 at input 0.5 (input 0.25 gives 0.375), so the
                    // marker travels up half of the 70 dp offset while slowing.
                    return (float) (0.5 - 2 * (0.5 - input) * (0.5 - input));
                } else {
                    // Falls from 0.5 back to 0 at input 1 (input 0.75 gives about 0.067), so the
                    // marker ends where it started.
                    return (float) (0.5 - Math.sqrt((input - 0.5f) * (1.5f - input)));
                }
            }
        });

        // 整个移动所需要的时间
        animation.setDuration(600);
        marker.setAnimation(animation);
        marker.startAnimation();
    }

    /**
     * 添加标注
     */
    public void addMarker(int index, String titleString, Object object, double latitude, double longitude, int stationType) {
        // Only queues the option; nothing is drawn until a resetMarks call.
        LatLng latLng = new LatLng(latitude, longitude);
        CustomMarkerOptions CustomMarkerOptions = new CustomMarkerOptions(new MarkerOptions().title(titleString).position(latLng), object, index, titleString, stationType);
        markerOptionsList.add(CustomMarkerOptions);
    }

    /**
     * Same as the indexed overload but passes no list index.
     */
    public void addMarker(String titleString, Object abstractStation, double latitude, double longitude, int stationType) {
        LatLng latLng = new LatLng(latitude, longitude);
        CustomMarkerOptions CustomMarkerOptions = new CustomMarkerOptions(new MarkerOptions().title(titleString).position(latLng), abstractStation, titleString, stationType);
        markerOptionsList.add(CustomMarkerOptions);
    }

    public void animateCamera() {
        // Fits the camera to every queued position with padding 50, including stations that are
        // off screen.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (CustomMarkerOptions options : markerOptionsList) {
            builder.include(options.options.getPosition());
        }
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 50));
    }

    /**
     * 清除全部数据
     */
    public synchronized void clear() {
        // The selection is not touched here and stays on the map until clearClickedMarkers.
        clearMarkers();
        markerOptionsList.clear();
        markerOptionsListInView.clear();
    }

    /**
     * 清除选定的标注
     */
    public void clearClickedMarkers() {
        if (selection != null) {
            selection.remove();
            selection = null;
        }
    }

    /**
     * 点击标注
     */
    public void clickMarker(Object object) {
        if (object == null)
            return;
        Marker marker;
        for (int i = 0, size = currentMarkers.size(); i < size; i++) {
            marker = currentMarkers.get(i);
            if (object.equals(marker.getObject())) {
                clickMarker(marker);
                // clickMarker(Marker) removes the match from currentMarkers, so stopping at once
                // keeps the loop from running on with the stale cached size.
                break;
            }
        }
    }

    /**
     * 点击标注
     */
    public boolean clickMarker(Marker clickedMarker) {
        if (selection != null) {
            // The previous selection gets its normal icon back and rejoins currentMarkers so that
            // the next reset removes it with the rest.
            changedMarker(selection, false);
            currentMarkers.add(selection);
        }
        selection = clickedMarker;
        if (selection != null) {
            changedMarker(selection, true);
            // Returns true only if the clicked marker was in currentMarkers; passing null just
            // deselects, and clicking the same marker twice re-adds it and removes it again,
            // leaving it selected.
            return currentMarkers.remove(selection);
        }
        return false;
    }

    /**
     * 重置聚合标点
     */
    public void resetMarks(int stationType) {
        MyLog.e("markerOptionsList all    ", markerOptionsList.size() + "");
        MyLog.e("markerOptionsList inView ", markerOptionsListInView.size() + "");
        Projection projection = aMap.getProjection();
        markerOptionsListInView.clear();
        for (CustomMarkerOptions markerOptions : markerOptionsList) {
            Point point = projection.toScreenLocation(markerOptions.options.getPosition());
            // Inclusive test, so a point at exactly x equal to screenWidth still counts as in
            // view.
            if (point.x >= 0 && point.y >= 0 && point.x <= screenWidth && point.y <= screenHeight) {
                markerOptionsListInView.add(markerOptions);
            }
        }

        boolean isShowStationName;
        float currentZoomLevel = aMap.getCameraPosition().zoom;
        int level = Consts.getZoomLevel(currentZoomLevel);
        // Station names are shown at every level returned by Consts.getZoomLevel except 4.
        isShowStationName = level != 4;

        int gridSize;
        // Car parks use the widest grid of 160; other stations use 80 when names are shown and 120
        // when they are not.
        if (stationType == GlobalConsts.Station.CAR_PARK) {
            gridSize = 160;
        } else if (isShowStationName) {
            gridSize = 80;
        } else {
            gridSize = 120;
        }
        MyLog.e("markerOptionsList gridSize    ", gridSize + "");

        ArrayList<CustomMarkerView> aggregation = new ArrayList<>();
        // First-fit clustering: each in-view option joins the first existing cluster whose bounds
        // contain its position, otherwise it starts a new cluster. For example, with A, then B
        // inside A's bounds, then C outside them, the result is two clusters, A+B and C.
        for (CustomMarkerOptions markerOptions : markerOptionsListInView) {
            boolean flag = false;
            if (aggregation.size() != 0) {
                for (CustomMarkerView view : aggregation) {
                    if (view.getBounds().contains(markerOptions.options.getPosition())) {
                        // 如果包含该标注，聚合
                        view.addMarker(markerOptions);
                        flag = true;
                        break;
                    }
                }
                if (!flag) {
                    // 如果不包含，则新建自定义点，保存点对象
                    aggregation.add(new CustomMarkerView(context, markerOptions, projection, gridSize));
                }
            } else {
                aggregation.add(new CustomMarkerView(context, markerOptions, projection, gridSize));
            }
        }

        for (CustomMarkerView markerView : aggregation) {
            markerView.setPositionAndIcon(isShowStationName, true, stationType);
        }

        // The old markers are removed before the limit check below, so an early return leaves no
        // cluster markers on the map.
        clearMarkers();

        int priority = 0;
        if (stationType == GlobalConsts.Station.CAR_PARK) {
            // Car-park z-indices therefore start at 501 rather than 1.
            priority = 500;
        }
        // 受限时，缩放级别1和2不显示标注
        if (limit && (level == 1 || level == 2)) {
            return;
        }
        // Car parks lift the info window offset to 60 instead of 30.
        int infoOffset = stationType == GlobalConsts.Station.CAR_PARK ? 60 : 30;
        for (CustomMarkerView view : aggregation) {
            priority++;
            CustomMarkerOptions options = view.getOptions();
            Marker marker = aMap.addMarker(options.options.setInfoWindowOffset(0, infoOffset));
            marker.setZIndex(priority);
            marker.setObject(options.data);
            currentMarkers.add(marker);
        }
    }

    /**
     * 重置聚合标点
     */
    public void resetMarks(int stationType, boolean supportAggregation) {
        // The flag is stored before branching so that changedMarker follows the mode of the
        // markers now on the map.
        this.supportAggregation = supportAggregation;
        if (supportAggregation) {
            resetMarks(stationType);
            return;
        }
        /***********************以下代码为将所有点显示出来，不聚合********************************/
        Projection projection = aMap.getProjection();
        ArrayList<CustomMarkerView> aggregation = new ArrayList<>();
        for (CustomMarkerOptions markerOptions : markerOptionsList) {
            // Every queued option, on screen or not, gets its own view with no containment test,
            // so nothing merges.
            aggregation.add(new CustomMarkerView(context, markerOptions, projection, 80));
        }
        for (CustomMarkerView markerView : aggregation) {
            markerView.setPositionAndIcon(true, true, stationType);
        }

        clearMarkers();

        int priority = 0;
        for (CustomMarkerView view : aggregation) {
            CustomMarkerOptions options = view.getOptions();
            Marker marker = aMap.addMarker(options.options);
            marker.setZIndex(++priority);
            marker.setObject(options.data);
            /**
             * 禁用信息窗口
             */
            marker.setInfoWindowEnable(false);
            marker.hideInfoWindow();
            currentMarkers.add(marker);
        }
    }

    /**
     * 设置是否限制标注的显示
     */
    public void setLimit(boolean limit) {
        this.limit = limit;
    }

    /**
     * 显示信息窗口
     */
    public void showInfoWindow(Object object) {
        if (object == null)
            return;
        Marker marker;
        for (int i = 0, size = currentMarkers.size(); i < size; i++) {
            marker = currentMarkers.get(i);
            if (object.equals(marker.getObject())) {
                // Shows the window before selecting the marker, which also moves it out of
                // currentMarkers; the break then avoids the shrunken list.
                marker.showInfoWindow();
                clickMarker(marker);
                break;
            }
        }
    }

}
