// Stand-in for the windmill device module's shake detector (not served): reports a shake when
// the acceleration beyond gravity passes 2.5 g.
package com.taobao.windmill.api.basic.device;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * After start, each accelerometer reading whose total magnitude exceeds 2.5 g calls the listener;
 * stop clears the listener and unregisters from the sensor manager.
 */
public class ShakeDetector implements SensorEventListener {
    public interface OnShakeListener {
        void onShake();
    }

    private static final float THRESHOLD_G = 2.5f;
    private final SensorManager sensorManager;
    private OnShakeListener listener;

    public ShakeDetector(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public void start(OnShakeListener listener) {
        this.listener = listener;
        if (sensorManager != null) {
            Sensor acc = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (acc != null) {
                sensorManager.registerListener(this, acc, SensorManager.SENSOR_DELAY_GAME);
            }
        }
    }

    public void stop() {
        listener = null;
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float gx = event.values[0] / SensorManager.GRAVITY_EARTH;
        float gy = event.values[1] / SensorManager.GRAVITY_EARTH;
        float gz = event.values[2] / SensorManager.GRAVITY_EARTH;
        double g = Math.sqrt(gx * gx + gy * gy + gz * gz);
        OnShakeListener l = listener;
        if (g > THRESHOLD_G && l != null) {
            l.onShake();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
