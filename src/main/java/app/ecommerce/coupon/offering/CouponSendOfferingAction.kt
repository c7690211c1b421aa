/*
 * Runs when an offering's expiry view is tapped. It logs a discount popup click with the view's
 * current text and a receive-coupon click with the row position, then passes the offering, which
 * may be null, to the view model's sendOffering.
 */
package app.ecommerce.coupon.offering

import app.ecommerce.util2.ECommerceTracker
import com.jaldara.cn.ecommerce.common.model.ECommerceCouponProductOffering

internal class CouponSendOfferingAction(
    private val offering: ECommerceCouponProductOffering?,
    private val holder: CouponOfferingViewHolder,
    private val position: Int,
    private val adapter: CouponOfferingAdapter
) : () -> Unit {
    override fun invoke() {
        ECommerceTracker.trackDiscountPopupClick(
            "",
            "",
            offering?.couponId,
            offering?.couponName,
            "EC_MOP",
            holder.binding.expiryView.text.toString()
        )
        ECommerceTracker.trackReceiveCouponClick(
            offering?.couponId,
            offering?.couponName,
            position
        )
        adapter.viewMode.sendOffering(offering)
    }
}
