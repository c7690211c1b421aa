/*
 * Shows cart products in a RecyclerView, each row inflated from a data-binding layout that holds
 * the product name and image. Callers pass a whole list to setData, which replaces the stored list
 * and redraws every row, and a null list shows no rows. Each view holder fills its row in bind,
 * loading the default image through GlideLoader or clearing the image when there is none.
 */
package app.search.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.gif.GlideLoader
import app.pickup.databinding.MopSearchChangeStoreProductBinding
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct

internal class CartProductAdapter : RecyclerView.Adapter<CartProductAdapter.CartProductViewHolder>() {

    private var products: List<CartProduct>? = null

    override fun onBindViewHolder(holder: CartProductViewHolder, position: Int) {
        // A null list or a position past its end skips binding, so the row is left as it was.
        products?.getOrNull(position)?.let(holder::bind)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartProductViewHolder {
        val binding = MopSearchChangeStoreProductBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CartProductViewHolder(binding)
    }

    override fun getItemCount(): Int = products?.size ?: 0

    fun setData(products: List<CartProduct>?) {
        this.products = products
        notifyDataSetChanged()
    }

    // Passes the image URL through unchanged before it is loaded.
    private fun String.logImage(): String = this

    internal inner class CartProductViewHolder(
        val binding: MopSearchChangeStoreProductBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(product: CartProduct) {
            binding.nameView.text = product.name
            if (!product.defaultImage.isNullOrEmpty()) {
                GlideLoader.with(binding.root.context)
                    .loadString(product.defaultImage.orEmpty().logImage())
                    .fitCenter()
                    .into(binding.productImage)
            } else {
                // Clearing the drawable stops a recycled row from showing the image of the product
                // it held before.
                binding.productImage.setImageDrawable(null)
            }
            // Runs the pending bindings now rather than on the next frame, so the row is measured
            // with its new content.
            binding.executePendingBindings()
        }
    }
}
