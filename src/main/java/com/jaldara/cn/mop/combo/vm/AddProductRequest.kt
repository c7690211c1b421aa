/*
 * Wraps the add-to-cart call as a suspend function object: invoking it sends the stored request
 * body through the view model's cart repository and returns its response unchanged.
 */
package com.jaldara.cn.mop.combo.vm

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

/**
 * Add product request
 */
class AddProductRequest(
    private val model: PickupComboViewModel,
    private val requestBody: ShoppingCartRequestBody,
): suspend () -> ResponseCommonData<ShoppingCart> {

    override suspend fun invoke(): ResponseCommonData<ShoppingCart> {
        return model.cartRepository.addToCart(requestBody)
    }

}
