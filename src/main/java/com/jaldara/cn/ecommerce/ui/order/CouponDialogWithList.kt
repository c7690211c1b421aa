/*
 * Callable that opens the coupon bottom sheet with the given coupon list and the activity's
 * current coupon code, but only when the pay response carries allCoupons.
 */
package com.jaldara.cn.ecommerce.ui.order

import com.jaldara.cn.ecommerce.common.model.ECommerceOrderCoupon
import com.jaldara.cn.ecommerce.common.model.ECommercePayResponse
import com.jaldara.cn.ecommerce.ui.coupon.ECommerceOrderCouponBottomSheetDialogFragment

class CouponDialogWithList(
    val response: ECommercePayResponse?,
    val activity: ECommerceOrderSettleActivity,
    val list: ArrayList<ECommerceOrderCoupon>
) : () -> Unit {
    override fun invoke() {
        // The check reads response.allCoupons, but the sheet shows the separately passed list; a
        // null response or null allCoupons shows nothing.
        if (response?.allCoupons != null) {
            activity.couponFragment = ECommerceOrderCouponBottomSheetDialogFragment.create(list,
                    activity.couponCode)
            activity.couponFragment.show(activity.supportFragmentManager, "order-coupon-fragment")
        }
    }
}
