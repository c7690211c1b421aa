/*
 * Reports SRKit detail page views and button clicks. It also passes this page's name and an
 * optional button name to the inherited setRevampPreScreenProperty.
 */
package com.jaldara.cn.giftcard.ui.srkit.analytics

import app.analytics.tracking.AnalyticsContext
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.giftcard.ui.srkit.data.model.SRKitDetailModel

class TrackSRKitDetailService : AnalyticsContext {
  override val commonProperty = CommonProperty("SRKIT_DETAIL_PAGE")
  fun setSRKitDetailRefererProperty(buttonName: String = "") {
    setRevampPreScreenProperty("SRKIT_DETAIL_PAGE", buttonName = buttonName)
  }

  /**
   * When srKitModel is null, the event carries only the three button fields.
   */
  fun trackButtonClick(buttonName: String, srKitModel: SRKitDetailModel?) {
    trackEvent(
        "SRKIT_DETAIL_ACTION",
        mapOf(
            "ELEMENT_TYPE" to "Button",
            "ELEMENT_NAME" to buttonName,
            "ACTION_TYPE" to "CLICK"
        ) + (srKitModel?.saBase ?: mapOf<String, Any>())
    )
  }

  /**
   * IS_REPURCHASE is placed first, so a key with the same name in saBase would replace it.
   */
  fun trackPage(isRepurchase: Boolean, model: SRKitDetailModel) {
    trackEvent(
        "SRKIT_DETAIL_VIEW",
        mapOf("IS_REPURCHASE" to isRepurchase) + (model.saBase ?: mapOf<String, Any>())
    )
  }
}
