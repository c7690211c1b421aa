// The windmill SDK's default user-track service (missing from the sources): events go to the
// debug log.
package com.taobao.windmill.service;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

public class DefaultUserTrackService implements IWMLUserTrackService {
    private static final String TAG = "WMLUserTrack";

    @Override
    public void onAppLaunched(String appId) {
        Log.d(TAG, "onAppLaunched " + String.valueOf(appId));
    }

    @Override
    public void pageDisAppearForActivity(Activity activity) {
        Log.d(TAG, "pageDisAppearForActivity " + String.valueOf(activity));
    }

    @Override
    public void viewAutoExposure(Activity activity, String pageName) {
        Log.d(TAG, "viewAutoExposure " + String.valueOf(activity) + " " + String.valueOf(pageName));
    }

    @Override
    public void updatePageProperties(Activity activity, Map<String, String> properties) {
        Log.d(TAG, "updatePageProperties " + String.valueOf(activity) + " " + String.valueOf(properties));
    }

    @Override
    public boolean startExpoTrack(Activity activity) {
        Log.d(TAG, "startExpoTrack " + String.valueOf(activity));
        return false;
    }

    @Override
    public void skipActivityTracker(Activity activity) {
        Log.d(TAG, "skipActivityTracker " + String.valueOf(activity));
    }

    @Override
    public void setExposureTag(View activity, String pageSPM, String areaSPM, Map<String, String> args) {
        Log.d(TAG, "setExposureTag " + String.valueOf(activity) + " " + String.valueOf(pageSPM) + " " + String.valueOf(areaSPM) + " " + String.valueOf(args));
    }

    @Override
    public void controlHit(String pageName, Map<String, String> args) {
        Log.d(TAG, "controlHit " + String.valueOf(pageName) + " " + String.valueOf(args));
    }

    @Override
    public void trackAlarm(String group, String discription, String stage, String errorCode, String errorDetail) {
        Log.d(TAG, "trackAlarm " + String.valueOf(group) + " " + String.valueOf(discription) + " " + String.valueOf(stage) + " " + String.valueOf(errorCode) + " " + String.valueOf(errorDetail));
    }

    @Override
    public void onFragmentVisible(Fragment fragment, Map<String, String> params) {
        Log.d(TAG, "onFragmentVisible " + String.valueOf(fragment) + " " + String.valueOf(params));
    }

    @Override
    public void trackStat(String eventType, String eventId, JSONObject args, JSONObject params) {
        Log.d(TAG, "trackStat " + String.valueOf(eventType) + " " + String.valueOf(eventId) + " " + String.valueOf(args) + " " + String.valueOf(params));
    }
}
