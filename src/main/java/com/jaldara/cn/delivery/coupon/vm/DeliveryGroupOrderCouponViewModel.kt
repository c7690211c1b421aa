/*
 * Holds a list of delivery coupons and finds one by code, returning null when items are unset or
 * no code matches.
 */
package com.jaldara.cn.delivery.coupon.vm

import app.drarovan.coupon.viewmodel.ListViewModel
import com.jaldara.cn.delivery.common.model.DeliveryCoupon

class DeliveryGroupOrderCouponViewModel : ListViewModel<DeliveryCoupon>() {
    override fun findCouponByCode(code: String?): DeliveryCoupon? {
        return items.value?.find {
            it.code == code
        }
    }
}
