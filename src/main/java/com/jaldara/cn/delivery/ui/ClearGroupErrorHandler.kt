/*
 * On a failed clear-group cart request, reports the error to the optional callback, then calls
 * syncCart on the view model even when no callback was given.
 */
package com.jaldara.cn.delivery.ui

import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

class ClearGroupErrorHandler(
  private val onError: ((Throwable) -> Unit)?,
  private val viewModel: DeliveryViewModel
) : (Throwable, String, Int, ShoppingCart?) -> Unit {

  override fun invoke(t: Throwable, s: String, statusCode: Int, data: ShoppingCart?) {
    onError?.invoke(t)
    viewModel.syncCart()
  }
}
