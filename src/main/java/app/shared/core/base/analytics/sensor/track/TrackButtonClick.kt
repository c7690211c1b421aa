package app.shared.core.base.analytics.sensor.track

import app.analytics.tracking.AnalyticsContext

/**
 * A button tap on the screen named screenName; targetLocation (where the button leads, e.g. "去预订")
 * is recorded as the button name of the context's click event.
 */
fun trackButtonClick(context: AnalyticsContext, screenName: String, targetLocation: String = "") {
    context.trackClick(screenName, targetLocation)
}
