package com.jaldara.cn.delivery.cart.vm

import com.jaldara.cn.drarovan.cart.model.extension.convertToMainProduct
import com.jaldara.cn.drarovan.confirm.entry.request.MainProduct
import app.cart.redeem.popup.CartPopupViewModel
import app.checkout.review.data.OrderReviewRepository

class DeliveryCartPromotionViewModel(
    orderReviewRepository: OrderReviewRepository
) : CartPopupViewModel(orderReviewRepository) {
  /**
   * Returns null, not an empty list, while mainProductsLiveData holds no value. Each entry
   * converts one to one.
   */
  override val mainProducts: List<MainProduct>?
    get() = mainProductsLiveData.value?.map { it.convertToMainProduct() }
}
