/*
 * Holds a name-to-controller registry and runs the start-up step that Analytics.init calls last.
 * That step registers the broadcast controller and starts CheckInstantReportErr at once, repeating
 * at the interval already placed in AnalyticsCache. Init must therefore set that interval before
 * doInit runs. The returned future is cached so that Analytics.setEnable(false) can cancel it.
 * onDestroy tears down every registered controller and then discards the registry.
 */
package com.talnorex.analytics.controller;

import android.text.TextUtils;

import com.talnorex.analytics.broadcast.BroadcastController;
import com.talnorex.analytics.config.ControllerConstant;
import com.talnorex.analytics.config.TimeConstant;
import com.talnorex.analytics.global.AnalyticsCache;
import com.talnorex.analytics.report.period.CheckInstantReportErr;
import com.talnorex.analytics.utils.CpLog;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;

public class BaseController {
    private static final String TAG = BaseController.class.getSimpleName();

    private BaseController() {
    }

    /**
     * Analytics.init adds the task and listener controllers before doInit adds the broadcast one.
     * The field becomes null after a completed onDestroy.
     */
    private HashMap<String, IController> mIControllerHashMap = new HashMap<>();

    public HashMap<String, IController> getIControllerHashMap() {
        return mIControllerHashMap;
    }

    public static BaseController getInstance() {
        return BaseControllerHolder.BASE_CONTROLLER;
    }

    static class BaseControllerHolder {
        private static final BaseController BASE_CONTROLLER = new BaseController();

        private BaseControllerHolder() {
        }
    }

    public void doInit() {
        // BroadcastController
        BroadcastController.getInstance().doInit();
        mIControllerHashMap.put(ControllerConstant.CONTROLLER_BROADCAST, BroadcastController.getInstance());

        // checkInstantReportErr
        ScheduledFuture schedule = TaskController.getInstance().schedule(
                new CheckInstantReportErr(),
                TimeConstant.CHECK_INSTANT_REPORT_INITIAL_DELAY,
                AnalyticsCache.getInstance().getCheckInstantErrInterval());
        // On a null future nothing is cached, so a later disable finds no future to cancel.
        if (null == schedule) {
            CpLog.e(TAG, "BaseController doInit() -> schedule is null!");
            return;
        }
        AnalyticsCache.getInstance().setScheduledFuture(schedule);
    }

    /**
     * destroys all registered controllers, then drops the controller map.
     */
    public void onDestroy() {
        // A second onDestroy finds the map already nulled and returns here.
        if (null == mIControllerHashMap) {
            CpLog.e(TAG, "onDestroy() -> mIControllerHashMap is null!");
            return;
        }

        // An empty map returns before the nulling below, so it stays non-null.
        if (mIControllerHashMap.isEmpty()) {
            CpLog.e(TAG, "onDestroy() -> mIControllerHashMap is empty!");
            return;
        }

        Iterator<Map.Entry<String, IController>> iterator = mIControllerHashMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, IController> iControllerEntry = iterator.next();
            // Entries with an empty key or a null controller are skipped instead of stopping the
            // loop.
            if (null == iControllerEntry
                    || TextUtils.isEmpty(iControllerEntry.getKey())
                    || null == iControllerEntry.getValue()) {
                CpLog.e(TAG, "onDestroy() -> iControllerEntry is null!");
                continue;
            }
            CpLog.i(TAG, "onDestroy() -> " + iControllerEntry.getValue());
            iControllerEntry.getValue().onDestroy();
        }

        // Once this is null, a later Analytics.init that reaches its map check stops there.
        mIControllerHashMap = null;
    }
}
