/*
 * Binds one coupon to its row and shows the title text view only when the coupon has a non-empty
 * title; a null coupon hides it as well.
 */
package app.ecommerce.coupon.offering

import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import app.ecommerce.databinding.CouponBinding2
import app.pay.view.ViewVisibilityUtils
import com.jaldara.cn.ecommerce.common.model.ECommerceCouponProductOfferingAllCoupon

class CouponListViewHolder(private val binding: CouponBinding2) : RecyclerView.ViewHolder(binding.root) {
    fun bind(coupon: ECommerceCouponProductOfferingAllCoupon?) {
        binding.productOffering = coupon
        ViewVisibilityUtils.setVisible(binding.textView, !TextUtils.isEmpty(coupon?.title))
    }
}
