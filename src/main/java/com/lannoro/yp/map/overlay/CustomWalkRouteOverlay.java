package com.lannoro.yp.map.overlay;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.amap.api.maps.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;
import com.lannoro.yp.R;

/**
 * Walking route in the app's own look: a dotted line in the app's primary colour.
 */
public class CustomWalkRouteOverlay extends WalkRouteOverlay {

    public CustomWalkRouteOverlay(Context context, AMap amap, WalkPath path, LatLonPoint start, LatLonPoint target) {
        super(context, amap, path, start, target);
    }

    @Override
    protected int getWalkColor() {
        return ContextCompat.getColor(mContext, R.color.colorPrimary);
    }

    @Override
    protected boolean isWalkLineDotted() {
        return true;
    }
}
