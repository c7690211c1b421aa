/*
 * Shows refund order details in a RecyclerView and picks a layout for each row from its groupType:
 * a product layout or a combo layout. Each combo row holds a nested RecyclerView with a fresh
 * instance of this same adapter, which is fed the combo's products. Those products are classified
 * the same way, so they draw as products or as further combos. setData swaps in a new list and
 * redraws every row.
 */
package app.ecommerce.refund

import app.ecommerce.util.symbolRelativeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.blur.setViewVisible
import app.ecommerce.navigation.ECommerceNavigator
import app.ecommerce.util.formatDecimal
import app.ecommerce.databinding.RecyclerListBinding4
import app.ecommerce.databinding.RefundOrderDetailBinding2
import app.gif.GlideLoader
import app.util2.setVisible
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundOrderDetail

class RefundOrderAdapter2(mList: List<ECommerceRefundOrderDetail>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The caller's list is held by reference and swapped whole by setData.
     */
    private var details: List<ECommerceRefundOrderDetail> = mList

    companion object {
        const val PRODUCT_TYPE = 0
        const val COMBO_TYPE = 1
    }

    class ProductViewHolder(val binding: RefundOrderDetailBinding2) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindOrder(order: ECommerceRefundOrderDetail) {
            binding.refundOrderDetail = order
            // Holders are recycled, so the total is hidden and cleared first. Otherwise a row with
            // no purchasePrice would keep the previous row's total.
            binding.totalText.setViewVisible(false)
            binding.totalText.text = null
            order.sku?.run {
                purchasePrice?.run {
                    binding.totalText.setViewVisible(true)
                    // The price is divided by 100 as a float (for example 1250 becomes 12.5) and
                    // then formatted and styled.
                    binding.totalText.text = (this.toInt() / 100f).formatDecimal().symbolRelativeSpan()
                }
            }
            // The ¥ sign is removed before styling. A null sku or price leaves the text null.
            binding.priceText.text = order.sku?.price?.replace("¥", "")?.symbolRelativeSpan()
            if (order.iconValue().isNotEmpty()) {
                GlideLoader.fromView(binding.root)
                    .loadString(order.iconValue())
                    .apply {
                        placeholderRes(R.drawable.image_default)
                        into(binding.logoImage)
                    }
            } else {
                // Setting the default image here also replaces any image left over from a recycled
                // row.
                binding.logoImage.setImageResource(R.drawable.image_default)
            }
        }
    }

    class ComboViewHolder(val binding: RecyclerListBinding4) :
        RecyclerView.ViewHolder(binding.root), ECommerceNavigator {

        fun bindCombo(data: ECommerceRefundOrderDetail) {
            data.comboInfo?.run {
                binding.tvTitle.text = this.comboName
                // The empty view is hidden only when comboInfo is present.
                binding.emptyView.setVisible(false)
            }
            // Each bind creates and attaches a new nested adapter. A null products list leaves
            // that nested list empty.
            val adapter = RefundOrderAdapter2(emptyList())
            binding.recyclerView.adapter = adapter
            data.products?.run {
                adapter.setData(this)
            }
        }
    }

    override fun getItemCount(): Int = details.size

    override fun getItemViewType(position: Int): Int {
        details[position].apply {
            // groupType 0 or 2 gives a product row. Every other value, including unexpected ones,
            // gives a combo row.
            return if (this.groupType == 0 || this.groupType == 2) {
                PRODUCT_TYPE
            } else {
                COMBO_TYPE
            }
        }
    }

    fun setData(list: List<ECommerceRefundOrderDetail>) {
        details = list
        // No diff is computed, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ProductViewHolder -> {
                holder.bindOrder(details[position])
            }

            is ComboViewHolder -> {
                holder.bindCombo(details[position])
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any viewType other than COMBO_TYPE gets the product layout.
        return if (viewType == COMBO_TYPE) {
            val binding: RecyclerListBinding4 = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_e_commerce_combo,
                parent,
                false
            )
            ComboViewHolder(binding)
        } else {
            val binding: RefundOrderDetailBinding2 = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_e_commerce_refund_product,
                parent,
                false
            )
            ProductViewHolder(binding)
        }
    }
}
