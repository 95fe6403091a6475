/*
 * Tracks the device's compass heading. resume registers this listener for the rotation-vector
 * sensor at UI rate. Each event turns the rotation vector into a rotation matrix and then an
 * azimuth, which degrees holds until pause unregisters the listener. Without a sensor service or a
 * rotation-vector sensor, degrees stays 0.
 */
package com.lannoro.yp.map.ar.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Compass heading of the device from the rotation-vector sensor: degrees is the azimuth, 0 to 360
 * clockwise from north. It follows the sensor between resume() and pause().
 */
public class DeviceOrientation implements SensorEventListener {

    private final SensorManager mSensorManager;
    private final float[] rotationMatrix = new float[9];
    private final float[] orientation = new float[3];

    public float degrees = 0f;

    public DeviceOrientation(Context context) {
        mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public void resume() {
        if (mSensorManager == null) {
            return;
        }
        Sensor sensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        if (sensor != null) {
            mSensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    public void pause() {
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() != Sensor.TYPE_ROTATION_VECTOR) {
            return;
        }
        SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);
        SensorManager.getOrientation(rotationMatrix, orientation);
        // getOrientation gives the azimuth in radians from -π to π. Adding 360 before the modulo
        // moves negative values into range; for example, -90° becomes 270.
        degrees = ((float) Math.toDegrees(orientation[0]) + 360f) % 360f;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
