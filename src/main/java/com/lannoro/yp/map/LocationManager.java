/*
 * Wraps an AMapLocationClient to get a single position fix and report it through
 * onLocationListener. startPositioning either registers this object as a map's LocationSource or
 * calls activate directly. activate starts high-accuracy locating every 3000 ms. onLocationChanged
 * reports the first error-free fix, or reports failure after six callbacks without success, and
 * either way calls stopPositioning. stopPositioning destroys the client and clears the
 * isPositioning flag, so a new session can start.
 */
package com.lannoro.yp.map;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.LocationSource;
import com.lannoro.yp.log.MyLog;

public class LocationManager implements LocationSource,
        AMapLocationListener {
    private OnLocationChangedListener mOnLocationChangedListener;
    /**
     * Non-null only during a session: activate creates it, and stopPositioning destroys it and
     * sets it to null.
     */
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption = null;
    private Context mContext;
    private onLocationListener mListener;
    /**
     * Set by startPositioning and cleared by stopPositioning; while it is true, further
     * startPositioning calls are ignored.
     */
    private boolean isPositioning;
    /**
     * Counts callbacks in the current session, including null and failed ones; startPositioning
     * resets it to 0.
     */
    private int locationIndex;

    public LocationManager(Context context, onLocationListener listener) {
        this.mContext = context;
        this.mListener = listener;
    }

    /**
     * 激活LocationSource
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        mOnLocationChangedListener = listener;
        // If a client already exists, only the stored listener is replaced and locating is not
        // restarted.
        if (mlocationClient == null) {
            try {
                mlocationClient = new AMapLocationClient(mContext);
                mLocationOption = new AMapLocationClientOption();
                mlocationClient.setLocationListener(this);
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                // With callbacks about 3000 ms apart, the six-callback limit in onLocationChanged
                // gives up after roughly 18 seconds.
                mLocationOption.setInterval(3000L);
                mlocationClient.setLocationOption(mLocationOption);
                mlocationClient.startLocation();
            } catch (Exception e) {
                e.printStackTrace();
                if (mListener != null) {
                    // onFail is followed by onStop from stopPositioning.
                    mListener.onFail();
                }
                stopPositioning();
            }
        }
    }

    /**
     * 取消激活LocationSource
     */
    @Override
    public void deactivate() {
        stopPositioning();
    }


    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        MyLog.i("OnLocation", "onLocationChanged >>>>>>>>>");
        // Counted before any check, so a null location or an error still moves the session toward
        // the failure limit.
        locationIndex++;
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                if (mListener != null) {
                    mListener.onSuccess(amapLocation);
                    MyLog.i("OnLocation", "Positioning Success>>>>>>>>>");
                }


                // Locating stops after the first success, so the listener sees onSuccess and then
                // onStop.
                stopPositioning();
                return;
            } else {
                String errText = amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                MyLog.e("OnLocation", "Error >>>>>>>>>" + errText);
            }
        }

        // The sixth callback without success reaches this check with locationIndex 6 and ends the
        // session; a success on that same callback returns earlier.
        if (locationIndex > 5) {
            MyLog.i("OnLocation", "Positioning time 5 >>>>>>>>>");
            if (mListener != null) {
                mListener.onFail();
            }
            stopPositioning();
        }
    }


    /**
     * 开始定位
     */
    public void startPositioning() {
        startPositioning(null);
    }

    /**
     * 开始定位
     */
    public void startPositioning(AMap map) {
        if (isPositioning) {
            return;
        }
        MyLog.i("OnLocation", "startPositioning >>>>>>>>>");

        if (mListener != null) {
            mListener.onStart();
        }
        // Set before locating starts, so a failure inside activate can still clear it through
        // stopPositioning.
        isPositioning = true;
        locationIndex = 0;

        if (map != null) {
            map.setLocationSource(this);// 设置定位监听
            map.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
            map.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
        } else {
            // Without a map, the client is started directly with no map listener.
            activate(null);
        }
    }

    /**
     * 停止定位
     */
    public void stopPositioning() {
        MyLog.i("OnLocation", "stopPositioning >>>>>>>>>");
        mOnLocationChangedListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        // The next activate call builds a fresh client because of this reset.
        mlocationClient = null;
        isPositioning = false;

        if (mListener != null) {
            // onStop fires on every call, even when no session was running, such as when the map
            // calls deactivate.
            mListener.onStop();
        }
    }

    /**
     * For a session begun by startPositioning, onStart comes first, then onSuccess or onFail, then
     * onStop.
     */
    public interface onLocationListener {
        void onSuccess(AMapLocation amapLocation);

        void onFail();

        void onStart();

        void onStop();
    }
}
