/*
 * Callback contract for map camera movement: one call while moving, one when finished.
 */
package com.lannoro.yp.map;

import com.amap.api.maps.model.CameraPosition;

/**
 * 拖动地图监听类
 */

public interface MapChangeListener {
    void onCameraChange(CameraPosition cameraPosition);

    void onCameraChangeFinish(CameraPosition cameraPosition);
}
