package com.ixmeto.sdk.util;

import android.app.Activity;
import android.content.pm.PackageInfo;

import java.util.List;

/**
 * Device checks for the payment channels.
 */
public class Util {

    /**
     * True when the WeChat app (package com.tencent.mm) is installed.
     */
    public static boolean isWeixinAvilible(Activity context) {
        List<PackageInfo> infos = context.getPackageManager().getInstalledPackages(0);
        if (infos != null) {
            for (PackageInfo info : infos) {
                if ("com.tencent.mm".equals(info.packageName)) {
                    return true;
                }
            }
        }
        return false;
    }
}
