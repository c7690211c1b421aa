/*
 * An immutable snapshot of one page load's timestamps, outcome and cache flags, which
 * PageLoadTracker replaces by copy. Both derived durations subtract loadStartTime and give 0 when
 * either end is null. For example, loadEventEndTime 1800 with loadStartTime 1000 gives 800.
 */
package app.jsbridge

/**
 * WebView state data class
 */
data class WebViewState(
    val url: String? = null,
    val loadStartTime: Long? = null,
    val startTime: Long? = null,
    val finishTime: Long? = null,
    val loadEventEndTime: Long? = null,
    val isLoadSuccess: Boolean? = null,
    val isUseCache: Boolean = false,
    val isOfflinePackage: Boolean = false
) {
    /**
     * Calculate load event duration
     */
    val loadEventDuration: Long
        get() = if (loadEventEndTime != null && loadStartTime != null) loadEventEndTime - loadStartTime else 0L

    /**
     * Calculate start duration
     */
    val startDuration: Long
        get() = if (startTime != null && loadStartTime != null) startTime - loadStartTime else 0L

    /**
     * Prints under the name WebViewStateModel, not the class name, which matters when searching
     * logs.
     */
    override fun toString(): String {
        return "WebViewStateModel(url=$url, loadStartTime=$loadStartTime, startTime=$startTime, finishTime=$finishTime, loadEventEndTime=$loadEventEndTime, isLoadSuccess=$isLoadSuccess, isUseCache=$isUseCache, isOfflinePackage=$isOfflinePackage)"
    }
}
