/*
 * Sends analytics events for a promotion entry on an order screen, with each method building a
 * property map for AnalyticsContext.trackEvent. The page-action and element-view events carry
 * campaign fields and are sent even for a null entry. The three icon events build on the context's
 * preScreenProperties and are skipped entirely when the entry is null.
 */
package app.order.tracking

import app.analytics.tracking.AnalyticsContext
import app.order.type.displayLabel
import app.order.type.toNameOrNull
import app.util2.toBooleanOrFalse
import com.jaldara.cn.account.order.entry.OrderType
import com.jaldara.cn.account.order.entry.history.response.PromotionEntry

object PromotionTracker {

    fun trackPageAction(
        analyticsContext: AnalyticsContext,
        orderType: OrderType,
        entry: PromotionEntry?
    ) {
        // A null entry or null field becomes an empty string, so the event still fires with a
        // blank campaign id and name.
        val campaignId = entry?.campaignId.orEmpty()
        val campaignName = entry?.campaignName.orEmpty()
        val property = mutableMapOf(
            Pair("ELEMENT_TYPE", "泡泡位"),
            Pair("CAMPAIGN_ID", campaignId),
            Pair("CAMPAIGN_NAME", campaignName),
            Pair("TAG_SCREEN_NAME", orderType.displayLabel())
        )
        // BUSINESS is added only when toNameOrNull returns a value; otherwise the key is absent
        // rather than empty.
        orderType.toNameOrNull()?.let {
            property.put("BUSINESS", it)
        }
        analyticsContext.trackEvent("PAGE_ACTION", property)
    }

    /**
     * Builds the same properties as trackPageAction and differs only in sending ELEMENT_VIEW.
     */
    fun trackElementView(
        analyticsContext: AnalyticsContext,
        orderType: OrderType,
        entry: PromotionEntry?
    ) {
        val campaignId = entry?.campaignId.orEmpty()
        val campaignName = entry?.campaignName.orEmpty()
        val property = mutableMapOf(
            Pair("ELEMENT_TYPE", "泡泡位"),
            Pair("CAMPAIGN_ID", campaignId),
            Pair("CAMPAIGN_NAME", campaignName),
            Pair("TAG_SCREEN_NAME", orderType.displayLabel())
        )
        orderType.toNameOrNull()?.let {
            property.put("BUSINESS", it)
        }
        analyticsContext.trackEvent("ELEMENT_VIEW", property)
    }

    fun trackIconSet(
        analyticsContext: AnalyticsContext,
        orderType: OrderType,
        entry: PromotionEntry?
    ) {
        entry?.let {
            // Map plus lets the right-hand map win on duplicate keys, so these four values replace
            // any same-named entries from preScreenProperties.
            val property = analyticsContext.preScreenProperties +
                    mapOf(
                        Pair("screen_name", "ORDER_LIST"),
                        Pair("BUSINESS", orderType.name),
                        Pair("IS_GIFT_ICON_ON", it.isGiftIconOn.toBooleanOrFalse()),
                        Pair("ICON_TYPE", it.type ?: "")
                    )
            analyticsContext.trackEvent("AFTER_PAY_ICON_SET", property)
        }
    }

    /**
     * Sends the same properties as trackIconSet except IS_GIFT_ICON_ON, under the event
     * AFTER_PAY_ICON_EXPO.
     */
    fun trackIconExposure(
        analyticsContext: AnalyticsContext,
        orderType: OrderType,
        entry: PromotionEntry?
    ) {
        entry?.let {
            val property = analyticsContext.preScreenProperties +
                    mapOf(
                        Pair("screen_name", "ORDER_LIST"),
                        Pair("BUSINESS", orderType.name),
                        Pair("ICON_TYPE", it.type ?: "")
                    )
            analyticsContext.trackEvent("AFTER_PAY_ICON_EXPO", property)
        }
    }

    /**
     * Adds TO_PATH, taken from the entry's deeplink and empty when it is null, then sends
     * AFTER_PAY_ICON_CLICK.
     */
    fun trackIconClick(
        analyticsContext: AnalyticsContext,
        orderType: OrderType,
        entry: PromotionEntry?
    ) {
        entry?.let {
            val property = analyticsContext.preScreenProperties +
                    mapOf(
                        Pair("screen_name", "ORDER_LIST"),
                        Pair("BUSINESS", orderType.name),
                        Pair("ICON_TYPE", it.type ?: ""),
                        Pair("TO_PATH", it.deeplink ?: "")
                    )
            analyticsContext.trackEvent("AFTER_PAY_ICON_CLICK", property)
        }
    }

}
