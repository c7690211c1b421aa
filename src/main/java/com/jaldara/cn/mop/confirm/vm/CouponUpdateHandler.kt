/*
 * Pushes an apply response into the shared PickupCouponState, then refreshes its coupon codes from
 * that response's user coupons.
 */
package com.jaldara.cn.mop.confirm.vm

import app.mop.pickup.PickupCouponState
import com.jaldara.cn.mop.common.entry.PickupApplyResponse

internal object CouponUpdateHandler : (PickupApplyResponse) -> Unit {
    override fun invoke(response: PickupApplyResponse) {
        val state = PickupCouponState
        state.updateResponse(response)
        state.refreshCouponCodes(response.userCoupons)
    }
}
