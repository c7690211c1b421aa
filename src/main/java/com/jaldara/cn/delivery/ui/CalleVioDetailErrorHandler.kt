/*
 * Adapts the four-argument combo-detail error callback to a single Throwable callback, ignoring
 * message, status code and partial data.
 */
package com.jaldara.cn.delivery.ui

import com.jaldara.cn.delivery.common.model.DeliveryCalleVioMenuDetailResponse

class CalleVioDetailErrorHandler(
  private val onError: (Throwable) -> Unit
) : (Throwable, String, Int, DeliveryCalleVioMenuDetailResponse?) -> Unit {

  override fun invoke(t: Throwable, s: String, statusCode: Int, data: DeliveryCalleVioMenuDetailResponse?) {
    onError(t)
  }
}
