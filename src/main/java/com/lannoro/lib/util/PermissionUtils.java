/*
 * Runtime permission helpers: check a set of permissions with ContextCompat, ask the Activity for
 * any that are missing, and check the grant results later delivered back to the Activity.
 */
package com.lannoro.lib.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

public class PermissionUtils {
    /**
     * PermissionUtils should not be instantiated
     */
    private PermissionUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    public static boolean checkSelfPermission(Activity context, int permissionCode, String ... permissions) {
        // Returns true if every permission is already granted; otherwise starts a request under
        // permissionCode and returns false, with the answer arriving asynchronously.
        return shouldShowRequestPermission(context, permissionCode, permissions);
    }

    public static boolean hasSelfPermissions(Context context, String ... permissions) {
        // Stops at the first permission not granted; an empty list counts as granted.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private static boolean shouldShowRequestPermission(Activity context, int permissionCode, String ... permissions) {
        if (!hasSelfPermissions(context, permissions)) {
            context.requestPermissions(permissions, permissionCode);
            return false;
        }

        return true;
    }

    public static boolean verifyPermissions(int ... grantResults){
        // Verify that each required permission has been granted, otherwise return false
        for(int result : grantResults) {
            if(result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        return true;
    }
}
