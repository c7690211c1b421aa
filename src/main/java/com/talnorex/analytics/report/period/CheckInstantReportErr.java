/*
 * Walks the stored "Instant_Report" rows as a chain of tasks. run first calls
 * avoidIdUnlimitedGrowth on that table, then queries from offset 0 and submits an InstantReportErr
 * task for the result. That task reports back through continueSend, which queries at the given
 * offset and submits again, or through stopSend, which only logs. The chain ends when a query
 * returns nothing or the DAO is unavailable.
 */
package com.talnorex.analytics.report.period;

import com.talnorex.analytics.controller.TaskController;
import com.talnorex.analytics.db.AnalyticsDbDao;
import com.talnorex.analytics.entity.request.AnalyticsRequest;
import com.talnorex.analytics.global.AnalyticsCache;
import com.talnorex.analytics.report.classification.IInstantReportErrCallback;
import com.talnorex.analytics.report.classification.InstantReportErr;
import com.talnorex.analytics.utils.CpLog;

import java.util.TreeMap;

public class CheckInstantReportErr implements Runnable, IInstantReportErrCallback {

    private static final String TAG = CheckInstantReportErr.class.getSimpleName();

    @Override
    public void run() {
        AnalyticsDbDao analyticsDbDao = AnalyticsDbDao.getInstance(AnalyticsCache.getInstance().getContext());

        if (null == analyticsDbDao) {
            CpLog.e(TAG, "run() -> analyticsDbDao is null!");
            return;
        }

        analyticsDbDao.avoidIdUnlimitedGrowth("Instant_Report");

        getTrackEventTreeMap(0);
    }

    private void getTrackEventTreeMap(int offset) {
        AnalyticsDbDao analyticsDbDao = AnalyticsDbDao.getInstance(AnalyticsCache.getInstance().getContext());

        if (null == analyticsDbDao) {
            CpLog.e(TAG, "getTrackEventTreeMap() -> analyticsDbDao is null!");
            return;
        }

        TreeMap<Long, AnalyticsRequest> analyticsRequestTreeMap = analyticsDbDao.queryOffset("Instant_Report", offset, 1);

        // A null or empty result ends the walk: nothing is submitted and no callback follows.
        if (null == analyticsRequestTreeMap || analyticsRequestTreeMap.isEmpty()) {
            CpLog.w(TAG, "CheckInstantReportErr analyticsRequestTreeMap is null or empty!");
            return;
        }

        // Each step runs as its own TaskController task, and this object is passed as the callback
        // that resumes the walk.
        TaskController.getInstance()
                .submit(new InstantReportErr(analyticsRequestTreeMap, this));
    }

    /**
     * Resumes the walk at the offset that InstantReportErr supplies.
     */
    @Override
    public void continueSend(int offset) {
        CpLog.v(TAG, "continueSend() -> offset:" + offset);
        getTrackEventTreeMap(offset);
    }

    @Override
    public void stopSend(String errMsg) {
        CpLog.e(TAG, "stopSend() -> errMsg:" + errMsg);
    }
}
