/*
 * Binds an order submission request into a suspend function that sends it through the view model's
 * data manager submitOrder call, returning the wrapped response.
 */
package com.jaldara.cn.mop.confirm.vm

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.mop.common.entry.PickupSubmitOrderRequest
import com.jaldara.cn.mop.common.entry.PickupSubmittedOrder

internal class SubmitOrderSuspend(
    private val viewModel: PickupGroupConfirmOrderViewModel,
    private val request: PickupSubmitOrderRequest
) : suspend () -> ResponseCommonData<PickupSubmittedOrder> {
    override suspend fun invoke(): ResponseCommonData<PickupSubmittedOrder> {
        return viewModel.mopDataManager.submitOrder(request)
    }
}
