/*
 * Fetches pickup cart detail for a caller-built body through the view model's data manager and
 * returns the cart-detail response without changes.
 */
package com.jaldara.cn.ecommerce.ui.bag

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.ecommerce.common.model.ECommerceMopCartDetailResponse
import com.jaldara.cn.ecommerce.common.model.ECommercePickupCartDetailBody

suspend fun selectAllGoodsCartResult(model: ECommercePickupBagViewModel, body: ECommercePickupCartDetailBody): ResponseCommonData<ECommerceMopCartDetailResponse> {
    return ECommercePickupBagViewModel.dataManagerOf(model).getPickupCartDetail(body)
}
