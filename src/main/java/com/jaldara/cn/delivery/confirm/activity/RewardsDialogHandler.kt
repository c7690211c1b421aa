/*
 * Dialog callback that either shows the coupon dialog or applies one coupon, based on the rewards
 * count captured at construction.
 */
package com.jaldara.cn.delivery.confirm.activity

import android.app.Dialog
import com.jaldara.cn.drarovan.confirm.entry.response.Coupon

internal class RewardsDialogHandler(
    private val rewardsCount: Int,
    private val activity: DeliveryBaseConfirmOrderActivity,
    private val singleAvailableCoupon: Coupon?
) : (Dialog) -> Unit {
    override fun invoke(it: Dialog) {
        if (rewardsCount > 1) {
            activity.showCouponDialog()
        } else {
            // For a count of 0 or 1, the single coupon is applied with an empty completion
            // callback. If that coupon is null, nothing happens.
            singleAvailableCoupon?.let {
                activity.onApplyReward(it) { }
            }
        }
    }
}
