/*
 * Fetches the pickup cart MOP detail for the given body through the manager that dataManagerOf
 * returns for this view model, and returns that response as is.
 */
package com.jaldara.cn.ecommerce.ui.bag

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.ecommerce.common.model.ECommerceMopCartDetailResponse
import com.jaldara.cn.ecommerce.common.model.ECommercePickupCartDetailBody

suspend fun ECommercePickupBagViewModel.UpdateCartDataResultFetcher(body: ECommercePickupCartDetailBody)
        : ResponseCommonData<ECommerceMopCartDetailResponse> =
    ECommercePickupBagViewModel.dataManagerOf(this).getPickupCartMopDetail(body)
