/*
 * Shows a list of price lines, each a title and a price, in a RecyclerView. onBindViewHolder
 * passes each entry and whether it is the final one to the holder. The holder gives the final
 * row's title a different style and colours the price from the entry's color string.
 */
package app.ecommerce.bag.adapter

import app.util2.parseColorOrNull
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ecommerce.databinding.TextPairBinding2
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceOrderProductPriceInfo

class DiscountListAdapter(private val items: List<ECommerceOrderProductPriceInfo>?) :
    RecyclerView.Adapter<DiscountListAdapter.DiscountViewHolder>() {
    class DiscountViewHolder(val binding: TextPairBinding2) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured once per holder, so a recycled row whose colour string cannot be parsed goes
         * back to the layout's own price colours instead of keeping a previous row's colour.
         */
        private val defaultPrimaryColors = binding.primaryText.textColors
        fun bind(item: ECommerceOrderProductPriceInfo?, isLast: Boolean) {
            binding.secondaryText.text = item?.title
            if (isLast) binding.secondaryText.setTextAppearance(R.style.Udp_Widget_Text_black_15Sp_SemiBold)
            else binding.secondaryText.setTextAppearance(R.style.Udp_Widget_Text_Black58_15Sp_AvenirRegular)
            binding.primaryText.text = item?.price
            val color = item?.color.parseColorOrNull()
            if (color != null) binding.primaryText.setTextColor(color)
            else binding.primaryText.setTextColor(defaultPrimaryColors)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscountViewHolder {
        val binding = DataBindingUtil.inflate<TextPairBinding2>(
            LayoutInflater.from(parent.context),
            R.layout.item_layout_discount,
            parent,
            false
        )

        return DiscountViewHolder(binding)
    }
    override fun getItemCount(): Int = items?.size ?: 0
    override fun onBindViewHolder(holder: DiscountViewHolder, position: Int) {
        // With three items, position 2 gives true, so only the final row gets the semibold title
        // style.
        holder.bind(items?.get(position), position == (items?.size ?: 0) - 1)
    }


}
