/*
 * Base RecyclerView adapter for cart products. It keeps a mutable backing list, exposes it as
 * items, and picks a view type from each product's flags, leaving holder creation to subclasses.
 * replaceProducts swaps the backing contents, then refresh reassigns items so its setter redraws
 * the whole list.
 */
package app.cart.adapter

import android.annotation.SuppressLint
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.util2.toBooleanOrFalse
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct

abstract class CartProductAdapter(
    private val products: MutableList<CartProduct>
) : RecyclerView.Adapter<CartProductAdapter.BindingViewHolder>() {

    var items: List<CartProduct> = listOf()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Clears and refills the constructor's list in place, so the same list object stays the
     * backing store, then redraws through refresh.
     */
    fun replaceProducts(newProductList: List<CartProduct>) {
        products.clear()
        products.addAll(newProductList)
        refresh()
    }

    /**
     * Assigns the backing list object itself to items, so the setter runs and calls
     * notifyDataSetChanged.
     */
    fun refresh() {
        items = products
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Flags are checked in order and the first true one wins, so a product marked both fixed-price
     * combo and combo gets type 4; a product with none of the flags gets 2.
     */
    override fun getItemViewType(position: Int): Int {
        val product = items.getOrNull(position)
        return when {
            product?.isFixedPriceCombo.toBooleanOrFalse() -> 4
            product?.isCombo.toBooleanOrFalse() -> 1
            product?.isInexpensiveGroupProduct.toBooleanOrFalse() -> 3
            product?.isCalleVio.toBooleanOrFalse() -> 5
            else -> 2
        }
    }

    abstract class BindingViewHolder(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        abstract fun bind(product: CartProduct, position: Int)
    }
}
