/*
 * Suspending wrapper that clears group info by passing the request body to the view model's cart
 * repository and returning that common-data response unchanged.
 */
package com.jaldara.cn.mop.search.vm

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

suspend fun clearGroupInfoCoroutine(model: PickupSearchViewModel, body: ShoppingCartRequestBody): ResponseCommonData<ShoppingCart> {
    return model.cartRepository.clearGroupInfo(body)
}
