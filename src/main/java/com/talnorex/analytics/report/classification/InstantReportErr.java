/*
 * Retries analytics requests that were stored after an earlier failure. They are keyed by request
 * time in a TreeMap, so they are posted in ascending time order. run() posts every entry in one
 * pass without waiting for replies. Each reply callback either deletes that entry's stored row and
 * tells the caller to continue, or passes the failure on so the caller stops. The URL for each
 * entry is chosen at send time from the current auth token, not from the token in force when the
 * request was first made.
 */
package com.talnorex.analytics.report.classification;

import android.text.TextUtils;

import com.talnorex.analytics.db.AnalyticsDbDao;
import com.talnorex.analytics.entity.request.AnalyticsRequest;
import com.talnorex.analytics.global.AnalyticsCache;
import com.talnorex.analytics.report.net.IResultCallback;
import com.talnorex.analytics.report.net.OkHttpClientManager;
import com.talnorex.analytics.utils.CpLog;

import java.util.Map;
import java.util.TreeMap;

public class InstantReportErr implements Runnable {

    private static final String TAG = InstantReportErr.class.getSimpleName();
    private TreeMap<Long, AnalyticsRequest> mAnalyticsRequestTreeMap;
    private IInstantReportErrCallback mIInstantReportErrCallback;

    public InstantReportErr(TreeMap<Long, AnalyticsRequest> analyticsRequestTreeMap, IInstantReportErrCallback iInstantReportErrCallback) {
        this.mAnalyticsRequestTreeMap = analyticsRequestTreeMap;
        this.mIInstantReportErrCallback = iInstantReportErrCallback;
    }

    @Override
    public void run() {
        // A missing map, an empty map or a missing callback ends the task before any request is
        // sent, and in that case the caller gets no callback at all.
        if (null == mAnalyticsRequestTreeMap || mAnalyticsRequestTreeMap.isEmpty() || null == mIInstantReportErrCallback) {
            CpLog.e(TAG, "InstantReportErr mAnalyticsRequestTreeMap or mIInstantReportErrCallback is null or empty!");
            return;
        }
        for (Map.Entry<Long, AnalyticsRequest> entry : mAnalyticsRequestTreeMap.entrySet()) {
            if (null == entry) {
                CpLog.e(TAG, "InstantReportErr run() -> entry is null!");
                continue;
            }

            AnalyticsRequest analyticsRequest = entry.getValue();
            if (null == analyticsRequest) {
                CpLog.e(TAG, "InstantReportErr run() -> analyticsRequest is null!");
                continue;
            }

            String urlSignOut = null;

            String api = analyticsRequest.getApi();
            // Only "sbEvent" chooses a URL: an empty token means signed out and picks the sign-out
            // URL, and any other token picks the sign-in URL.
            switch (api) {
                case "sbEvent":
                    if (TextUtils.isEmpty(AnalyticsCache.getInstance().getAuthToken())) {
                        urlSignOut = AnalyticsCache.getInstance().getUrlSignOut();
                    } else {
                        urlSignOut = AnalyticsCache.getInstance().getUrlSignIn();
                    }
                    break;
                default:
                    CpLog.e(TAG, "unknown api!");
                    break;
            }
            // Every post has its own callback, so a success or failure can run once per entry,
            // and a success deletes only the row for that entry.
            final long requestTime = entry.getKey();
            OkHttpClientManager.getInstance().postJsonByHeader(urlSignOut, analyticsRequest.getRequestJsonStr(), new IResultCallback() {
                @Override
                public void onSuccess(int statusCode, String msg, String result) {
                    CpLog.i(TAG, "InstantReportErr onSuccess() -> request again ok! need to delete from db");
                    // Deletes the row for this entry's captured time key first, then signals the
                    // caller to continue with code 0.
                    delSuccessRequest(requestTime);
                    if (null != mIInstantReportErrCallback) {
                        mIInstantReportErrCallback.continueSend(0);
                    }
                }

                @Override
                public void onFailed(int failedCode, String msg) {
                    // Delegates to the outer method, which passes only the message to stopSend and
                    // drops the failure code.
                    InstantReportErr.this.onFailed(failedCode, msg);
                }
            });
        }

    }

    /**
     * 删除发送成功的请求
     */
    private void delSuccessRequest(long time) {
        // Gets the DAO through the context stored in AnalyticsCache; if the DAO is null, this is
        // logged and the row stays stored.
        AnalyticsDbDao analyticsDbDao = AnalyticsDbDao.getInstance(AnalyticsCache.getInstance().getContext());
        if (null == analyticsDbDao) {
            CpLog.e(TAG, "delSuccessRequest() -> analyticsDbDao is null!");
            return;
        }
        // Deletes from the "Instant_Report" table, the same table name SbEventReport uses when it
        // saves failed events.
        analyticsDbDao.deleteByTime("Instant_Report", time);
    }

    private void onFailed(int failedCode, String msg) {
        CpLog.e(TAG, "InstantReportErr onFailed() -> request again, still failed!");
        if (null == mIInstantReportErrCallback) {
            CpLog.e(TAG, "InstantReportErr onFailed() -> mIInstantReportErrCallback is null!");
            return;
        }
        // This does not cancel entries already posted in the same pass.
        mIInstantReportErrCallback.stopSend(msg);
    }
}
