/*
 * Static helpers for an AR camera screen, covering runtime permissions, ARCore install and session
 * setup, an OpenGL ES capability check, and user-facing error toasts and dialogs. The permission
 * flow runs in three steps: checkPermissions requests whatever findDeniedPermissions reports, the
 * activity's result callback passes the grant codes to verifyPermissions, and on failure
 * showMissingPermissionDialog lets the user open app settings or quit. createArSession returns
 * null while an ARCore install is pending. handleSessionException turns the exceptions that
 * session creation can throw into a toast.
 */
package com.lannoro.yp.map.util;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.google.ar.core.ArCoreApk;
import com.google.ar.core.Config;
import com.google.ar.core.Session;
import com.google.ar.core.exceptions.UnavailableApkTooOldException;
import com.google.ar.core.exceptions.UnavailableArcoreNotInstalledException;
import com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException;
import com.google.ar.core.exceptions.UnavailableException;
import com.google.ar.core.exceptions.UnavailableSdkTooOldException;
import com.google.ar.core.exceptions.UnavailableUserDeclinedInstallationException;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Collection of utility functions.
 */
public class Utils {
    /**
     * Request code given to requestPermissions, for matching in the activity's permission-result
     * callback.
     */
    public static final int PERMISSION_REQUESTCODE = 0;
    private static final double MIN_OPENGL_VERSION = 3.0;
    private static final String TAG = "Utils";
    /**
     * The permission set that checkPermissions asks for.
     */
    public static String[] needPermissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.REQUEST_INSTALL_PACKAGES
    };
    public static String[] needPermissions_ = {android.Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * Private, so the class cannot be instantiated; all members are static.
     */
    private Utils() {
    }

    /**
     * Check to see we have the necessary permissions for this app, and ask for them if we don't.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public static void checkPermissions(Activity activity) {
        // Only missing permissions are requested. When none are missing, no request is made, so no
        // result callback follows.
        List<String> needRequestPermissionList = findDeniedPermissions(activity, needPermissions);
        if (null != needRequestPermissionList
                && needRequestPermissionList.size() > 0) {
            activity.requestPermissions(needRequestPermissionList.toArray(
                    new String[needRequestPermissionList.size()]),
                    PERMISSION_REQUESTCODE);
        }
    }

    /**
     * Check to see we have the necessary permissions for this app.
     */
    public static boolean verifyPermissions(int[] grantResults) {
        // An empty array returns true, because the loop never finds a denial.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Get the missing permissions.
     */
    public static List<String> findDeniedPermissions(Activity activity, String[] requestPermissions) {
        List<String> needRequestPermissionList = new ArrayList<String>();
        try {
            for (String perm : requestPermissions) {
                // Both methods are looked up by reflection on the activity's class. If either
                // lookup or call throws, the catch below swallows it and returns the permissions
                // collected up to that point, which may be an empty list.
                Method checkSelfMethod = activity.getClass()
                        .getMethod("checkSelfPermission", String.class);
                Method shouldShowRequestPermissionRationaleMethod = activity.getClass()
                        .getMethod("shouldShowRequestPermissionRationale",
                                String.class);
                // A permission is listed when it is not granted, and also when the activity
                // reports that a rationale should be shown for it.
                if ((Integer) checkSelfMethod.invoke(activity, perm) != PackageManager.PERMISSION_GRANTED
                        || (Boolean) shouldShowRequestPermissionRationaleMethod.invoke(activity,
                        perm)) {
                    needRequestPermissionList.add(perm);
                }
            }
        } catch (Throwable e) {
        }

        return needRequestPermissionList;
    }

    /**
     * Requests the installation of ARCore if necessary and creates the session. Returns null if an
     * installation was requested, otherwise the created session.
     *
     * @param requestPermission when false, the ARCore install request is treated as requested by the user.
     */
    public static Session createArSession(Activity activity, boolean requestPermission)
            throws UnavailableDeviceNotCompatibleException,
            UnavailableUserDeclinedInstallationException, UnavailableArcoreNotInstalledException,
            UnavailableApkTooOldException, UnavailableSdkTooOldException {

        // Install ARCore if it's not already installed and up to date.
        boolean userRequestedInstall = !requestPermission;
        // When requestPermission is false, userRequestedInstall is true and ARCore may prompt to
        // install or update. INSTALL_REQUESTED returns null so the caller can call again later.
        ArCoreApk.InstallStatus installStatus =
                ArCoreApk.getInstance().requestInstall(activity, userRequestedInstall);
        switch (installStatus) {
            case INSTALL_REQUESTED:
                return null;
            case INSTALLED:
                break;
        }

        // Create the session.
        Session session = new Session(activity);

        // Create config
        Config config = new Config(session);

        // LATEST_CAMERA_IMAGE makes a session update return the newest camera frame without
        // waiting for a new one.
        config.setUpdateMode(Config.UpdateMode.LATEST_CAMERA_IMAGE);
        session.configure(config);

        return session;
    }

    /**
     * Display an error message based on the throwable.
     *
     * @param message displayed to user.
     * @param error   (optional) the error received if applicable. May be null.
     */
    public static void displayError(
            Context context, String message, @Nullable Throwable error) {

        // Logs under the caller's class name, so entries show which screen reported them.
        String tag = context.getClass().getSimpleName();
        String errorMessage;
        // When the throwable is absent or has no message, the toast shows only message. Otherwise
        // the two are joined, for example "Load failed" and "timeout" give "Load failed: timeout".
        // The log includes the throwable whenever one is given.
        if (error == null || error.getMessage() == null) {
            errorMessage = message;

            if (error == null) {
                Log.e(tag, errorMessage);
            } else {
                Log.e(tag, errorMessage, error);
            }
        } else {
            errorMessage = message + ": " + error.getMessage();

            Log.e(tag, message, error);
        }
        // Posted to the main looper so the toast is created on the UI thread even when this is
        // called from another thread.
        new Handler(Looper.getMainLooper())
                .post(
                        () -> {
                            Toast toast = Toast.makeText(context, errorMessage, Toast.LENGTH_LONG);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        });
    }

    /**
     * Check to see if the device supports the required version of OpenGL ES.
     */
    public static boolean checkIsSupportedDeviceOrFinish(Activity activity) {
        ActivityManager activityManager =
                (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        String openGlVersionString = activityManager.getDeviceConfigurationInfo().getGlEsVersion();
        // The version string is parsed as a number, so "3.2" passes and "2.0" fails. On failure
        // the activity is finished before false is returned.
        if (Double.parseDouble(openGlVersionString) < MIN_OPENGL_VERSION) {
            Log.e(TAG, "Sceneform requires OpenGL ES 3.0 later");
            Toast.makeText(activity, "Sceneform requires OpenGL ES 3.0 or later", Toast.LENGTH_LONG)
                    .show();
            activity.finish();
            return false;
        }
        return true;
    }

    /**
     * Maps each known UnavailableException subclass to a fixed user message. Only unrecognised
     * exceptions are also logged.
     */
    public static void handleSessionException(
            Activity sceneformActivity, UnavailableException sessionException) {

        String message;
        if (sessionException instanceof UnavailableArcoreNotInstalledException) {
            message = "Please install ARCore";
        } else if (sessionException instanceof UnavailableApkTooOldException) {
            message = "Please update ARCore";
        } else if (sessionException instanceof UnavailableSdkTooOldException) {
            message = "Please update this app";
        } else if (sessionException instanceof UnavailableDeviceNotCompatibleException) {
            message = "This device does not support AR";
        } else {
            message = "Failed to create AR session";
            Log.e(TAG, "Exception: " + sessionException);
        }
        Toast.makeText(sceneformActivity, message, Toast.LENGTH_LONG).show();
    }

    public static void launchPermissionSettings(Activity activity) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A package URI for this app, so the intent opens this app's settings details page.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    /**
     * Builds a dialog with two buttons: Cancel finishes the activity, and Settings opens this
     * app's settings page through launchPermissionSettings.
     */
    public static void showMissingPermissionDialog(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("提示");
        builder.setMessage("当前应用缺少必要权限。\n\n请点击\"设置\"-\"权限\"-打开所需权限。");

        // 拒绝, 退出应用
        builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.finish();
                    }
                });

        builder.setPositiveButton("设置",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        launchPermissionSettings(activity);
                    }
                });

        // The dialog cannot be dismissed with back or an outside tap, so the user must pick one of
        // the two buttons.
        builder.setCancelable(false);

        builder.show();
    }
}
