package com.jaldara.cn.ecommerce.ui.bag

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.ecommerce.common.model.ECommerceMopCartDetailResponse
import app.ecommerce.bag.adapter.CartManager

/**
 * The caller's ids go first, then the ids from the whole shared pickup map, read at call time.
 */
suspend fun delCartDataResult(model: ECommercePickupBagViewModel, data: List<String>): ResponseCommonData<ECommerceMopCartDetailResponse> {
    // Cart product ids of everything currently in the pickup bag; missing ids become empty strings
    return ECommercePickupBagViewModel.dataManagerOf(model).getMopCartDetailByIdLists(data, CartManager.pickUpPreBodies.values.map { it.cartProductId ?: "" })
}
