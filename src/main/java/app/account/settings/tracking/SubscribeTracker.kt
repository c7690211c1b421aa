/*
 * Sends subscription popup and success events through the AnalyticsContext helpers. The
 * screen-specific map is placed after the previous-screen properties, so its keys win on any
 * clash.
 */
package app.account.settings.tracking

import app.analytics.tracking.AnalyticsContext

object SubscribeTracker : AnalyticsContext {
    fun trackPopupClick(screenName: String, buttonName: String) {
        trackEvent("Subscribe_Popup_Click", preScreenProperties + mapOf("screen_name" to screenName, "button_name" to buttonName))
    }

    fun trackSubscribeSuccess(screenName: String) {
        trackEvent("Subscribe_Success", preScreenProperties + mapOf("screen_name" to screenName))
    }

    fun trackPopupExpose(screenName: String) {
        trackEvent("Subscribe_Popup_Expo", preScreenProperties + mapOf("screen_name" to screenName))
    }

}
