/*
 * Provides shake detection and vibration to script callers. watchShake just forwards to onShake.
 * onShake keeps at most one ShakeDetector in a field. With "on" true (the default), it starts the
 * detector with a listener that reports success on the first shake, then stops and discards the
 * detector, so every further shake needs a new call. With "on" false, it stops the detector and
 * reports success at once. vibrate runs the system Vibrator for "duration" milliseconds.
 */
package com.taobao.windmill.api.basic.device;

import android.content.Context;
import android.os.Vibrator;

import com.taobao.windmill.api.basic.utils.ParamUtils;
import com.taobao.windmill.module.base.BridgeCallback;
import com.taobao.windmill.module.base.BridgeMethod;
import com.taobao.windmill.module.base.JSBridge;
import com.taobao.windmill.module.base.Status;

import java.util.Map;

/**
 * Api for accelerometer
 */
public class DeviceBridge extends JSBridge {

    /**
     * Null means no detector exists. It is reset to null after a shake or an off call, so the next
     * start builds a fresh detector from that caller's context.
     */
    private ShakeDetector shakeDetector;

    @BridgeMethod(uiThread = true)
    public void watchShake(Map<String, Object> params, final BridgeCallback callback) {
        onShake(params, callback);
    }

    @BridgeMethod(uiThread = true)
    public void onShake(Map<String, Object> params, final BridgeCallback callback) {
        boolean bl = ParamUtils.getBoolean(params.get("on"), true);
        // The detector is created even when "on" is false, so the off branch then builds it only
        // to stop it straight away.
        if (shakeDetector == null) {
            shakeDetector = new ShakeDetector(callback.getContext());
        }
        if (bl) {
            shakeDetector.start(new ShakeDetector.OnShakeListener() {
                @Override
                public void onShake() {
                    callback.success(Status.SUCCESS);
                    shakeDetector.stop();
                    shakeDetector = null;
                }
            });
        } else {
            if (shakeDetector != null) {
                shakeDetector.stop();
                shakeDetector = null;
            }
            callback.success(Status.SUCCESS);
        }
    }

    /**
     * for vibrate API
     */
    @BridgeMethod
    public void vibrate(Map<String, Object> args, BridgeCallback callback) {
        Vibrator vibrator = (Vibrator) callback.getContext().getSystemService(Context.VIBRATOR_SERVICE);
        // A device without a vibrator service gets NOT_SUPPORTED and nothing else happens.
        if (vibrator == null) {
            callback.failed(Status.NOT_SUPPORTED);
            return;
        }
        long duration = 350;
        Object durationObj = args.get("duration");
        // 350 ms is passed to ParamUtils.getLong as the fallback value for "duration".
        duration = ParamUtils.getLong(durationObj, duration);
        vibrator.vibrate(duration);
        callback.success(Status.SUCCESS);
    }

}
