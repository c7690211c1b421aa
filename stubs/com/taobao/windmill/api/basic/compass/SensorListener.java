// Stand-in for the windmill compass module's sensor listener (not served): turns accelerometer
// and magnetometer readings into a heading in degrees (0..360, 0 = north) for its listeners.
package com.taobao.windmill.api.basic.compass;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.ArrayList;
import java.util.List;

public class SensorListener implements SensorEventListener {
    public interface OrientationListener {
        void onOrientationChanged(float heading);
    }

    private final List<OrientationListener> listeners = new ArrayList<>();
    private float[] gravity;
    private float[] geomagnetic;

    public void addOrientationListener(OrientationListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            gravity = event.values.clone();
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            geomagnetic = event.values.clone();
        }
        if (gravity == null || geomagnetic == null) {
            return;
        }
        float[] r = new float[9];
        float[] i = new float[9];
        if (!SensorManager.getRotationMatrix(r, i, gravity, geomagnetic)) {
            return;
        }
        float[] orientation = new float[3];
        SensorManager.getOrientation(r, orientation);
        float heading = (float) ((Math.toDegrees(orientation[0]) + 360) % 360);
        for (OrientationListener l : new ArrayList<>(listeners)) {
            l.onOrientationChanged(heading);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
