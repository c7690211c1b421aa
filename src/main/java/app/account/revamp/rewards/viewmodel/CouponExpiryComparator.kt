/*
 * Orders coupons by expiry time, earliest first; compareValues puts null expiry times before all
 * others.
 */
package app.account.revamp.rewards.viewmodel

import com.jaldara.cn.account.revamp.rewards.data.model.Coupon

class CouponExpiryComparator : Comparator<Coupon> {

    override fun compare(o1: Coupon, o2: Coupon): Int {
        return compareValues(o1.couponExpiryTime, o2.couponExpiryTime)
    }
}
