/*
 * Shows a fixed list of OrderDiscountInfo rows in a RecyclerView. getItemViewType marks each row
 * as a discount or a fee, onCreateViewHolder builds the matching holder for that mark, and
 * onBindViewHolder calls the holder's bind with the row at that position. Both holders inflate the
 * same layout and differ only in which value getter fills the amount and which color both texts
 * get. The adapter only reads the list by index and never changes it.
 */
package app.drarovan.order.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.drarovan.databinding.GroupBillProductDiscountBinding
import app.util2.getColorValue
import com.jaldara.cn.drarovan.R
import com.jaldara.cn.drarovan.group.entry.OrderDiscountInfo
import com.jaldara.cn.drarovan.group.entry.OrderDiscountInfoType

class OrderDiscountAdapter(private val data: List<OrderDiscountInfo>) : RecyclerView.Adapter<OrderDiscountAdapter.DiscountViewHolder>() {
    /**
     * The shared base lets onBindViewHolder call bind without knowing which row kind the holder
     * is.
     */
    abstract inner class DiscountViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(discount: OrderDiscountInfo)
    }

    inner class DiscountItemViewHolder(private val binding: GroupBillProductDiscountBinding) : DiscountViewHolder(binding.root) {
        override fun bind(discount: OrderDiscountInfo) {
            binding.apply {
                nameText.text = discount.title
                discountText.text = discount.getDiscountValue()
                // Colors are set on every bind, so the text color is always the one for this
                // holder's kind.
                nameText.setTextColor(getColorValue(R.color.appres_starbucks_app_green))
                discountText.setTextColor(getColorValue(R.color.appres_starbucks_app_green))
                // Applies the binding changes right away so a reused row does not briefly show the
                // previous item's values.
                executePendingBindings()
            }
        }
    }

    inner class FeeItemViewHolder(private val binding: GroupBillProductDiscountBinding) : DiscountViewHolder(binding.root) {
        override fun bind(discount: OrderDiscountInfo) {
            binding.apply {
                nameText.text = discount.title
                // Fee rows show getFeeValue rather than getDiscountValue and use the primary label
                // color instead of green.
                discountText.text = discount.getFeeValue()
                nameText.setTextColor(getColorValue(R.color.appres_primary_label_color))
                discountText.setTextColor(getColorValue(R.color.appres_primary_label_color))
                executePendingBindings()
            }
        }
    }

    private companion object {
        /**
         * These values live only inside this adapter and link getItemViewType to
         * onCreateViewHolder.
         */
        const val TYPE_ITEM = 0
        const val TYPE_FEE = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscountViewHolder {
        // Any view type other than TYPE_ITEM gets a fee holder.
        return if (viewType == TYPE_ITEM){
            val binding = GroupBillProductDiscountBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            DiscountItemViewHolder(binding)
        } else {
            val binding = GroupBillProductDiscountBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            FeeItemViewHolder(binding)
        }
    }

    override fun getItemCount(): Int = data.size

    override fun getItemViewType(position: Int): Int {
        // Only rows whose type equals the discount type count as discounts, so any other or
        // unknown type is shown as a fee.
        return if (data[position].type == OrderDiscountInfoType.DISCOUNT.type) TYPE_ITEM else TYPE_FEE
    }

    override fun onBindViewHolder(holder: DiscountViewHolder, position: Int) {
        holder.bind(data[position])
    }
}
