/*
 * Callable that opens the coupon bottom sheet with no coupons, passing along the activity's
 * current coupon code.
 */
package com.jaldara.cn.ecommerce.ui.order

import com.jaldara.cn.ecommerce.common.model.ECommerceOrderCoupon
import com.jaldara.cn.ecommerce.ui.coupon.ECommerceOrderCouponBottomSheetDialogFragment

class CouponDialogEmpty(
    val activity: ECommerceOrderSettleActivity
) : () -> Unit {
    override fun invoke() {
        // The new dialog replaces whatever the activity's couponFragment field held before.
        activity.couponFragment = ECommerceOrderCouponBottomSheetDialogFragment.create(emptyList<ECommerceOrderCoupon>(),
                activity.couponCode)
        activity.couponFragment.show(activity.supportFragmentManager, "order-coupon-fragment")
    }
}
