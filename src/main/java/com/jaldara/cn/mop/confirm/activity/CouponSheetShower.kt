/*
 * Shows the coupon fragment as a sheet over the activity, using its fragment manager and a fixed
 * tag.
 */
package com.jaldara.cn.mop.confirm.activity

import com.jaldara.cn.mop.coupon.fragment.PickupGroupCouponFragment

internal class CouponSheetShower(
    private val couponFragment: PickupGroupCouponFragment,
    private val activity: PickupGroupConfirmOrderActivity
) : () -> Unit {
  override fun invoke() {
    couponFragment.show(activity.supportFragmentManager, "PickupCouponFragment")
  }
}
