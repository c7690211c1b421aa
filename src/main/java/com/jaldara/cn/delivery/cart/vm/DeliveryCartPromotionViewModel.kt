package com.jaldara.cn.delivery.cart.vm

import com.jaldara.cn.drarovan.cart.model.extension.convertToMainProduct
import com.jaldara.cn.drarovan.confirm.entry.request.MainProduct
import app.cart.redeem.popup.CartPopupViewModel
import app.checkout.review.data.OrderReviewRepository

class DeliveryCartPromotionViewModel(
    orderReviewRepository: OrderReviewRepository
) : CartPopupViewModel(orderReviewRepository) {
  /**
   * Returns null, not an empty list, while mainProducts2 holds no value. Each entry converts one
   * to one.
   */
  override fun getMainProducts(): List<MainProduct>? {
    return mainProducts2.value?.map { it.convertToMainProduct() }
  }
}
