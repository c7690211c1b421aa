/*
 * Keeps process-wide analytics state in one lazily created singleton: the context, the retry
 * interval, the sign-in and sign-out report URLs, a hostname string, the auth token, the current
 * network type and a scheduled task handle. Report tasks read the token to choose which URL to
 * post to, and an empty token selects the sign-out URL. doInit() must run before network type
 * updates can arrive; until then the network type stays null.
 */
package com.talnorex.analytics.global;

import android.content.Context;
import android.text.TextUtils;

import com.talnorex.analytics.changelistener.AnalyticsListenerController;
import com.talnorex.analytics.changelistener.OnNetworkTypeChangeListener;
import com.talnorex.analytics.utils.CpLog;

import java.util.concurrent.ScheduledFuture;

/**
 * Class  : AnalyticsCache
 * Descrip: 全局变量
 */
public class AnalyticsCache implements OnNetworkTypeChangeListener {

    private static final String TAG = AnalyticsCache.class.getSimpleName();

    private Context mContext;
    /**
     * Defaults to 60_000 ms, which is one minute, until a caller overrides it.
     */
    private long mCheckInstantErrInterval = 60_000;//ms

    //1.url
    private String mUrlSignIn = "https://analytics-staging.example/signin/api/v1//event/realtime";
    private String mUrlSignOut = "https://analytics-staging.example/signout/api/v1//event/realtime";
    //2.hostname
    private String mHostnameVerifier = "analytics-staging.example";

    /**
     * Null until it is set; the report code treats null or empty as signed out.
     */
    private String mAuthToken;

    private String mNetworkType;

    /**
     * Only stored and returned here; callers set it after scheduling their task.
     */
    private ScheduledFuture mScheduledFuture;

    private AnalyticsCache() {

    }

    /**
     * 单例模式,lazy loading
     */
    static class AnalyticsCacheHolder {
        /**
         * The holder class is initialized only on the first getInstance() call, and class
         * initialization runs once per class loader, so one instance is created lazily without
         * explicit locking.
         */
        private static final AnalyticsCache ANALYTICS_CACHE = new AnalyticsCache();

        private AnalyticsCacheHolder() {

        }

    }

    public static AnalyticsCache getInstance() {
        return AnalyticsCacheHolder.ANALYTICS_CACHE;
    }

    public void doInit() {
        // Subscribes this singleton so that later network type changes update mNetworkType.
        AnalyticsListenerController.getInstance().addOnNetworkTypeChangeListener(this);
    }

    public Context getContext() {
        return mContext;
    }

    public void setContext(Context context) {
        mContext = context;
    }

    public long getCheckInstantErrInterval() {
        return mCheckInstantErrInterval;
    }

    public void setCheckInstantErrInterval(long checkInstantErrInterval) {
        this.mCheckInstantErrInterval = checkInstantErrInterval;
    }

    public String getUrlSignIn() {
        return mUrlSignIn;
    }

    public void setUrlSignIn(String urlSignIn) {
        this.mUrlSignIn = urlSignIn;
    }

    public String getUrlSignOut() {
        return mUrlSignOut;
    }

    public void setUrlSignOut(String urlSignOut) {
        this.mUrlSignOut = urlSignOut;
    }

    public String getHostnameVerifier() {
        return mHostnameVerifier;
    }

    public void setHostnameVerifier(String hostnameVerifier) {
        this.mHostnameVerifier = hostnameVerifier;
    }

    public String getAuthToken() {
        return mAuthToken;
    }

    public void setAuthToken(String authToken) {
        this.mAuthToken = authToken;
    }

    public String getNetworkType() {
        return mNetworkType;
    }

    public ScheduledFuture getScheduledFuture() {
        return mScheduledFuture;
    }

    public void setScheduledFuture(ScheduledFuture scheduledFuture) {
        this.mScheduledFuture = scheduledFuture;
    }

    @Override
    public void networkTypeChange(String networkType) {
        // A null or empty type is logged and ignored, so the previously stored network type is
        // kept.
        if (TextUtils.isEmpty(networkType)) {
            CpLog.e(TAG, "networkTypeChange() -> mNetworkType is null!");
            return;
        }
        this.mNetworkType = networkType;
        CpLog.d(TAG, "networkTypeChange():" + mNetworkType);
    }
}
