package app.core.base.common.analytics.track.screen

import app.analytics.tracking.AnalyticsContext

/**
 * Records a screen transition for tracking: the screen being left becomes the referer
 * ("referer_screen_name") of the next screen's events. Without a name (e.g. on back) the stored
 * referer is cleared.
 */
fun AnalyticsContext.trackScreenTransition(screenName: String = "") {
    setPreScreenProperty(screenName = screenName)
}
