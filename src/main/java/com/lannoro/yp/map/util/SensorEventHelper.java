/*
 * Turns orientation-sensor readings into a rotation for map markers, so the markers follow the
 * direction the device is facing. Build it with a context, attach one or two AMap markers or a
 * Google marker, then register it. Each accepted event adds the screen rotation to the heading,
 * folds the result into -180..180 and writes it to the markers. Events are throttled to one
 * applied update per 100 ms, and changes under 3 degrees are ignored. Call
 * unRegisterSensorListener to stop receiving events.
 */
package com.lannoro.yp.map.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import com.amap.api.maps.model.Marker;

public class SensorEventHelper implements SensorEventListener {
    private Context mContext;

    private SensorManager mSensorManager;

    private Sensor mSensor;

    private Marker mMarker;
    private com.google.android.gms.maps.model.Marker mGoogleMarker;

    private Marker mOtherMarker;

    private float mAngle;

    /**
     * Time in milliseconds of the last applied rotation, paired with TIME_SENSOR as the minimum
     * gap between applied rotations.
     */
    private long lastTime = 0L;
    private final int TIME_SENSOR = 100;

    public SensorEventHelper(Context context) {

        mContext = context;
        mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
    }

    public void registerSensorListener() {
        mSensorManager.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    public void setCurrentMarker(Marker currentMarker) {

        mMarker = currentMarker;
    }

    public void setCurrentMarker(com.google.android.gms.maps.model.Marker googleMarker) {
        mGoogleMarker = googleMarker;
    }

    public void setCurrentMarker(Marker currentMarker, Marker otherMarker) {
        mMarker = currentMarker;
        mOtherMarker = otherMarker;
    }


    public void unRegisterSensorListener() {
        mSensorManager.unregisterListener(this, mSensor);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // lastTime changes only after a rotation is applied, so events dropped by the 3-degree
        // filter do not restart the 100 ms window.
        if (System.currentTimeMillis() - lastTime < TIME_SENSOR) {
            return;
        }
        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            // Adds the screen rotation and wraps the sum into -180..180. For example, heading 350
            // in landscape (+90) gives 440, then 80 after the modulo. A heading of 200 in portrait
            // becomes -160.
            float x = event.values[0] + getScreenRotationOnPhone(mContext);
            x %= 360.0F;
            if (x > 180.0F)
                x -= 360.0F;
            else if (x < -180.0F)
                x += 360.0F;

            // mAngle starts at 0, so the first reading within 3 degrees of 0 is skipped. A NaN
            // reading is not caught here, because NaN compared with 3 is false.
            if (Math.abs(mAngle - x) < 3.0f) {
                return;
            }
            // Only NaN gets this far, and it is applied as 0.
            if (Float.isNaN(x)) {
                x = 0;
            }
            mAngle = x;
            // The AMap marker is given 360 minus the angle, while the Google marker is given the
            // angle itself. If no AMap marker is set, a Google marker must already be set, because
            // this branch uses it without a null check.
            if (mMarker != null) {
                mMarker.setRotateAngle(360 - mAngle);
            } else {
                mGoogleMarker.setRotation(mAngle);
            }
            if (mOtherMarker != null) {
                mOtherMarker.setRotateAngle(360 - mAngle);
            }

            lastTime = System.currentTimeMillis();
        }
    }


    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * 获取当前屏幕旋转角度
     *
     * @return 0表示是竖屏; 90表示是左横屏; 180表示是反向竖屏; -90表示是右横屏
     */
    public static int getScreenRotationOnPhone(Context context) {
        final Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay();
        // ROTATION_270 is reported as -90 rather than 270, which keeps the sum in onSensorChanged
        // close to -180..180. Any other value falls through to 0.
        switch (display.getRotation()) {
            case Surface.ROTATION_0:
                return 0;

            case Surface.ROTATION_90:
                return 90;

            case Surface.ROTATION_180:
                return 180;

            case Surface.ROTATION_270:
                return -90;
        }
        return 0;
    }
}
