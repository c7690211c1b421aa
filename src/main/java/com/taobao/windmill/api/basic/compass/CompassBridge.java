package com.taobao.windmill.api.basic.compass;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.support.v4.util.ArrayMap;

import com.taobao.windmill.module.base.BridgeCallback;
import com.taobao.windmill.module.base.BridgeMethod;
import com.taobao.windmill.module.base.JSBridge;
import com.taobao.windmill.module.base.Status;

import java.util.Map;

public class CompassBridge extends JSBridge {

    private static final String TAG = "CompassBridge";
    private static final String DIRECTION_KEY = "direction";
    private SensorManager sensorManager;
    private Sensor accelerometer;
    private Sensor magnetometer;
    private SensorListener listener;
    private boolean registered = false;
    private boolean subscribed = false;
    private int sampleCount = -1;
    private static final int MAX_SAMPLE_COUNT = 20;

    @BridgeMethod
    public void startCompass(Map<String, Object> param, final BridgeCallback callback) {
        initSensors(param, callback);
    }

    @BridgeMethod
    public void stopCompass(Map<String, Object> param, final BridgeCallback callback) {
        stopSensors(callback);
    }

    @BridgeMethod
    public void onCompassChange(Map<String, Object> param, final BridgeCallback callback) {
        if(registered && subscribed) {
            return;
        }
        subscribed = true;
        final ArrayMap<String, Object> values = new ArrayMap<>();
        initSensors(param, callback);
        if(listener != null) {
            listener.addOrientationListener(new SensorListener.OrientationListener() {
                @Override
                public void onOrientationChanged(float heading) {
                    // only report every MAX_SAMPLE_COUNT-th reading
                    if(sampleCount != -1 && sampleCount != MAX_SAMPLE_COUNT) {
                        sampleCount++;
                        return;
                    }
                    values.put(DIRECTION_KEY, heading);
                    callback.success(values);
                    sampleCount = 0;
                }
            });
        } else {
            callback.error(Status.FAILED);
        }
    }

    private void initSensors(Map<String, Object> param, BridgeCallback callback) {
        if (sensorManager == null) {
            sensorManager = (SensorManager) callback.getContext().getSystemService(Context.SENSOR_SERVICE);

            if(sensorManager == null) {
                callback.error(Status.FAILED);
                return;
            }
        }

        if(accelerometer == null) {
            accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if(accelerometer == null) {
                //设备不支持指南针
                callback.error(Status.NOT_SUPPORTED);
                return;
            }
        }

        if(magnetometer == null) {
            magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            if(magnetometer == null) {
                //设备不支持指南针
                callback.error(Status.NOT_SUPPORTED);
                return;
            }
        }

        registerSensors(param, callback);
    }

    private void registerSensors(Map<String, Object> param, BridgeCallback callback) {
        if(listener == null) {
            listener = new SensorListener();
        }
        if(sensorManager != null && accelerometer != null && magnetometer != null) {
            sensorManager.registerListener(listener, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
            sensorManager.registerListener(listener, magnetometer, SensorManager.SENSOR_DELAY_NORMAL);
            registered = true;
            if(!subscribed) {
                callback.success(Status.SUCCESS);
            }
        } else {
            callback.error(Status.FAILED);
        }
    }

    private void stopSensors( BridgeCallback callback) {
        if(sensorManager != null && listener != null) {
            sensorManager.unregisterListener(listener);
            registered = false;
            subscribed = false;
            callback.success(Status.SUCCESS);
        } else {
            callback.error(Status.FAILED);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(sensorManager != null && listener != null) {
            sensorManager.unregisterListener(listener);
            sensorManager = null;
            listener = null;
        }
    }
}
