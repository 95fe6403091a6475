/*
 * Switches the camera torch from the light sensor's readings between start and stop. start
 * remembers the camera manager and registers this listener for the default light sensor. Each
 * reading then turns the torch on or off through that manager, and stop unregisters the listener
 * and forgets both. Nothing is registered on a device without a sensor service or light sensor.
 */
package com.lannoro.yp.zxing.activity;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.lannoro.yp.zxing.camera.CameraManager;

/**
 * Turns the torch on in the dark (under 45 lux) and off again in bright light (over 450 lux),
 * while started.
 */
public final class AmbientLightManager implements SensorEventListener {

    /**
     * Readings strictly between the two limits change nothing, so a value drifting around one
     * limit does not make the torch flicker; e.g. 100 lux leaves the torch as it was.
     */
    private static final float TOO_DARK_LUX = 45.0f;
    private static final float BRIGHT_ENOUGH_LUX = 450.0f;

    private final Context context;
    private CameraManager cameraManager;
    private Sensor lightSensor;

    public AmbientLightManager(Context context) {
        this.context = context;
    }

    public void start(CameraManager cameraManager) {
        // Stored before the sensor lookup; start runs on every resume with a new camera manager.
        this.cameraManager = cameraManager;
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager == null) {
            return;
        }
        lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        if (lightSensor != null) {
            sensorManager.registerListener(this, lightSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public void stop() {
        if (lightSensor != null) {
            SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            if (sensorManager != null) {
                sensorManager.unregisterListener(this);
            }
            // Cleared only when a sensor was registered; without one no readings arrive, so the
            // stored manager goes unused.
            cameraManager = null;
            lightSensor = null;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        float ambientLightLux = sensorEvent.values[0];
        if (cameraManager != null) {
            if (ambientLightLux <= TOO_DARK_LUX) {
                cameraManager.setTorch(true);
            } else if (ambientLightLux >= BRIGHT_ENOUGH_LUX) {
                cameraManager.setTorch(false);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
