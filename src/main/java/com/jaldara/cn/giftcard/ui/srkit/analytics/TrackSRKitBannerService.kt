/*
 * Sends Banner click and exposure events for the SRKit list page, each merging fixed element
 * fields with the model's saBase map.
 */
package com.jaldara.cn.giftcard.ui.srkit.analytics

import app.analytics.tracking.AnalyticsContext
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.giftcard.ui.srkit.data.model.SRKitBannerModel

class TrackSRKitBannerService : AnalyticsContext {
  override val commonProperty = CommonProperty("SRKIT_LIST_PAGE")
  /**
   * Keys of banners this instance has already reported as exposed, so each image+deeplink pair is
   * sent once per service object.
   */
  private val exposureList = mutableListOf<String>()

  fun trackBannerClick(model: SRKitBannerModel) {
    // Clicks are sent every time, with no de-duplication. On a key clash the saBase value wins,
    // because the right-hand map of + overrides.
    trackEvent(
        "OPERATIONAL_PLACEMENT_ACTION",
        mapOf(
            "ELEMENT_TYPE" to "Banner",
            "ELEMENT_NAME" to "星礼包列表Banner",
            "ACTION_ELEMENT_NAME" to "",
            "ACTION_TYPE" to "CLICK"
        ) + (model.saBase ?: mapOf<String, Any>()))
  }

  fun trackBannerItemExpo(model: SRKitBannerModel) {
    val key = "${model.image}${model.deeplink}"
    if (exposureList.contains(key)) return
    trackEvent(
        "OPERATIONAL_PLACEMENT_EXPO",
        mapOf(
            "ELEMENT_TYPE" to "Banner",
            "ELEMENT_NAME" to "星礼包列表Banner"
        ) + (model.saBase ?: mapOf<String, Any>())
    )
    exposureList.add(key)
  }
}
