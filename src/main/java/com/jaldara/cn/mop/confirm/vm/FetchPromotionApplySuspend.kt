/*
 * Binds an apply request into a parameterless suspend function that calls applyPickup on the view
 * model's data manager when invoked, returning the wrapped response.
 */
package com.jaldara.cn.mop.confirm.vm

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.mop.common.entry.PickupApplyRequest
import com.jaldara.cn.mop.common.entry.PickupApplyResponse

internal class FetchPromotionApplySuspend(
    private val viewModel: PickupGroupConfirmOrderViewModel,
    private val applyRequest: PickupApplyRequest
) : suspend () -> ResponseCommonData<PickupApplyResponse> {
    override suspend fun invoke(): ResponseCommonData<PickupApplyResponse> {
        return viewModel.mopDataManager.applyPickup(applyRequest)
    }
}
