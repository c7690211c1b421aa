package com.jaldara.cn.mop.confirm.vm

import com.jaldara.cn.mop.common.entry.PickupApplyRequest

internal class ApplyWithUsedCouponsAction(
    private val applyRequest: PickupApplyRequest,
    private val viewModel: PickupGroupConfirmOrderViewModel
) : () -> Unit {
    override fun invoke() {
        // Fall back to the coupons of the current apply request, then to none
        applyRequest.usedCoupons = viewModel.getUsedCouponIds()
            ?: (viewModel.getCurrentApplyRequest()?.usedCoupons ?: emptyList())
        // The captured request is changed in place, so it keeps the chosen coupons after this
        // call.
        viewModel.applyPickupWithHandler(applyRequest = applyRequest, onSuccess = CouponUpdateHandler)
    }
}
