/*
 * Error callback for adding products. When the failure code is retryable and the reply lists
 * invalid products, it drops those products from the request and retries the add, collecting the
 * popup products in the shared list. Otherwise it shows the error message.
 */
package com.jaldara.cn.mop.ui.pickup

import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart
import app.common.request.showErrorMessage

class AddProductErrorHandler(private val model: PickupViewModel, val request: ShoppingCartRequestBody, private val unAvailableProducts: MutableList<CartProduct>, private val callback: (List<CartProduct>) -> Unit) : (Throwable, String, Int, ShoppingCart?) -> Unit {
  override operator fun invoke(noName: Throwable, errorMessage: String, code: Int, data: ShoppingCart?) {
    // Both conditions must hold; a retryable code with no invalid products falls through to the
    // message.
    if (model.isRetryableCode(code) && !data?.invalidProducts.isNullOrEmpty()) {
      val invalidIds = data?.invalidProducts?.map { it.id }.orEmpty()
      // Example: products A, B and C with B invalid leave only A and C to send again.
      val optRequest = request.products?.filterNot { invalidIds.contains(it?.id) }
      unAvailableProducts.addAll(data?.popupInvalidProducts.orEmpty())
      val operationType = ShoppingCartRequestBody.OperationType.ORDER_AGAIN.type
      model.addProductToCart(
        ShoppingCartRequestBody(
          storeId = request.storeId,
          srkitInfo = model.srKitInfoRequest,
          products = optRequest,
          coupons = request.coupons,
          operationType = operationType,
          cache = request.cache
        ), unAvailableProducts, callback
      )
    } else {
      showErrorMessage(errorMessage)
    }
  }
}
