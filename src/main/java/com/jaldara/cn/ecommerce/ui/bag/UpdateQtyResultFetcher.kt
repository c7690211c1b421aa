/*
 * Fetches the pickup cart summary for the given body through the view model's data manager,
 * returning a cart detail response.
 */
package com.jaldara.cn.ecommerce.ui.bag

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.ecommerce.common.model.ECommerceMopCartDetailResponse
import com.jaldara.cn.ecommerce.common.model.ECommercePickupCartDetailBody

suspend fun ECommercePickupBagViewModel.UpdateQtyResultFetcher(body: ECommercePickupCartDetailBody)
        : ResponseCommonData<ECommerceMopCartDetailResponse> =
    ECommercePickupBagViewModel.dataManagerOf(this).getPickupCartSummary(body)
