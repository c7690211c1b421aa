/*
 * Binds one coupon offering to its row and logs an exposure event that records whether its state
 * is "1". It shows the delivery and pickup badges named in its channel list.
 */
package app.ecommerce.coupon.offering

import androidx.recyclerview.widget.RecyclerView
import app.ecommerce.databinding.CouponItemBinding
import app.pay.view.ViewVisibilityUtils
import app.ecommerce.util2.ECommerceTracker
import com.jaldara.cn.ecommerce.common.model.ECommerceCouponProductOffering

class CouponOfferingViewHolder(val binding: CouponItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(product: ECommerceCouponProductOffering?) {
        ECommerceTracker.trackCouponExpo(product?.couponId, product?.couponName, product?.state == "1")
        binding.productOffering = product
        // "1" marks the delivery channel, "2" the pickup channel
        ViewVisibilityUtils.setVisible(binding.deliveryChannel, false)
        ViewVisibilityUtils.setVisible(binding.pickupChannel, false)
        product?.channel?.forEach {
            when(it){
                "1" -> ViewVisibilityUtils.setVisible(binding.deliveryChannel, true)
                "2" -> ViewVisibilityUtils.setVisible(binding.pickupChannel, true)
            }
        }
    }
}
