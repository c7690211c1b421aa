/*
 * Serves a one-shot location request through the AMap location client. getLocation either starts
 * locating at once or first checks runtime permissions through reflection on the callback's
 * context. When any permission is missing, it requests them and waits for a local broadcast with
 * the result, which LocalPermissionReceiver handles. The static permissionGranted flag, shared by
 * all instances, skips the check after one success. Locating sends location_broadcast_start before
 * the client runs, and sendLocationResult sends location_broadcast_end before it replies.
 */
package com.taobao.windmill.api.basic.location;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.taobao.windmill.module.base.JSBridge;
import com.taobao.windmill.module.base.Status;
import com.taobao.windmill.module.base.BridgeMethod;
import com.taobao.windmill.module.base.BridgeCallback;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class LocationBridge extends JSBridge {
    private static final String TAG = "LocationBridge";
    /**
     * Passed to requestPermissions and matched against the requestCode extra of the result
     * broadcast.
     */
    private static final int REQUEST_CODE = 19;
    /**
     * Every entry must be granted, and none may still report a rationale, before locating starts
     * without a request.
     */
    protected static String[] PERMISSIONS = {
        "android.permission.ACCESS_COARSE_LOCATION",
        "android.permission.ACCESS_FINE_LOCATION",
        "android.permission.WRITE_EXTERNAL_STORAGE",
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.READ_PHONE_STATE"
    };
    /**
     * Static, so once set it applies to every instance for the rest of the process; nothing in
     * this class sets it back to false.
     */
    private static boolean permissionGranted = false;

    /**
     * Runs on the UI thread; params are not read.
     */
    @BridgeMethod(uiThread = true)
    public void getLocation(JSONObject params, final BridgeCallback callback) {
        if (permissionGranted) {
            startLocation(callback);
        } else {
            checkPermission(callback);
        }
    }

    /**
     * A single high-accuracy fix with address lookup, a 30 s HTTP timeout, Wi-Fi scanning and no
     * location cache. setLocationProtocol is a static setter, so it applies beyond this option
     * object.
     */
    private static AMapLocationClientOption createLocationOption() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setGpsFirst(false);
        option.setHttpTimeOut(30000);
        option.setNeedAddress(true);
        option.setOnceLocation(true);
        option.setOnceLocationLatest(false);
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        option.setSensorEnable(false);
        option.setWifiScan(true);
        option.setLocationCacheEnable(false);
        return option;
    }

    private void checkPermission(BridgeCallback callback) {
        try {
            Context context = callback.getContext();
            // Below Android 6.0, or when the app targets an older SDK, runtime permissions are not
            // checked and locating starts directly.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || context.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.M || permissionGranted) {
                startLocation(callback);
                return;
            }

            List<String> mPermissionList = new ArrayList<>();

            // 逐个判断你要的权限是否已经通过
            for (String permission : PERMISSIONS) {
                // Looked up by reflection on the context's runtime class. If a method is absent,
                // the exception is caught below, logged and reported to the caller.
                Method mCheckSelfPermissionMethod = context.getClass().getMethod("checkSelfPermission", String.class);
                Method mShouldShowRequestPermissionRationaleMethod = context.getClass().getMethod("shouldShowRequestPermissionRationale", String.class);
                // A permission goes on the request list if it is not granted or if the context
                // says a rationale should be shown.
                if ((Integer)mCheckSelfPermissionMethod.invoke(context, permission) != PackageManager.PERMISSION_GRANTED
                    || (Boolean)mShouldShowRequestPermissionRationaleMethod.invoke(context, permission)) {
                    mPermissionList.add(permission);
                }
            }
            if (mPermissionList.size() > 0) {//有权限没有通过，需要申请
                // 没有通过申请
                String[] permissionArray = mPermissionList.toArray(new String[mPermissionList.size()]);
                // The request answers asynchronously. The registered receiver waits for a local
                // actionRequestPermissionsResult broadcast and replies from there.
                Method mRequestPermissions = context.getClass().getMethod("requestPermissions", String[].class, int.class);
                mRequestPermissions.invoke(context, permissionArray, REQUEST_CODE);
                LocalBroadcastManager.getInstance(context).registerReceiver(
                        new LocalPermissionReceiver(callback),
                        new IntentFilter("actionRequestPermissionsResult")
                );
            } else {
                // 说明全部通过了
                permissionGranted = true;
                startLocation(callback);
            }
        } catch (Exception e) {
            // Any failure in the reflective calls or in starting location ends here as an
            // EXCEPTION reply.
            Log.e(TAG, "checkPermission e:", e);
            callback.fail(Status.EXCEPTION);
        }
    }

    /**
     * Creates a new client per request. After delivering the single result, the listener stops and
     * destroys the client in a finally block, so this cleanup also happens if building the reply
     * throws.
     */
    private static void startLocation(BridgeCallback callback) {
        broadcastStart(callback);
        final AMapLocationClient client = new AMapLocationClient(callback.getContext());
        client.setLocationOption(createLocationOption());
        client.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                try {
                    sendLocationResult(location, callback);
                } finally {
                    client.stopLocation();
                    client.onDestroy();
                }
            }
        });
        client.startLocation();
    }


    /**
     * Error code 0 counts as success. Coordinates within 1e-6 of zero on both axes are rejected,
     * e.g. (0.0000005, 0) fails while (0.00001, 0) succeeds. Each branch sends
     * location_broadcast_end before replying.
     */
    private static void sendLocationResult(AMapLocation location, BridgeCallback callback) {
        JSONObject resp = new JSONObject();
        if (location != null && location.getErrorCode() == 0) {
            Double longitude = Double.valueOf(location.getLongitude());
            Double latitude = Double.valueOf(location.getLatitude());
            if ((longitude > -0.000001D && longitude < 0.000001D) && (latitude > -0.000001D && latitude < 0.000001D)) {
                broadcastEnd(callback);
                resp.put("msg", "getLocation: longitude and latitude is zero.");
                callback.reply(Status.EXCEPTION, resp);
            } else {
                broadcastEnd(callback);
                // A successful reply has coords (longitude, latitude, accuracy) and address (city,
                // cityCode, areaCode, area, addressLine).
                JSONObject coords = new JSONObject();
                JSONObject address = new JSONObject();

                // 坐标信息
                coords.put("longitude", longitude);
                coords.put("latitude", latitude);
                coords.put("accuracy", location.getAccuracy());
                resp.put("coords", coords);

                // 地址信息
                address.put("city", location.getCity());
                address.put("cityCode", location.getCityCode());
                address.put("areaCode", location.getAdCode());
                address.put("area", location.getDistrict());
                address.put("addressLine", location.getAddress());
                resp.put("address", address);

                // 返回结果
                callback.reply(resp);
            }
        } else {
            broadcastEnd(callback);
            resp.put("msg", "location == null or !location.isNavSuccess()");
            callback.reply(Status.EXCEPTION, resp);
        }
    }

    /**
     * Sent before the client starts. The matching end broadcast is sent on each result branch of
     * sendLocationResult.
     */
    private static void broadcastStart(BridgeCallback callback) {
        Intent intent = new Intent();
        intent.setAction("location_broadcast_start");
        LocalBroadcastManager.getInstance(callback.getContext()).sendBroadcast(intent);
    }

    private static void broadcastEnd(BridgeCallback callback) {
        Intent intent = new Intent();
        intent.setAction("location_broadcast_end");
        LocalBroadcastManager.getInstance(callback.getContext()).sendBroadcast(intent);
    }

    /**
     * Handles one permission result and unregisters itself in the finally block once a result
     * with REQUEST_CODE arrives; other codes are ignored.
     */
    static class LocalPermissionReceiver extends BroadcastReceiver {
        private static final String TAG = "LocalPermissionReceiver";
        final BridgeCallback callback;

        LocalPermissionReceiver(BridgeCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts with any other request code are ignored and leave the receiver
            // registered for its own result.
            if (intent.getIntExtra("requestCode", 0) != REQUEST_CODE) {
                return;
            }
            try {
                int[] grantResults = intent.getIntArrayExtra("grantResults");
                if (grantResults != null && grantResults.length > 0) {
                    // A single denied permission fails the whole request with NO_PERMISSION and
                    // skips locating.
                    for (int permission : grantResults) {
                        if (permission != PackageManager.PERMISSION_GRANTED) {
                            replyNoPermission();
                            return;
                        }
                    }
                    // 全部权限通过后才开始定位
                    permissionGranted = true;
                    startLocation(callback);
                } else {
                    //未获取到权限
                    replyNoPermission();
                }
            } catch (Exception e) {
                // Exceptions here, including those thrown by startLocation, are only logged; no
                // reply is sent from this path.
                Log.e(TAG, "onReceive e:", e);
            } finally {
                // Unregisters after every result with the matching code, whether it was granted,
                // denied or threw.
                LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
            }
        }

        private void replyNoPermission() {
            callback.fail(Status.NO_PERMISSION);
        }
    }
}
