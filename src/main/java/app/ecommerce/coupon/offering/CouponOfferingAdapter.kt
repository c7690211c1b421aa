/*
 * Lists the offerings inside one coupon, binding each row through data binding with the coupon
 * view model. Each row's expiry view gets a click handler that tracks the click and asks the view
 * model to send that offering.
 */
package app.ecommerce.coupon.offering

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ecommerce.databinding.CouponItemBinding
import app.util3.onNoDoubleClick
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceCouponProductOfferingAllCoupon
import com.jaldara.cn.ecommerce.ui.coupon.ECommerceCouponViewModel

/**
 * viewMode is public so that CouponSendOfferingAction can call sendOffering on it.
 */
internal class CouponOfferingAdapter(
    val viewMode: ECommerceCouponViewModel,
    private var coupon: ECommerceCouponProductOfferingAllCoupon?
) : RecyclerView.Adapter<CouponOfferingViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponOfferingViewHolder {
        val binding: CouponItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_e_commerce_coupon,
            parent,
            false
        )
        binding.viewModel = viewMode
        return CouponOfferingViewHolder(
            binding
        )
    }

    /**
     * A new coupon replaces the whole list; null leaves zero rows.
     */
    fun setCoupon(coupon: ECommerceCouponProductOfferingAllCoupon?) {
        this.coupon = coupon
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return coupon?.offerings?.size ?: 0
    }

    override fun onBindViewHolder(holder: CouponOfferingViewHolder, position: Int) {
        val offering = coupon?.offerings?.get(position)
        holder.bind(offering)
        // The handler is set again on every bind, so a recycled holder carries the current
        // offering and position rather than an earlier row's.
        holder.binding.expiryView.onNoDoubleClick(
            callback = CouponSendOfferingAction(offering, holder, position, this)
        )
    }
}
