/*
 * Shows an order's fee rows in a RecyclerView from a nullable list, where a null list counts as
 * zero rows, and setData swaps the list and redraws every row. For each row the adapter passes the
 * item, its position and whether it is the final row. PriceViewHolder first puts back the look it
 * recorded when it was created. It then gives the first and final rows a top margin, and makes the
 * final row bold in the item's colour.
 */
package app.ecommerce.order.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ecommerce.databinding.ImageTextBinding
import app.util3.DimensionUtils
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceOrderProductPriceInfo

class ECommerceOrderDetailFeeAdapter(var items: List<ECommerceOrderProductPriceInfo>?) :
    RecyclerView.Adapter<ECommerceOrderDetailFeeAdapter.PriceViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PriceViewHolder {
        val binding =
            DataBindingUtil.inflate<ImageTextBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_layout_price,
                parent,
                false
            )
        return PriceViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items?.size?:0
    }

    fun setData(data: List<ECommerceOrderProductPriceInfo>?) {
        items = data
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PriceViewHolder, position: Int) {
        holder.bind(items?.get(position), position, position == itemCount - 1)
    }

    class PriceViewHolder(val binding: ImageTextBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Recorded once, when the holder is built from the freshly inflated layout, so that bind
         * can undo the margin, colour and bold changes before the holder is reused for a different
         * row.
         */
        private val defaultLayoutParams = binding.root.layoutParams
        private val defaultSubtitleColors = binding.subtitleText.textColors
        private val defaultSubtitleTypeface = binding.subtitleText.typeface
        private val defaultTitleTypeface = binding.titleText.typeface

        fun bind(item: ECommerceOrderProductPriceInfo?, position: Int, isLast:Boolean) {
            // Resetting before any styling matters because holders are recycled. Without it, a
            // holder that once showed the final row would keep its bold text and margin when
            // reused for a middle row.
            binding.root.layoutParams = defaultLayoutParams
            binding.subtitleText.setTextColor(defaultSubtitleColors)
            binding.subtitleText.typeface = defaultSubtitleTypeface
            binding.titleText.typeface = defaultTitleTypeface
            // Only the first and final rows get the 16dp top margin. With a single item, position
            // 0 is also the final row, so that row gets both the margin and the bold styling.
            if(isLast||position == 0){
                val lp = ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                val margin = DimensionUtils.dpToPx(16)
                lp.setMargins(0,margin,0,0)
                binding.root.layoutParams = lp
                if(isLast){
                    val prizeView = binding.subtitleText
                    // On the final row the subtitle takes the item's colour here, while other rows
                    // keep the subtitle colour restored above.
                    prizeView.setTextColor(Color.parseColor(item?.color))
                    prizeView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    binding.titleText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                }
            }
            // The view names are crossed: subtitleText shows the item's title and titleText shows
            // its price, and the price always takes the item's colour.
            binding.subtitleText.text = item?.title
            val prizeView = binding.titleText
            prizeView.text = item?.price
            prizeView.setTextColor(Color.parseColor(item?.color))

        }
    }

}
