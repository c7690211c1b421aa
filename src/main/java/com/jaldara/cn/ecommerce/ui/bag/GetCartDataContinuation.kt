package com.jaldara.cn.ecommerce.ui.bag

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.ecommerce.common.model.ECommerceMopCartDetailResponse
import app.client.core.ecommerce.manager.cart.ECommerceCartManager

/**
 * The pickup map is read once when the list is built, so later changes to it are not included.
 */
suspend fun getCartDataResult(model: ECommercePickupBagViewModel): ResponseCommonData<ECommerceMopCartDetailResponse> {
    // Cart product ids of everything currently in the pickup bag; missing ids become empty strings
    return ECommercePickupBagViewModel.dataManagerOf(model).getMopCartDetailByIds(ECommerceCartManager.pickupMap.values.map { it.cartProductId ?: "" })
}
