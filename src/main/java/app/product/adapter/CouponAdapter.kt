/*
 * RecyclerView adapter that inflates one coupon-discount binding per row and binds the model at
 * that position into it.
 */
package app.product.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.baseui.binding.ProductCouponDiscountBinding
import com.jaldara.cn.baseui.product.model.ProductCouponDiscountModel

/**
 * Reassigning coupons does not notify RecyclerView, so a caller must signal the change before rows
 * refresh.
 */
internal class CouponAdapter(var coupons: List<ProductCouponDiscountModel>) :
    RecyclerView.Adapter<CouponAdapter.CouponViewHolder>() {

    inner class CouponViewHolder(val binding: ProductCouponDiscountBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CouponViewHolder(
            ProductCouponDiscountBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun getItemCount(): Int = coupons.size

    override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
        holder.binding.couponDiscount = coupons[position]
        // Applies the new model at once, so a recycled row is measured with current data rather
        // than with the previous item's data.
        holder.binding.executePendingBindings()
    }
}
