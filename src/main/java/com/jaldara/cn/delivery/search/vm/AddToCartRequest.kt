/*
 * Sends the given add-to-cart body unchanged to the view model's cart repository and returns its
 * response wrapper as is.
 */
package com.jaldara.cn.delivery.search.vm

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

internal suspend fun DeliverySearchViewModel.addToCartRequest(body: ShoppingCartRequestBody): ResponseCommonData<ShoppingCart> {
    return cartRepository.addToCart(body = body)
}
