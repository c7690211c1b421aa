/*
 * Sends a caller-built request body unchanged to the cart repository's clear-group-info call and
 * returns its wrapped cart response.
 */
package com.jaldara.cn.mop.ui.pickup

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

internal suspend fun PickupViewModel.clearGroupInfoCall(requestBody: ShoppingCartRequestBody): ResponseCommonData<ShoppingCart> {
    return cartRepository.clearGroupInfo(requestBody)
}
