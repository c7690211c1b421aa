/*
 * Handles an order review response by showing a localized cart-changed tip when the promotion
 * product list given at construction is non-empty.
 */
package com.jaldara.cn.mop.confirm.activity

import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import com.jaldara.cn.mop.R
import app.util2.getLocalizedString
import app.util2.isNotEmptyCollection

internal class CartChangedHintHandler(
  private val promotionProducts: List<CartProduct>,
  private val activity: PickupConfirmOrderActivity
) : Function1<OrderReviewResponse, Unit> {
  override fun invoke(response: OrderReviewResponse) {
    // The response is ignored, so every response gives the same outcome for one handler.
    if (promotionProducts.isNotEmptyCollection()) {
      activity.showTipsMessage(getLocalizedString(R.string.drarovan_cart_changed_hint))
    }
  }
}
