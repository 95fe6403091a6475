/*
 * Runtime permission and GPS helpers for an Activity. checkPermission asks only for what is
 * missing. goGps first checks that the GPS provider is on, then either requests location
 * permission or sends the user to the location settings screen. Answers arrive later through the
 * Activity's permission and activity-result callbacks.
 */
package com.lannoro.yp.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.provider.Settings;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {
    /**
     * Requests only the permissions not yet granted. The answer arrives in
     * onRequestPermissionsResult with requestCode. Returns true only when every
     * permission is already granted, including for an empty array.
     */
    public static boolean checkPermission(Activity activity, String[] Permissions, int requestCode) {
        List<String> needApply = new ArrayList<String>();
        for (String permition : Permissions) {
            if (ContextCompat.checkSelfPermission(activity, permition) != PackageManager.PERMISSION_GRANTED) {
                needApply.add(permition);
            }
        }
        if (needApply.size() > 0) {
            activity.requestPermissions(needApply.toArray(new String[needApply.size()]), requestCode);
            return false;
        } else {
            return true;
        }
    }
    /**
     * Returns true whenever GPS is enabled, even if a permission request was just issued and not
     * yet answered, so callers still need the result delivered under request code 1.
     */
    public static boolean goGps(final Activity activity){
        final LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        boolean hasPermission = true;
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            if ((ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED)) {
                ActivityCompat.requestPermissions(activity,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,},
                        1);
            }
        } else {
            // With GPS off, the user sees a short toast and the location settings screen opens,
            // reporting back to onActivityResult under request code 1315, and the method returns
            // false.
            hasPermission = false;
            Toast.makeText(activity,"检测到未开启GPS定位服务,功能无法使用！",Toast.LENGTH_SHORT).show();

            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            activity.startActivityForResult(intent, 1315);
        }
        return hasPermission;
    }
}
