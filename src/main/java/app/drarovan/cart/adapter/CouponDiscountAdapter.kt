/*
 * Shows a fixed list of cart coupon discounts in a RecyclerView, one data-bound row per entry; the
 * list is passed in once and never replaced, so the row count always equals its size.
 */
package app.drarovan.cart.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.drarovan.databinding.DrarovanItemCouponDiscountBinding
import com.jaldara.cn.drarovan.model.CouponDiscountInCart

class CouponDiscountAdapter(private val couponDiscounts: List<CouponDiscountInCart>) : RecyclerView.Adapter<CouponDiscountAdapter.CouponDiscountViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponDiscountViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DrarovanItemCouponDiscountBinding.inflate(inflater, parent, false)
        return CouponDiscountViewHolder(binding)
    }

    override fun getItemCount(): Int = couponDiscounts.size

    override fun onBindViewHolder(holder: CouponDiscountViewHolder, position: Int) {
        holder.bind(couponDiscounts[position])
    }

    class CouponDiscountViewHolder(val binding: DrarovanItemCouponDiscountBinding) : RecyclerView.ViewHolder(binding.root){

        /**
         * Hands the entry to the layout's binding variable and flushes pending bindings at once,
         * so a recycled row shows the new values before it is drawn rather than on a later frame.
         */
        fun bind(couponDiscount: CouponDiscountInCart) {
            binding.setCouponDiscount(couponDiscount)
            binding.executePendingBindings()
        }
    }
}
