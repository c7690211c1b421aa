/*
 * Keeps one process-wide set of selected coupons for delivery orders and one for pickup orders,
 * held by a single enum instance; callers add coupons, read back their benefit IDs and clear each
 * set on its own.
 */
package app.account.coupon.redeem

import com.jaldara.cn.common.model.CouponsEntity

/**
 * 优惠券存储仓库
 */
enum class CouponRedeemStore {
    INSTANCE;

    private var deliveryCouponRedeem: MutableSet<CouponsEntity> = mutableSetOf()
    private var pickupCouponRedeem: MutableSet<CouponsEntity> = mutableSetOf()

    /**
     * 清除外卖优惠券
     */
    fun clearDeliveryCoupons() {
        deliveryCouponRedeem.clear()
    }

    /**
     * 清除自取优惠券
     */
    fun clearPickupCoupons() {
        pickupCouponRedeem.clear()
    }


    /**
     * Coupons with a null or empty memberBenefitId are dropped, so the list can be shorter than
     * the set.
     */
    fun getDeliveryCouponIds(): List<String> {
        return deliveryCouponRedeem.map {
            it.memberBenefitId ?: ""
        }.filter {
            it.isNotEmpty()
        }
    }

    fun getPickupCouponIds(): List<String> {
        return pickupCouponRedeem.map {
            it.memberBenefitId ?: ""
        }.filter {
            it.isNotEmpty()
        }
    }

    /**
     * 添加外卖优惠券
     */
    fun addDeliveryCoupon(coupon: CouponsEntity) {
        deliveryCouponRedeem.add(coupon)
    }

    /**
     * 添加自取优惠券
     */
    fun addPickupCoupon(coupon: CouponsEntity) {
        pickupCouponRedeem.add(coupon)
    }

}
