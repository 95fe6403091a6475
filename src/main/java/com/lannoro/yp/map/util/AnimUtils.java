package com.lannoro.yp.map.util;

import android.view.animation.OvershootInterpolator;

import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.ScaleAnimation;

/**
 * Marker animations.
 */
public class AnimUtils {

    /**
     * Grows the marker from nothing to full size with a slight overshoot, as it appears on the map.
     */
    public static void startGrowAnimation(Marker marker) {
        if (marker == null) {
            return;
        }
        Animation animation = new ScaleAnimation(0, 1, 0, 1);
        animation.setInterpolator(new OvershootInterpolator());
        animation.setDuration(300);
        marker.setAnimation(animation);
        marker.startAnimation();
    }
}
