package com.talnorex.analytics;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.talnorex.analytics.changelistener.AnalyticsListenerController;
import com.talnorex.analytics.config.ControllerConstant;
import com.talnorex.analytics.config.TimeConstant;
import com.talnorex.analytics.controller.BaseController;
import com.talnorex.analytics.controller.IController;
import com.talnorex.analytics.controller.TaskController;
import com.talnorex.analytics.entity.AnalyticsSettings;
import com.talnorex.analytics.global.AnalyticsCache;
import com.talnorex.analytics.report.classification.SbEventReport;
import com.talnorex.analytics.report.period.CheckInstantReportErr;
import com.talnorex.analytics.utils.CpLog;

import java.util.HashMap;
import java.util.concurrent.ScheduledFuture;

/**
 * Description: engine for analytics
 */

public class Analytics {
    private static final String TAG = Analytics.class.getSimpleName();

    private Analytics() {
    }

    /**
     * Set true only at the end of init(), so an early return there leaves the SDK uninitialised
     * and init() can be called again.
     */
    private boolean mIsInit = false;

    /**
     * Starts true, so the SDK is enabled right after init() without a call to setEnable(true).
     */
    private boolean mEnable = true;

    public static Analytics getInstance() {
        return AnalyticsHolder.ANALYTICS;
    }

    /**
     * Holder idiom: the instance is created on the first getInstance() call, and class loading
     * makes that creation thread-safe.
     */
    static class AnalyticsHolder {
        private static final Analytics ANALYTICS = new Analytics();

        private AnalyticsHolder() {
        }
    }

    /**
     * step_1：初始化余下其他controller
     * step_2：赋值全局缓存数据
     * step_3：init base controller
     */
    public void init(AnalyticsSettings analyticsSettings) {
        // Only the settings from the first successful init take effect; later calls are ignored.
        if (mIsInit) {
            CpLog.e(TAG, "SDK can only be initialized once!");
            return;
        }

        if (null == analyticsSettings) {
            CpLog.e(TAG, "analyticsSettings is null!");
            return;
        }

        Context applicationContext = analyticsSettings.getApplicationContext();
        if (null == applicationContext) {
            CpLog.e(TAG, "applicationContext is null!");
            return;
        }

        // Controllers registered here are the ones BaseController.onDestroy() later tears down.
        HashMap<String, IController> iControllerHashMap = BaseController.getInstance().getIControllerHashMap();
        if (null == iControllerHashMap) {
            CpLog.e(TAG, "iControllerHashMap is null!");
            return;
        }

        // TaskController
        TaskController.getInstance().doInit();
        iControllerHashMap.put(ControllerConstant.CONTROLLER_TASK, TaskController.getInstance());

        // AnalyticsListenerController
        AnalyticsListenerController.getInstance().doInit();
        iControllerHashMap.put(ControllerConstant.CONTROLLER_ANALYTICS_LISTENER, AnalyticsListenerController.getInstance());

        // assignment
        AnalyticsCache.getInstance().doInit();
        AnalyticsCache.getInstance().setContext(applicationContext);
        // These values must reach the cache before BaseController.doInit(), which reads the check
        // interval to schedule the periodic check.
        setCheckInstantErrInterval(analyticsSettings.getCheckInstantErrInterval());
        setUrlSignIn(analyticsSettings.getUrlSignIn());
        setUrlSignOut(analyticsSettings.getUrlSignOut());
        setHostnameVerifier(analyticsSettings.getHostnameVerifier());
        setLogLevel(analyticsSettings.getLogLevel());

        // init BaseController
        BaseController.getInstance().doInit();

        // Still reached when BaseController.doInit() fails to schedule; that failure returns
        // normally.
        mIsInit = true;
    }

    /**
     * @param enable false -> disable the whole sdk
     *               true -> enable the whole sdk
     */
    public void setEnable(boolean enable) {
        if (!mIsInit) {
            CpLog.e(TAG, "setEnable() -> please initialize the SDK first!");
            return;
        }

        if (enable) {
            if (mEnable) {
                CpLog.e(TAG, "setEnable() -> mEnable is already true! no need handle!");
                return;
            }

            // enable
            mEnable = true;

            // checkInstantReportErr
            ScheduledFuture schedule = TaskController.getInstance().schedule(
                    new CheckInstantReportErr(),
                    TimeConstant.CHECK_INSTANT_REPORT_INITIAL_DELAY,
                    AnalyticsCache.getInstance().getCheckInstantErrInterval());
            // mEnable is already true here, so a null schedule leaves the SDK enabled with no
            // periodic check.
            if (null == schedule) {
                CpLog.e(TAG, "setEnable() -> new schedule is null!");
                return;
            }
            AnalyticsCache.getInstance().setScheduledFuture(schedule);

            CpLog.i(TAG, "setEnable() -> true");
        } else {
            if (!mEnable) {
                CpLog.e(TAG, "setEnable() -> mEnable is already false! no need handle!");
                return;
            }

            // disable
            mEnable = false;

            // stop checkInstantReportErr
            ScheduledFuture scheduledFuture = AnalyticsCache.getInstance().getScheduledFuture();
            // mEnable is already false here even when no future was stored.
            if (null == scheduledFuture) {
                CpLog.e(TAG, "setEnable() -> scheduledFuture is null!");
                return;
            }
            // false lets a check that is already running finish and stops only future runs.
            scheduledFuture.cancel(false);

            CpLog.i(TAG, "setEnable() -> false");
        }
    }

