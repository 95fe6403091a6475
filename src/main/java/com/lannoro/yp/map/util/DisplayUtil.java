package com.lannoro.yp.map.util;

import com.lannoro.lib.util.DensityUtils;

/**
 * The map screens' name for DensityUtils: dip2px and px2dip come from there.
 */
public class DisplayUtil extends DensityUtils {

    private DisplayUtil() {
    }
}
