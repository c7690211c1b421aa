/*
 * Callback interface that reports a selected Coupon to its listener.
 */
package app.ecommerce.order.adapter

import com.jaldara.cn.ecommerce.common.model.Coupon

interface CouponSelectionListener {
    fun onCouponSelected(coupon: Coupon)
}
