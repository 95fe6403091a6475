package com.lannoro.lib.util;

import android.content.Context;

/**
 * dp 与 px 换算. com.lannoro.yp.map.util.DisplayUtil is the same helper under the map package's
 * name and inherits these methods.
 */
public class DensityUtils {

    protected DensityUtils() {
    }

    /**
     * dp to px, rounded to the nearest pixel.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * px to dp, rounded to the nearest dp.
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }
}
