/*
 * Shows a fixed list of order lines in a RecyclerView, using one of five view-holder kinds per
 * row. getItemViewType turns each PickupProductInOrder's flags into a numeric code.
 * onCreateViewHolder maps that code to a binding and matching holder, and onBindViewHolder hands
 * the row to that holder's bind. isCompact reaches only the free-gift and single-product holders.
 */
package app.pickup.order.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.baseui.binding.ProductHorizontalBinding
import app.drarovan.databinding.FreeGiftProductItemBinding
import app.drarovan.databinding.ReceiptSrkitBinding
import app.drarovan.ext.inflateBinding
import app.account.order.ext.inflater
import app.pickup.databinding.OrderProductBinding
import app.pickup.databinding.PickupProductComboBinding
import app.util2.toBooleanOrFalse
import com.jaldara.cn.common.model.mop.PickupProductInOrder
import com.jaldara.cn.mop.R

class PickupProductInOrderAdapter(
    private val data: List<PickupProductInOrder>,
    private val isCompact: Boolean
) :
    RecyclerView.Adapter<PickupProductViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PickupProductViewHolder {
        return when (viewType) {
            // Code 1 covers both fixed-price and regular combos, shown with the combo binding and
            // the price holder.
            1 -> {
                val view = PickupProductComboBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PickupProductViewHolder.ProductPriceViewHolder(view)
            }

            3 -> {
                val view = ReceiptSrkitBinding.inflate(parent.inflater, parent, false)
                PickupProductViewHolder.SrkitProductViewHolder(view)
            }

            else -> {
                // Any code other than 1, 3, 4 or 5, including 2, falls through to the
                // single-product holder.
                when (viewType) {
                    4 -> {
                        val view = FreeGiftProductItemBinding.inflate(parent.inflater, parent, false)
                        PickupProductViewHolder.ProductQuantityViewHolder(view, isCompact)
                    }

                    5 -> {
                        // This row inflates through an explicit layout resource rather than the
                        // binding's generated inflate.
                        val view = inflateBinding<OrderProductBinding>(R.layout.mop_item_inexpensive_group_product, parent)
                        PickupProductViewHolder.ProductSummaryViewHolder(view)
                    }

                    else -> {
                        val view = ProductHorizontalBinding.inflate(parent.inflater, parent, false)
                        PickupProductViewHolder.SingleProductViewHolder(view, isCompact)
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int = data.size

    // View types: 1 combo, 2 single product, 3 SRKit, 4 free gift, 5 add-to-cart group
    override fun getItemViewType(position: Int): Int {
        val order = data[position]
        // Checks run in order and the first match wins. A row flagged as both SRKit and free gift
        // gets 3, and a combo gets 1 only when no earlier flag matched.
        return when {
            order.isSrkit.toBooleanOrFalse() -> 3
            order.isFreeGift.toBooleanOrFalse() -> 4
            order.isProductAddCartGroup.toBooleanOrFalse() -> 5
            order.isFixedPriceCombo.toBooleanOrFalse() || order.isCombo() -> 1
            else -> 2
        }
    }

    override fun onBindViewHolder(holder: PickupProductViewHolder, position: Int) {
        holder.bind(data[position])
    }
}
