/*
 * Renders a fixed list of coupon discounts, with one data-bound row per
 * ProductCouponDiscountModel.
 */
package app.cart.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.drarovan.databinding.ConfirmProductCouponDiscountBinding
import com.jaldara.cn.baseui.product.model.ProductCouponDiscountModel

class DiscountAdapter(discountList: List<ProductCouponDiscountModel>) :
    RecyclerView.Adapter<DiscountAdapter.DiscountViewHolder>() {

    /**
     * The list is fixed when the adapter is built. No member replaces it or calls notify, so
     * showing new discounts needs a new adapter.
     */
    private val discounts = discountList

    inner class DiscountViewHolder(private val binding: ConfirmProductCouponDiscountBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(discount: ProductCouponDiscountModel) {
            binding.couponDiscount = discount
            // Applying the binding at once lets the row be measured with its current discount
            // instead of waiting for the next frame.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscountViewHolder {
        return DiscountViewHolder(
            ConfirmProductCouponDiscountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int = discounts.size

    override fun onBindViewHolder(holder: DiscountViewHolder, position: Int) {
        holder.bind(discounts[position])
    }
}
