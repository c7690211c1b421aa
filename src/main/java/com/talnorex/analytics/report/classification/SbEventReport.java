/*
 * Sends one analytics event as a JSON request. run() copies the event's category, action, label
 * and value into a request body, records it with the api name "sbEvent" and the current time, and
 * posts it with this object as the reply callback. A success only logs the result; a failure
 * stores the request in the "Instant_Report" table so a later retry can send it. run() must come
 * before any callback, since saving uses the request that run() built.
 */
package com.talnorex.analytics.report.classification;

import android.text.TextUtils;

import com.talnorex.analytics.AnalyticsEvent;
import com.talnorex.analytics.db.AnalyticsDbDao;
import com.talnorex.analytics.entity.request.AnalyticsRequest;
import com.talnorex.analytics.entity.request.SbEvent;
import com.talnorex.analytics.global.AnalyticsCache;
import com.talnorex.analytics.report.net.IResultCallback;
import com.talnorex.analytics.report.net.OkHttpClientManager;
import com.talnorex.analytics.utils.CpLog;
import com.talnorex.analytics.utils.GsonUtils;

/**
 * Class  : SbEventReport
 * Descrip: sbEvent request和errr
 */
public class SbEventReport implements Runnable, IResultCallback {

    private static final String TAG = SbEventReport.class.getSimpleName();
    private AnalyticsEvent mAnalyticsEvent;
    /**
     * Set in run() and stored by saveDb() when the send fails.
     */
    private AnalyticsRequest mAnalyticsRequest;


    public SbEventReport(AnalyticsEvent analyticsEvent) {
        this.mAnalyticsEvent = analyticsEvent;
    }

    @Override
    public void run() {
        if (null == mAnalyticsEvent) {
            CpLog.e(TAG, "SbEventReport run() -> mAnalyticsEvent is null!");
            return;
        }
        SbEvent sbEvent = new SbEvent();
        sbEvent.setCategory(mAnalyticsEvent.getCategory());
        sbEvent.setAction(mAnalyticsEvent.getAction());
        sbEvent.setLabel(mAnalyticsEvent.getLabel());
        sbEvent.setValue(mAnalyticsEvent.getValue());

        String sbEventJson = GsonUtils.toJsonStr(sbEvent);
        mAnalyticsRequest = new AnalyticsRequest();
        mAnalyticsRequest.setApi("sbEvent");
        mAnalyticsRequest.setTime(System.currentTimeMillis());
        mAnalyticsRequest.setRequestJsonStr(sbEventJson);

        CpLog.v(TAG, "SbEventReport run() -> sbEventJson:" + sbEventJson);
        // The token is read at send time: an empty or null token posts to the sign-out URL, and
        // anything else posts to the sign-in URL.
        if (TextUtils.isEmpty(AnalyticsCache.getInstance().getAuthToken())) {
            //1.未登录,调用urlSignOut接口
            OkHttpClientManager.getInstance().postJsonByHeader(AnalyticsCache.getInstance().getUrlSignOut(), sbEventJson, this);
        } else {
            //2.已登录,调用urlSignIn接口
            OkHttpClientManager.getInstance().postJsonByHeader(AnalyticsCache.getInstance().getUrlSignIn(), sbEventJson, this);
        }
    }

    @Override
    public void onSuccess(int statusCode, String msg, String result) {
        CpLog.i(TAG, "SbEventReport onSuccess() -> result:" + result);
    }

    @Override
    public void onFailed(int failedCode, String msg) {
        CpLog.e(TAG, "SbEventReport onFailed() -> failedCode:" + failedCode + ", msg:" + msg);
        // Only failures are saved; a successful send is never written to the database.
        saveDb();
    }

    /**
     * 保存到数据库中,等待定时任务
     */
    private void saveDb() {
        AnalyticsDbDao dbDao = AnalyticsDbDao.getInstance(AnalyticsCache.getInstance().getContext());
        if (null == dbDao) {
            CpLog.e(TAG, "SbEventReport saveDb() -> analyticsDbDao is null!");
            return;
        }

        final int maxMemount_instant_report = 1000;// 先设置:最多缓存保存1000条未发送即时数据, 保存到数据库中
        int dbCount = dbDao.getCount("Instant_Report");
        CpLog.v(TAG, "SbEventReport saveDb() -> count:" + dbCount);

        // The check uses >=, so with 999 rows the event is inserted and the count reaches 1000;
        // from then on new events are dropped rather than replacing older ones.
        if (dbCount >= maxMemount_instant_report) {
            //新产生的事件丢掉
            CpLog.e(TAG, "SbEventReport saveDb() -> db already has " + maxMemount_instant_report + " data! stop insert!");
        } else {
            //保存到数据库中
            dbDao.insert("Instant_Report", mAnalyticsRequest);
        }
    }
}
