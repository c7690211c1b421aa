package com.jaldara.cn.ecommerce.ui.bag

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.ecommerce.common.model.ECommerceMopCartDetailResponse
import app.ecommerce.bag.adapter.CartManager

/**
 * The pickup map is read once when the list is built, so later changes to it are not included.
 */
suspend fun getCartDataResult(model: ECommercePickupBagViewModel): ResponseCommonData<ECommerceMopCartDetailResponse> {
    // Cart product ids of everything currently in the pickup bag; missing ids become empty strings
    return ECommercePickupBagViewModel.dataManagerOf(model).getMopCartDetailByIds(CartManager.pickUpPreBodies.values.map { it.cartProductId ?: "" })
}
