/*
 * Lists cart fees and picks a layout for each row from the fee type: star-discount fees get their
 * own row layout, and every other fee gets the coupon-discount layout. getItemViewType and
 * onCreateViewHolder must agree on the view-type constants, and onBindViewHolder branches on the
 * holder class to fill that layout's binding.
 */
package app.drarovan.cart.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.drarovan.databinding.CouponDiscountItemBinding
import app.drarovan.databinding.ItemProductListStarDiscountBinding
import app.drarovan.ext.layoutInflater as inflater
import app.util2.intOrZero
import com.jaldara.cn.drarovan.cart.entry.response.Fee

class FeeAdapter(private val data: List<Fee>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (data.getOrNull(position)?.type == Fee.FeeDisplayType.STAR_DISCOUNT.type) {
            VIEW_TYPE_STAR_DISCOUNT
        } else {
            VIEW_TYPE_DEFAULT
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Indexes directly, so the position must lie within data, which is fixed at construction.
        val fee = data[position]
        when (holder) {
            is FeeViewHolder -> {
                holder.binding.setText(fee.title)
                holder.binding.setDiscount(fee.value.intOrZero())
            }
            is DiscountFeeViewHolder -> {
                // The title and decorateValue are joined with no separator, e.g. "Stars" and "x2"
                // give "Starsx2".
                holder.binding.setTitle(fee.title + fee.decorateValue)
                holder.binding.setCount(fee.value.intOrZero())
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_STAR_DISCOUNT -> {
                val binding = ItemProductListStarDiscountBinding.inflate(parent.inflater, parent, false)
                DiscountFeeViewHolder(binding)
            }
            else -> {
                val binding = CouponDiscountItemBinding.inflate(parent.inflater, parent, false)
                FeeViewHolder(binding)
            }
        }
    }

    companion object {
        /**
         * Any view type other than 1 creates a default row, since onCreateViewHolder handles it in
         * the else branch.
         */
        private const val VIEW_TYPE_STAR_DISCOUNT = 1
        private const val VIEW_TYPE_DEFAULT = 0
    }

    inner class DiscountFeeViewHolder(val binding: ItemProductListStarDiscountBinding) :

        RecyclerView.ViewHolder(binding.root)

    inner class FeeViewHolder(val binding: CouponDiscountItemBinding) : RecyclerView.ViewHolder(binding.root)
}
