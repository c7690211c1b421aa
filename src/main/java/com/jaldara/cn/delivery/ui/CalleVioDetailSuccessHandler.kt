/*
 * Forwards a combo detail response to a callback after filling in its combo id.
 */
package com.jaldara.cn.delivery.ui

import com.jaldara.cn.delivery.common.model.DeliveryCalleVioMenuDetailResponse

class CalleVioDetailSuccessHandler(
  private val comboId: String,
  private val onSuccess: (DeliveryCalleVioMenuDetailResponse) -> Unit
) : (String, DeliveryCalleVioMenuDetailResponse) -> Unit {

  override fun invoke(s: String, data: DeliveryCalleVioMenuDetailResponse) {
    val responseComboId = data.comboId
    // A null or blank id, such as " ", is overwritten in place with the requested comboId, while a
    // non-blank id is kept.
    if (responseComboId.isNullOrBlank()) {
      data.comboId = comboId
    }
    onSuccess(data)
  }
}
