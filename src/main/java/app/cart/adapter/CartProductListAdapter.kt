/*
 * Shows a fixed list of combo child products, one data-bound row each; the list is read on every
 * count and bind, and each holder only hands its product to the binding.
 */
package app.cart.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.drarovan.databinding.ItemComboChildProductBinding
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct

class CartProductListAdapter(private val products: List<CartProduct>) :
    RecyclerView.Adapter<CartProductListAdapter.ChildProductViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildProductViewHolder {
        val binding = ItemComboChildProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChildProductViewHolder(binding)
    }

    override fun getItemCount(): Int = products.size

    override fun onBindViewHolder(holder: ChildProductViewHolder, position: Int) {
        holder.bind(products[position])
    }

    inner class ChildProductViewHolder(private val binding: ItemComboChildProductBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * executePendingBindings applies the new product at once, so a recycled row does not
         * briefly show the previous product before the next frame.
         */
        fun bind(product: CartProduct) = with(binding) {
            setCartProduct(product)
            executePendingBindings()
        }
    }
}
