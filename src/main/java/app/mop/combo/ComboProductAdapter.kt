/*
 * Shows a fixed list of cart products in a RecyclerView, one row per entry. onCreateViewHolder
 * inflates a data-binding layout for each row, and onBindViewHolder hands products[position] to
 * the holder, which sets it as the binding's productInCart variable.
 */
package app.mop.combo

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.drarovan.ext.inflateBinding
import app.pickup.databinding.PickupCartProductBaseBinding
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.common.entry.PickupProductInCart

class ComboProductAdapter(val products: List<PickupProductInCart>) :
    RecyclerView.Adapter<ComboProductAdapter.ComboProductViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComboProductViewHolder {
        val binding =
            inflateBinding<PickupCartProductBaseBinding>(R.layout.mop_layout_confirm_combo_child_product, parent)
        return ComboProductViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return products.size
    }

    override fun onBindViewHolder(holder: ComboProductViewHolder, position: Int) {
        holder.bindProduct(products[position])
    }

    inner class ComboProductViewHolder(val binding: PickupCartProductBaseBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindProduct(product: PickupProductInCart) {
            binding.apply {
                productInCart = product
                // Flushes the binding at once so the row shows this product before it is measured,
                // rather than on a later frame where a recycled row could briefly show the
                // previous product.
                executePendingBindings()
            }
        }
    }
}
