/*
 * Opens mini promotion details for the entity's promotion id, via its service.
 */
package com.jaldara.cn.core.service

class NewPromotionDetailsRunnable(private val handler: NewPromotionDetailHandler) : Runnable {
  override fun run() {
    handler.service.goToMiniPromotionDetails(handler.service, handler.entity.promotionId)
  }
}
