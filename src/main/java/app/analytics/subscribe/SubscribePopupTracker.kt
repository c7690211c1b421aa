/*
 * Reports subscribe popup exposure, button clicks and successful subscriptions as analytics
 * events, each carrying the shared pre-screen properties plus the screen name.
 */
package app.analytics.subscribe

import app.analytics.tracking.AnalyticsContext

object SubscribePopupTracker : AnalyticsContext {

    fun trackPopupExpo(screenName: String) {
        // Map plus lets right-hand entries win, so screen_name overrides any same key in
        // preScreenProperties.
        trackEvent("Subscribe_Popup_Expo", preScreenProperties + mapOf(
            "screen_name" to screenName
        ))
    }

    fun trackPopupClick(screenName: String, buttonName: String) {
        trackEvent("Subscribe_Popup_Click", preScreenProperties + mapOf(
            "screen_name" to screenName,
            "button_name" to buttonName,
        ))
    }

    fun trackSuccess(screenName: String) {
        trackEvent("Subscribe_Success", preScreenProperties + mapOf(
            "screen_name" to screenName
        ))
    }
}
