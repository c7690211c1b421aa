/*
 * Adds, checks for and removes device calendar events for script pages. Each bridge method needs
 * an Activity context and asks for calendar permissions through it. The real work runs only inside
 * the PermissionCallback, which a PerReceiver calls once a matching permission-result broadcast
 * arrives. Params hold either one event or, under "batch", an array of events handled in order.
 * insertEvent, hasEvent and deleteEvent read each event's title and dates, hand them to
 * CalendarHelper, and log their own errors instead of throwing.
 */
package com.taobao.windmill.api.basic.calendar;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.util.ArrayMap;
import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.taobao.windmill.module.base.BridgeCallback;
import com.taobao.windmill.module.base.BridgeMethod;
import com.taobao.windmill.module.base.JSBridge;
import com.taobao.windmill.module.base.Status;

import java.util.Calendar;

public class CalendarBridge extends JSBridge {

    @BridgeMethod(sync = true)
    public void addEvent(final JSONObject params, final BridgeCallback callback) {
        final Context context = callback.getContext();

        // requestPermissions needs an Activity, so any other context fails at once with
        // NOT_SUPPORTED and no permission request is made.
        if (context instanceof Activity) {
            requestPermissions((Activity) context, new PermissionCallback() {
                @Override
                public void onGranted() {
                    // The reply is always this empty map: each insertEvent result is dropped, so
                    // success is reported even when some or all inserts failed.
                    ArrayMap data = new ArrayMap();
                    if (params.containsKey("batch")) {
                        // Events are inserted one by one in array order; an entry that fails
                        // inside insertEvent is only logged and does not stop the rest.
                        final JSONArray events = params.getJSONArray("batch");
                        for (int i = 0; i < events.size(); i++) {
                            JSONObject event = events.getJSONObject(i);
                            insertEvent(callback.getContext(), event);
                        }
                        callback.success(data);
                    } else {
                        insertEvent(callback.getContext(), params);
                        callback.success(data);
                    }
                }

                @Override
                public void onDenied(String permission) {
                    callback.failed(Status.NO_PERMISSION);
                }
            }, "android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR");
        } else {
            callback.failed(Status.NOT_SUPPORTED);
        }

    }


    @BridgeMethod(sync = true)
    public void checkEvent(final JSONObject params, final BridgeCallback callback) {
        final Context context = callback.getContext();

        if (context instanceof Activity) {
            requestPermissions((Activity) context, new PermissionCallback() {
                @Override
                public void onGranted() {
                    // A batch reply is a JSON array of booleans in the same order as the input
                    // events; for example, two events of which only the second is found give
                    // [false, true].
                    if (params.containsKey("batch")) {
                        final JSONArray result = new JSONArray();
                        final JSONArray events = params.getJSONArray("batch");
                        for (int i = 0; i < events.size(); i++) {
                            JSONObject event = events.getJSONObject(i);
                            final boolean exist = hasEvent(callback.getContext(), event);
                            result.add(exist);
                        }
                        callback.success(result);
                    } else {
                        // Any error inside hasEvent also yields false, so false covers both an
                        // event that is not there and unreadable params.
                        final boolean exist = hasEvent(callback.getContext(), params);
                        if (exist) {
                            callback.success(true);
                        } else {
                            callback.success(false);
                        }
                    }
                }

                @Override
                public void onDenied(String permission) {
                    callback.failed(Status.NO_PERMISSION);
                }
            }, "android.permission.READ_CALENDAR");
        } else {
            callback.failed(Status.NOT_SUPPORTED);
        }
    }

    @BridgeMethod(sync = true)
    public void removeEvent(final JSONObject params, final BridgeCallback callback) {
        final Context context = callback.getContext();
        if (context instanceof Activity) {
            requestPermissions((Activity) context, new PermissionCallback() {
                @Override
                public void onGranted() {
                    // As in addEvent, deleteEvent results are ignored and an empty map is returned
                    // whether or not anything was deleted.
                    if (params.containsKey("batch")) {
                        final JSONArray events = params.getJSONArray("batch");
                        for (int i = 0; i < events.size(); i++) {
                            JSONObject event = events.getJSONObject(i);
                            deleteEvent(callback.getContext(), event);
                        }
                        ArrayMap data = new ArrayMap();
                        callback.success(data);
                    } else {
                        deleteEvent(callback.getContext(), params);
                        ArrayMap data = new ArrayMap();
                        callback.success(data);
                    }
                }

                @Override
                public void onDenied(String permission) {
                    callback.failed(Status.NO_PERMISSION);
                }
            }, "android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR");
        } else {
            callback.failed(Status.NOT_SUPPORTED);
        }
    }

    /**
     * Sent with the permission request and matched by PerReceiver, which ignores broadcasts
     * carrying any other code.
     */
    private static final int PERMISSION_REQUEST_CODE = 25;

