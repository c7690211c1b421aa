/*
 * Opens the mini promotions poster for the entity's promotion id, passing the string notification.
 */
package com.jaldara.cn.core.service

class NewPromotionNotificationRunnable(private val handler: NewPromotionDetailHandler) : Runnable {
  override fun run() {
    handler.service.goToMiniPromotionsPoster(handler.service, handler.entity.promotionId, "notification")
  }
}
