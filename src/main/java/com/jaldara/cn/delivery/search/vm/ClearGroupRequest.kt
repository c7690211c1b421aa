/*
 * Passes a request body the caller has already built to the cart repository to clear group
 * information, and returns the repository's response wrapper.
 */
package com.jaldara.cn.delivery.search.vm

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

private suspend fun DeliverySearchViewModel.clearGroupRequest(requestBody: ShoppingCartRequestBody): ResponseCommonData<ShoppingCart> {
    return cartRepository.clearGroupInfo(requestBody)
}
