/*
 * Suspending action that passes a prepared cart request unchanged to the view model's add-to-cart
 * repository call and returns its response.
 */
package com.jaldara.cn.mop.ui.pickup

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

class AddProductRequest(private val model: PickupViewModel, val request: ShoppingCartRequestBody) : suspend () -> ResponseCommonData<ShoppingCart> {
  override suspend operator fun invoke(): ResponseCommonData<ShoppingCart> {
    return model.cartRepository.addToCart(request)
  }
}
