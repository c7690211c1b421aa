/*
 * Reads three referer query parameters from the deep link. When at least one is non-empty, it
 * stores them as the previous-screen analytics property through setPreScreenProperty. In every
 * case the request continues unchanged.
 */
package app.deeplink.interceptors.impl

import app.account.navigation2.DeepLinkInterceptor
import app.account.navigation2.DeepLinkProcessor
import app.analytics.tracking.AnalyticsContext
import app.core.MainApplication

class RefererInterceptor : DeepLinkInterceptor, AnalyticsContext {

    override fun intercept(chain: DeepLinkInterceptor.Chain): DeepLinkProcessor? {
        val request = chain.request
        val uri = request.uri
        val refererScreenName = uri.getQueryParameter("refererScreenName")
        val refererButtonName = uri.getQueryParameter("refererButtonName") ?: ""
        val refererPlacement = uri.getQueryParameter("refererPlacement") ?: ""
        // A missing button name or placement is treated as empty. Recording is skipped only when
        // all three values are absent or empty.
        if (refererScreenName.isNullOrEmpty() && refererPlacement.isEmpty() && refererButtonName.isEmpty()) {
            return chain.proceed(chain.request)
        }
        recordReferer(refererScreenName, refererPlacement, refererButtonName)
        return chain.proceed(chain.request)
    }

    /**
     * Returns the current activity's analytics screen name when it is non-blank, and otherwise the
     * activity's simple class name. Returns null when there is no current activity.
     */
    private fun currentScreenName(): String? {
        return MainApplication.instance.getCurrentBaseActivity()?.let { activity ->
            val defaultName = activity::class.java.simpleName
            if (activity is AnalyticsContext) {
                activity.commonProperty.screenName.takeIf { it.isNotBlank() }
                    ?: defaultName
            } else {
                defaultName
            }
        }
    }

    private fun recordReferer(name: String?, placement: String, buttonName: String) {
        // The fallback applies only when the parameter is absent. An empty refererScreenName
        // paired with a placement records an empty screen name.
        val screenName = name ?: currentScreenName() ?: ""
        setPreScreenProperty(screenName, placement, buttonName)
    }
}
