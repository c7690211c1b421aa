/*
 * Reloads the activity's products after an order review, but only when that response has products;
 * otherwise it does nothing.
 */
package com.jaldara.cn.mop.confirm.activity

import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import app.util2.isNotEmptyCollection

internal class ReloadProductsHandler(
  private val activity: PickupConfirmOrderActivity
) : Function1<OrderReviewResponse, Unit> {
  override fun invoke(response: OrderReviewResponse) {
    if (response.products.isNotEmptyCollection()) {
      activity.reloadProducts()
    }
  }
}
