/*
 * Shows a fixed list of cart coupon discounts in a RecyclerView, with one data-bound row per
 * CouponDiscountInCart. Each row is inflated from ModConfirmProductCouponDiscountBinding, and
 * binding hands the item at that position to the layout. The list is taken once in the constructor
 * and is not changed here.
 */
package app.delivery.paymentcards

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.delivery.binding2.ModConfirmProductCouponDiscountBinding
import app.account.order.ext.inflater
import com.jaldara.cn.drarovan.model.CouponDiscountInCart

class CouponDiscountAdapter(private val couponItems: List<CouponDiscountInCart>) :
    RecyclerView.Adapter<CouponDiscountAdapter.CouponViewHolder>() {

    class CouponViewHolder(val binding: ModConfirmProductCouponDiscountBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder {
        val binding = ModConfirmProductCouponDiscountBinding.inflate(parent.inflater, parent, false)
        return CouponViewHolder(binding)
    }

    override fun getItemCount(): Int = couponItems.size

    override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
        val cart = couponItems[position]
        holder.binding.setCouponDiscountInCart(cart)
    }
}
