/*
 * Forwards a successful apply result to the view model's handleApplyResponse, together with the
 * action, request and optional success callback fixed at construction.
 */
package com.jaldara.cn.mop.confirm.vm

import com.jaldara.cn.mop.common.entry.PickupApplyRequest
import com.jaldara.cn.mop.common.entry.PickupApplyResponse

internal class ApplyResultHandler(
    private val viewModel: PickupGroupConfirmOrderViewModel,
    private val action: String,
    private val applyRequest: PickupApplyRequest,
    private val onSuccess: ((PickupApplyResponse) -> Unit)?
) : (String, PickupApplyResponse) -> Unit {
    /**
     * The leading String argument is ignored.
     */
    override fun invoke(p1: String, data: PickupApplyResponse) {
        viewModel.handleApplyResponse(action, data, applyRequest, onSuccess)
    }
}
