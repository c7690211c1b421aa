package app.shared.core.base.analytics.sensor

import app.analytics.tracking.AnalyticsContext
import app.analytics.tracking.trackPage

/**
 * Page-view tracking for screens that are analytics contexts: the view is reported under the
 * given screen name with the context's common properties.
 */
object AnalyticsDefaults {
    fun trackPageView(context: AnalyticsContext, screenName: String) {
        context.trackPage(screenName)
    }
}
