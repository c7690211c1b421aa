/*
 * Supplies the popup threshold as the add quantity limit read from the inherited popupData.
 */
package com.jaldara.cn.delivery.cart.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import app.cart.redeem.popup.CartPopupViewModel
import app.checkout.review.data.OrderReviewRepository

class DeliveryCartRecommendViewModel(
    orderReviewRepository: OrderReviewRepository
) : CartPopupViewModel(orderReviewRepository) {

  /**
   * Built once at construction, so threshold follows each later popupData update.
   */
  private val addQtyLimit: LiveData<Int> = Transformations.map(
      popupData, AddQtyLimitMapper())
  override val threshold: LiveData<Int>
    get() = addQtyLimit
}
