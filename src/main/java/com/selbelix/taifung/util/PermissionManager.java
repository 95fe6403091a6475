package com.selbelix.taifung.util;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Runs an action once the listed permissions are granted. The pending result is kept in the static
 * field until the activity forwards its permission answer.
 */
public class PermissionManager {

    public static PermissionResult result;

    private static int pendingRequestCode;

    public interface PermissionResult {
        void onSuccess(int requestCode);

        void onFail();
    }

    /**
     * Calls onSuccess at once when every permission is already granted; otherwise asks for them
     * and waits for onRequestPermissionsResult with the same request code.
     */
    public static void needPermission(Activity activity, int requestCode, PermissionResult permissionResult, String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }
        if (granted) {
            permissionResult.onSuccess(requestCode);
            return;
        }
        result = permissionResult;
        pendingRequestCode = requestCode;
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        if (result == null || requestCode != pendingRequestCode) {
            return;
        }
        PermissionResult pending = result;
        result = null;
        boolean granted = grantResults != null && grantResults.length > 0;
        if (granted) {
            for (int grant : grantResults) {
                if (grant != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
        }
        if (granted) {
            pending.onSuccess(requestCode);
        } else {
            pending.onFail();
        }
    }
}
