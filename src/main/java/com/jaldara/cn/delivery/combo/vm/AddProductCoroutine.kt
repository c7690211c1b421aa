/*
 * Wraps one add-to-cart request as a callable object: invoking it suspends while the view model's
 * cart repository adds the stored request body.
 */
package com.jaldara.cn.delivery.combo.vm

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

class AddProductCoroutine(
    private val viewModel: DeliveryComboViewModel,
    private val body: ShoppingCartRequestBody
) {
    suspend operator fun invoke(): ResponseCommonData<ShoppingCart> {
        return viewModel.cartRepository.addToCart(body)
    }
}
