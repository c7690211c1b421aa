/*
 * Sends coupon analytics events through the application's tracking hub. Each event carries a fixed
 * screen name plus its own event properties.
 */
package app.rewards.coupon.data

import app.analytics.tracking.AnalyticsContext
import app.core.MainApplication
import app.util2.getLocalizedString
import com.jaldara.cn.account.R

object CouponTracker : AnalyticsContext {

    fun trackCouponRuleView(properties: Map<String, Any>, couponId: String?) {
        // Caller properties are added last, so on a key clash they override screen_name and
        // coupon_id. A null couponId is sent as the text "null".
        val eventProperties = mapOf(
            "screen_name" to "CouponRulePage",
            "coupon_id" to couponId.toString()
        )

        MainApplication.get().trackingHub.trackEvent("CouponRule_View", eventProperties + properties)
    }

    fun trackCouponPopupClick(couponId: String?, buttonName: String) {
        val properties = mapOf(
            "screen_name" to "CouponListPage",
            "is_useable" to true,
            "coupon_id" to couponId.toString(),
            "button_name" to buttonName,
            "popup_name" to getLocalizedString(R.string.rewards_dispatch_title)
        )

        // Here the pre-screen properties are added last, so they win over this map's keys on a
        // clash.
        MainApplication.get().trackingHub.trackEvent(
            "CouponPopup_Click",
            properties + MainApplication.get().trackingHub.getPreScreenProperties()
        )
    }

    fun trackListEvent(eventName: String) {
        // The map literal is added after preScreenProperties, so its screen_name and
        // component_location replace any same keys.
        trackEvent(
            eventName,
            preScreenProperties + mapOf(
                "screen_name" to "CouponListPage",
                "component_location" to "页面顶部"
            )
        )
    }

    private val ALL_TAB = getLocalizedString(R.string.rewards_txt_tab_all)
}
