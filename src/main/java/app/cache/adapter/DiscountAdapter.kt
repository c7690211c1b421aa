package app.cache.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.drarovan.databinding.ProductPriceBinding
import app.drarovan.databinding.ProductSummaryBinding
import app.drarovan.databinding.TextPairBinding2
import app.drarovan.ext.inflateBinding
import app.drarovan.ext.setOnSingleClickListener as setClickListenerWithDelay
import app.drarovan.ext.validPosition
import app.util2.setVisible
import app.util2.intOrZero
import com.jaldara.cn.drarovan.R

class DiscountAdapter : RecyclerView.Adapter<DiscountAdapter.ItemViewHolder>() {

    var onItemClick: ((String, DiscountData) -> Unit)? = null

    var items: List<DiscountData> = listOf()
        set(value) {
            field = value
            // The whole list is replaced, so every row is redrawn with no diffing.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val type = DiscountType.fromType(viewType)
        // Any type other than NORMAL_DISCOUNT or STAR_DISCOUNT gets the info row.
        return when (type) {
            DiscountType.NORMAL_DISCOUNT -> {
                val binding = inflateBinding<ProductSummaryBinding>(
                    R.layout.item_revamp_discount_promotion,
                    parent
                )
                NormalDiscountViewHolder(binding)
            }
            DiscountType.STAR_DISCOUNT -> {
                val binding = inflateBinding<TextPairBinding2>(
                    R.layout.item_revamp_discount_star,
                    parent
                )
                StarDiscountViewHolder(binding)
            }
            else -> {
                val binding = inflateBinding<ProductPriceBinding>(
                    R.layout.item_revamp_discount_info,
                    parent
                )
                InfoViewHolder(binding)
            }
        }
    }

    /**
     * The item's type code becomes the view type, and onCreateViewHolder maps it back through
     * DiscountType.fromType.
     */
    override fun getItemViewType(position: Int): Int = items.getOrNull(position)?.type.intOrZero()

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // A position that is no longer in items is left unbound.
        items.getOrNull(position)?.let { holder.bind(it) }
    }

    override fun getItemCount(): Int = items.size

    abstract class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(data: DiscountData)
    }

    inner class InfoViewHolder(private val itemBinding: ProductPriceBinding) :
        ItemViewHolder(itemBinding.root) {

        init {
            // The listener is set once per holder. It looks up the item at click time, because the
            // holder may have been rebound since.
            itemBinding.iconMore.setClickListenerWithDelay {
                // Clicks on a holder with no usable position are ignored.
                val pos = this@DiscountAdapter.validPosition(adapterPosition) ?: return@setClickListenerWithDelay
                val item = items.getOrNull(pos.toInt()) ?: return@setClickListenerWithDelay
                // An unknown tipType sends an empty key.
                onItemClick?.invoke(FeeType.toKey(item.tipType).orEmpty(), item)
            }
        }

        override fun bind(data: DiscountData) {
            itemBinding.details = data

            val key = FeeType.toKey(data.tipType)

            // For package fees, the icon's visibility is left as the layout or an earlier bind set
            // it.
            if (data.tipType != FeeType.PACKAGE_FEE.type) {
                // The icon shows only when there is a known key, a stored setting under that key,
                // and a click handler.
                itemBinding.iconMore.setVisible(
                    key != null && OrderSettings.hasOrderSetting(key) && onItemClick != null
                )
            }
        }
    }

    class StarDiscountViewHolder(private val starBinding: TextPairBinding2) :
        ItemViewHolder(starBinding.root) {

        override fun bind(data: DiscountData) {
            starBinding.item = data
        }
    }

    class NormalDiscountViewHolder(private val normalBinding: ProductSummaryBinding) :
        ItemViewHolder(normalBinding.root) {

        override fun bind(data: DiscountData) {
            normalBinding.summary = data
        }
    }
}
