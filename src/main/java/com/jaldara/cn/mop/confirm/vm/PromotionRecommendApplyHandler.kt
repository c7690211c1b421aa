/*
 * Handles a successful recommendation by converting the recommend body back into an apply request
 * and passing it to handleApplyResponse with a null action.
 */
package com.jaldara.cn.mop.confirm.vm

import com.jaldara.cn.mop.common.entry.PickupApplyResponse
import com.jaldara.cn.mop.common.entry.PickupPromotionRecommendBody

internal class PromotionRecommendApplyHandler(
    private val viewModel: PickupGroupConfirmOrderViewModel,
    private val recommendBody: PickupPromotionRecommendBody,
    private val onSuccess: ((PickupApplyResponse) -> Unit)?
) : (String, PickupApplyResponse) -> Unit {
    /**
     * The leading String argument is ignored.
     */
    override fun invoke(p1: String, data: PickupApplyResponse) {
        viewModel.handleApplyResponse(null, data, recommendBody.convertToApplyRequest(), onSuccess)
    }
}