    /**
     * send the event data
     * can only send after you init
     *
     * @param analyticsEvent the event data which you want to send
     */
    public void send(AnalyticsEvent analyticsEvent) {
        if (!mIsInit) {
            CpLog.e(TAG, "send() -> please initialize the SDK first!");
            return;
        }

        // While disabled, events are dropped rather than queued.
        if (!mEnable) {
            CpLog.e(TAG, "send() -> please set SDK enable true!");
            return;
        }

        TaskController.getInstance().submit(new SbEventReport(analyticsEvent));
    }

    /**
     * @param authToken when app has sign in, you call setSignIn.
     */
    public void setSignIn(String authToken) {
        if (!mIsInit) {
            CpLog.e(TAG, "setSignIn() -> please initialize the SDK first!");
            return;
        }

        if (!mEnable) {
            CpLog.e(TAG, "setSignIn() -> please set SDK enable true!");
            return;
        }

        AnalyticsCache.getInstance().setAuthToken(authToken);

        CpLog.d(TAG, "setSignIn");
    }

    /**
     * when app has sign out, you call setSignOut. it clears the auth token.
     */
    public void setSignOut() {
        if (!mIsInit) {
            CpLog.e(TAG, "setSignOut() -> please initialize the SDK first!");
            return;
        }

        if (!mEnable) {
            CpLog.e(TAG, "setSignOut() -> please set SDK enable true!");
            return;
        }

        // Sign-out stores an empty token, not null.
        AnalyticsCache.getInstance().setAuthToken("");

        CpLog.d(TAG, "setSignOut");
    }

    /**
     * set the interval for check all events data which stored in DB
     *
     * @param checkInstantErrInterval default < 30000 means nothing will happen
     */
    private void setCheckInstantErrInterval(long checkInstantErrInterval) {
        // Values below 30000 ms are ignored and the cache keeps its current interval, e.g. 20000
        // is rejected and 30000 is accepted.
        if (checkInstantErrInterval < TimeConstant.CHECK_INSTANT_ERR_INTERVAL_MIN) {
            CpLog.w(TAG, "checkInstantErrInterval must be >= "
                    + TimeConstant.CHECK_INSTANT_ERR_INTERVAL_MIN
                    + ", default: "
                    + TimeConstant.CHECK_INSTANT_ERR_INTERVAL_DEFAULT
                    + " are currently used");
            return;
        }

        AnalyticsCache.getInstance().setCheckInstantErrInterval(checkInstantErrInterval);
    }

    /**
     * the url of sign in
     *
     * @param urlSignIn which url will be use to send sign in data
     */
    private void setUrlSignIn(String urlSignIn) {
        // A null or empty URL leaves the cached URL unchanged; the same applies to the next two
        // setters.
        if (TextUtils.isEmpty(urlSignIn)) {
            CpLog.w(TAG, "setUrlSignIn() -> urlSignIn is null or empty!");
            return;
        }

        AnalyticsCache.getInstance().setUrlSignIn(urlSignIn);
    }

    /**
     * the url of sign out
     *
     * @param urlSignOut which url will be use to send sign out data
     */
    private void setUrlSignOut(String urlSignOut) {
        if (TextUtils.isEmpty(urlSignOut)) {
            CpLog.w(TAG, "setUrlSignOut() -> urlSignOut is null or empty!");
            return;
        }

        AnalyticsCache.getInstance().setUrlSignOut(urlSignOut);
    }

    /**
     * @param hostnameVerifier same as hostnameVerifier of urlSignIn and urlSignOut
     */
    private void setHostnameVerifier(String hostnameVerifier) {
        if (TextUtils.isEmpty(hostnameVerifier)) {
            CpLog.w(TAG, "setHostnameVerifier() -> hostnameVerifier is null or empty!");
            return;
        }

        AnalyticsCache.getInstance().setHostnameVerifier(hostnameVerifier);
    }

    /**
     * Set the level of the SDK Log, default: {@link android.util.Log#WARN Log.WARN}
     *
     * @param logLevel Default level<p>
     *                 <ul>
     *                 <li>{@link android.util.Log#VERBOSE Log.VERBOSE}: VERBOSE</li>
     *                 <li>{@link android.util.Log#DEBUG Log.DEBUG}: DEBUG</li>
     *                 <li>{@link android.util.Log#INFO Log.INFO}: INFO</li>
     *                 <li>{@link android.util.Log#WARN Log.WARN}: WARN</li>
     *                 <li>{@link android.util.Log#ERROR Log.ERROR}: ERROR</li>
     *                 </ul>
     *                 {@link android.util.Log Log}
     */
    private void setLogLevel(int logLevel) {
        // Log.VERBOSE is 2, so 0 and 1 are rejected, while any value of 2 or more is passed on,
        // even one above Log.ERROR.
        if (logLevel < Log.VERBOSE) {
            CpLog.w(TAG, "logLevel must be >= " + Log.VERBOSE + ", default: " + Log.WARN + " are currently used");
            return;
        }

        CpLog.setLevel(logLevel);
    }
}
