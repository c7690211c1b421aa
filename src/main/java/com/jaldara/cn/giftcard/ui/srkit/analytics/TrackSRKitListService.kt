/*
 * Sends SRKit list page events: a page view on the first successful load, per-item exposures and
 * clicks, and plain button clicks. It also sets the referer property for this page.
 */
package com.jaldara.cn.giftcard.ui.srkit.analytics

import app.analytics.tracking.AnalyticsContext
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.giftcard.ui.srkit.data.model.SRKitModel

class TrackSRKitListService : AnalyticsContext {
  override val commonProperty = CommonProperty("SRKIT_LIST_PAGE")

  fun setSRKitListRefererProperty(buttonName: String = "") {
    setRevampPreScreenProperty("SRKIT_LIST_PAGE", buttonName = buttonName)
  }

  fun trackFirstLoadSuccess() {
    // Uses the inherited refererScreenProperties as the whole property map of the page view.
    trackEvent("PAGE_VIEW", refererScreenProperties)
  }

  fun exposureSRKitItem(srKit: SRKitModel?) {
    // There is no de-duplication here, unlike the banner exposure, so each call sends an event; a
    // null model sends an empty property map.
    trackEvent("SRKIT_EXPO", srKit?.saBase ?: mapOf<String, Any>())
  }

  fun trackButtonClick(buttonName: String) {
    trackEvent(
        "PAGE_ACTION",
        mapOf(
            "ELEMENT_TYPE" to "Button",
            "ELEMENT_NAME" to buttonName,
            "ACTION_TYPE" to "CLICK"
        )
    )
  }

  fun trackSRKitItemClick(buttonName: String, srKitModel: SRKitModel?) {
    trackEvent(
        "SRKIT_ACTION",
        mapOf(
            "ELEMENT_NAME" to buttonName,
            "ACTION_TYPE" to "CLICK"
        ) + (srKitModel?.saBase ?: mapOf<String, Any>())
    )
  }
}
