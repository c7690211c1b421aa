/*
 * Binds a recommendation body into a parameterless suspend function that calls
 * getPromotionRecommend on the view model's data manager, returning the same PickupApplyResponse
 * type as an apply call.
 */
package com.jaldara.cn.mop.confirm.vm

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.mop.common.entry.PickupApplyResponse
import com.jaldara.cn.mop.common.entry.PickupPromotionRecommendBody

internal class FetchPromotionRecommendSuspend(
    private val viewModel: PickupGroupConfirmOrderViewModel,
    private val recommendBody: PickupPromotionRecommendBody
) : suspend () -> ResponseCommonData<PickupApplyResponse> {
    override suspend fun invoke(): ResponseCommonData<PickupApplyResponse> {
        return viewModel.mopDataManager.getPromotionRecommend(recommendBody)
    }
}
