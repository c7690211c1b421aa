/*
 * Shows the coupons applied to a cart product and reports a tap on a coupon's code to the
 * onCancelCoupon callback. The click handler is attached once per holder and looks up the coupon
 * by the holder's current position at tap time, so a recycled holder reports the coupon it now
 * shows. The list reference is fixed at construction, so showing a different list needs a new
 * adapter, which CartComboProductAdapter builds on each bind.
 */
package app.drarovan.cart.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.drarovan.databinding.UsedCouponBinding
import app.drarovan.ext.inflateBinding
import app.drarovan.ext.setCompoundDrawables
import app.blur.setOnSingleClickListener as setDebouncedClickListener
import app.drarovan.ext.validPosition
import com.jaldara.cn.drarovan.R
import com.jaldara.cn.drarovan.cart.entry.response.UsedCouponInfo

class UsedCouponAdapter(
    private val usedCoupons: List<UsedCouponInfo>,
    private val onCancelCoupon: (UsedCouponInfo) -> Unit
) : RecyclerView.Adapter<UsedCouponAdapter.UsedCouponViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = UsedCouponViewHolder(
        inflateBinding(R.layout.drarovan_item_cart_product_used_coupon, parent)
    )

    override fun onBindViewHolder(holder: UsedCouponViewHolder, position: Int) {
        holder.bindCoupon(usedCoupons[position])
    }

    override fun getItemCount(): Int = usedCoupons.size

    inner class UsedCouponViewHolder(private val binding: UsedCouponBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.codeText.setDebouncedClickListener {
                // A null from validPosition drops the tap.
                validPosition(adapterPosition)?.let {
                    onCancelCoupon(usedCoupons[it])
                }
            }
        }

        fun bindCoupon(couponInfo: UsedCouponInfo) {
            binding.setUsedCoupon(couponInfo)
            binding.codeText.setCompoundDrawables()
            // Applies the pending binding updates now rather than on the next frame, so the row is
            // correct before it is drawn.
            binding.executePendingBindings()
        }
    }
}
