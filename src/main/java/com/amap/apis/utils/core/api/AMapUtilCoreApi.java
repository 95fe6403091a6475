/*
 * Keeps one process-wide NetProxy in a static field that setNetProxy replaces and getNetProxy
 * returns, and passes the collect-info flag straight to jm.a.
 */
package com.amap.apis.utils.core.api;

import com.amap.api.col._3nl.jm;

public class AMapUtilCoreApi {
    private static NetProxy netProxy;

    public static NetProxy getNetProxy() {
        return netProxy;
    }

    public static void setCollectInfoEnable(boolean enable) {
        jm.a(enable);
    }

    public static void setNetProxy(NetProxy netProxy) {
        AMapUtilCoreApi.netProxy = netProxy;
    }
}