    // The permission result arrives as a local broadcast, picked up by PerReceiver.
    private void requestPermissions(final Activity activity, PermissionCallback callback, String... permissions) {
        try {
            // Starts the request and returns at once; the outcome is only seen later, through the
            // broadcast.
            ActivityCompat.requestPermissions(activity, permissions, PERMISSION_REQUEST_CODE);
            // A new receiver is registered on every call and removes itself after its first
            // broadcast with this request code. A failure here is only logged, so the bridge
            // callback is never called.
            LocalBroadcastManager.getInstance(activity).registerReceiver(new PerReceiver(callback), new IntentFilter("actionRequestPermissionsResult"));
        } catch (Throwable e) {
            Log.e("Bridge", Log.getStackTraceString(e));
        }
    }

    private boolean insertEvent(final Context context, final JSONObject params) {
        boolean result = false;
        try {
            String title = params.getString("title");
            String desc = params.getString("note");
            String start = params.getString("startDate");
            String end = params.getString("endDate");
            // Integer division by 60 truncates: a timeOffset of 900 gives 15 and 90 gives 1, and a
            // missing timeOffset reads as 0 through getIntValue.
            int alertOffset = params.getIntValue("timeOffset") / 60;
            Calendar beginTime = Calendar.getInstance();
            beginTime.setTime(CalendarDateUtils.parseDate(start));
            Calendar endTime = Calendar.getInstance();
            endTime.setTime(CalendarDateUtils.parseDate(end));
            result = CalendarHelper.insertCalendarEvent(context, title, desc, beginTime, endTime, alertOffset);
        } catch (Exception e) {
            Log.e("Bridge", Log.getStackTraceString(e));
        }
        return result;
    }

    private boolean hasEvent(final Context context, final JSONObject params) {
        boolean result = false;
        try {
            String title = params.getString("title");
            String start = params.getString("startDate");
            String end = params.getString("endDate");
            Calendar beginTime = Calendar.getInstance();
            beginTime.setTime(CalendarDateUtils.parseDate(start));
            Calendar endTime = Calendar.getInstance();
            endTime.setTime(CalendarDateUtils.parseDate(end));
            // The description is passed as an empty string; note and timeOffset are not read for a
            // check.
            result = CalendarHelper.checkCalendarEvent(context, title, "", beginTime, endTime);
        } catch (Exception e) {
            Log.e("Bridge", Log.getStackTraceString(e));
        }
        return result;
    }

    private boolean deleteEvent(final Context context, final JSONObject params) {
        boolean result = false;
        try {
            String title = params.getString("title");
            String start = params.getString("startDate");
            String end = params.getString("endDate");
            Calendar beginTime = Calendar.getInstance();
            beginTime.setTime(CalendarDateUtils.parseDate(start));
            Calendar endTime = Calendar.getInstance();
            endTime.setTime(CalendarDateUtils.parseDate(end));
            // Only title and the two times are passed to CalendarHelper for deletion; note and
            // timeOffset are not read.
            result = CalendarHelper.deleteCalendarEvent(context, title, beginTime, endTime);
        } catch (Exception e) {
            Log.e("Bridge", Log.getStackTraceString(e));
        }
        return result;
    }


    /**
     * Holds the callback for one permission request and turns a matching broadcast's grant results
     * into a single onDenied or onGranted call.
     */
    static class PerReceiver extends BroadcastReceiver {
        PermissionCallback callback;

        PerReceiver(PermissionCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // A missing extra reads as 0, which never equals the request code, so such a
                // broadcast is ignored and the receiver stays registered.
                int requestCode = intent.getIntExtra("requestCode", 0);
                if (requestCode == PERMISSION_REQUEST_CODE) {
                    int[] grantResults = intent.getIntArrayExtra("grantResults");
                    String[] perms = intent.getStringArrayExtra("permissions");
                    boolean granted = grantResults != null && grantResults.length > 0;
                    // A null or empty grantResults means the request was cancelled and counts as denied.
                    if (!granted) {
                        callback.onDenied(null);
                    }
                    // Stops at the first refusal, with perms indexed in step with grantResults;
                    // for example, results [granted, denied] for [READ, WRITE] call onDenied with
                    // the write permission and skip onGranted. Together with the empty case above,
                    // each matching broadcast leads to one call, either onDenied or onGranted.
                    for (int i = 0; grantResults != null && i < grantResults.length; i++) {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            granted = false;
                            callback.onDenied(perms[i]);
                            break;
                        }
                    }
                    if (granted) {
                        callback.onGranted();
                    }
                    // Unregisters only after a broadcast with this request code; others are ignored.
                    LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
                }
            } catch (Throwable e) {
                Log.e("Bridge", Log.getStackTraceString(e));
            }
        }
    }

    /**
     * onDenied receives the first refused permission name, or null when the broadcast carried no
     * results.
     */
    interface PermissionCallback {
        void onGranted();

        void onDenied(String permission);
    }
}
