/*
 * Collects one page load's timings into an immutable WebViewState, replacing it by copy on each
 * record call, and reports them once as a PAGE_VIEW analytics event. Most record methods write a
 * field only while it is still unset, so the first value wins. The state must first be created by
 * recordCacheUsage or recordLoadStart; the other record methods use state?.copy and do nothing
 * while it is null.
 */
package app.jsbridge

import app.analytics.tracking.AnalyticsContext
import app.core.MainApplication
import app.util2.toBooleanOrFalse
import app.util2.toLongOrZero
import com.jaldara.cn.baselib.jsbridge.BridgeWebView

/**
 * Page load tracker
 * Handles WebView performance monitoring and tracking
 */
class PageLoadTracker : AnalyticsContext {

    var state: WebViewState? = null
        private set
    /**
     * Set after the first trackPageView, so later calls on this instance send nothing.
     */
    private var pageViewTracked = false

    companion object {
        /**
         * Create a WebView and track how long its initialization took
         */
        fun preloadWebView() {
            // Times only the BridgeWebView constructor; the result is reported with isFirstInit
            // true through that view's bridgeUtils, and the view is not kept here.
            val initStartTime: Long = System.currentTimeMillis()
            val webView = BridgeWebView(MainApplication.instance)
            val duration = System.currentTimeMillis() - initStartTime
            webView.bridgeUtils.trackWebViewInit(duration, true)
        }
    }

    /**
     * Record page load start
     */
    fun recordLoadStart(url: String) {
        // Runs only while no URL is stored, so a later URL is ignored; copying keeps the cache
        // flags and clears any earlier result.
        if (state?.url.isNullOrEmpty()) {
            state = state?.copy(
                url = url,
                loadStartTime = System.currentTimeMillis(),
                isLoadSuccess = null
            ) ?: WebViewState(
                url = url,
                loadStartTime = System.currentTimeMillis()
            )
        }
    }

    /**
     * Record page start time
     */
    fun recordStartTime(startTime: Long?) {
        // Stores the value only when no start time is set yet and the value is positive.
        if (state?.startTime == null && startTime.toLongOrZero() > 0) {
            state = state?.copy(startTime = startTime)
        }
    }

    /**
     * Record page load success
     */
    fun recordLoadSuccess() {
        // Success and failure share finishTime, so whichever is recorded first fixes
        // isLoadSuccess.
        if (state?.finishTime == null) {
            state = state?.copy(finishTime = System.currentTimeMillis(), isLoadSuccess = true)
        }
    }

    /**
     * Record page load event end time
     */
    fun recordLoadEventEnd(loadEventEnd: Long?) {
        if (state?.loadEventEndTime == null && loadEventEnd.toLongOrZero() > 0) {
            state = state?.copy(loadEventEndTime = loadEventEnd)
        }
    }

    /**
     * Record page load failure
     */
    fun recordLoadFailure() {
        if (state?.finishTime == null) {
            state = state?.copy(finishTime = System.currentTimeMillis(), isLoadSuccess = false)
        }
    }

    /**
     * Record cache information
     */
    fun recordCacheUsage(isUseCache: Boolean, isOfflinePackage: Boolean) {
        // Has effect only as the first call; once a state exists, the cache flags passed here are
        // dropped.
        if (state != null) return

        state = WebViewState(
            isUseCache = isUseCache,
            isOfflinePackage = isOfflinePackage
        )
    }

    /**
     * Track page view event
     */
    fun trackPageView() {
        if (pageViewTracked) {
            return
        }

        // Missing state values fall back to an empty URL and false flags, and this event always
        // marks the WebView as not first-initialised.
        val dimensions = mutableMapOf<String, Any>(
            "DEV_TYPE" to "H5",
            "PAGE_URL" to (state?.url ?: ""),
            "IS_WEBVIEW_FIRST_INIT" to false,
            "IS_USE_OFFLINE_PACKAGE" to state?.isOfflinePackage.toBooleanOrFalse(),
            "IS_USE_HTTP_CACHE" to state?.isUseCache.toBooleanOrFalse(),
            "H5_LOAD_RESULT" to state?.isLoadSuccess.toBooleanOrFalse(),
        )

        // For example, loadStartTime 1000 and startTime 1350 give WEBVIEW_LOAD_TIME 350; a zero or
        // negative duration is left out.
        val startDuration = state?.startDuration ?: 0L
        if (startDuration > 0) {
            dimensions["WEBVIEW_LOAD_TIME"] = startDuration
        }

        val loadEventDuration = state?.loadEventDuration ?: 0L
        if (loadEventDuration > 0) {
            // The load-event duration is sent under the CONTENT_FCP key.
            dimensions["CONTENT_FCP"] = loadEventDuration
        }
        trackEvent("PAGE_VIEW", dimensions)
        pageViewTracked = true
    }

    /**
     * Track WebView initialization event
     */
    fun trackWebViewInit(initTime: Long, isFirstInit: Boolean = false) {
        // A separate PAGE_VIEW event that carries only the init fields; the pageViewTracked flag
        // does not guard it.
        trackEvent(
            "PAGE_VIEW",
            mapOf(
                "DEV_TYPE" to "H5",
                "IS_WEBVIEW_FIRST_INIT" to isFirstInit,
                "WEBVIEW_INIT_TIME" to initTime
            )
        )
    }
}
