/*
 * Stores an apply response in the shared PickupCouponState before calling the optional no-argument
 * success callback, which never sees the response.
 */
package com.jaldara.cn.mop.confirm.vm

import app.mop.pickup.PickupCouponState
import com.jaldara.cn.mop.common.entry.PickupApplyResponse

internal class OrderSuccessCallback(
    private val onSuccess: (() -> Unit)?
) : (PickupApplyResponse) -> Unit {
    override fun invoke(response: PickupApplyResponse) {
        PickupCouponState.updateResponse(response)
        onSuccess?.invoke()
    }
}
