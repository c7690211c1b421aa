/*
 * Cart adapter for the order confirmation screen that maps each view type chosen by the base class
 * to a holder and its layout binding. A caller-supplied block configures one CartProductCallbacks
 * object at construction. That same object and the adapter itself are passed into every holder it
 * creates. Products arrive later through the base class, starting from an empty backing list.
 */
package app.cart.adapter

import android.view.ViewGroup
import app.cart.product.holder.ExpandableProductHolder
import app.cart.product.holder.MultiProductHolder
import app.cart.product.holder.ProductViewHolder
import app.cart.product.holder.SimpleProductHolder
import app.cart.product.holder.SubProductHolder
import app.drarovan.databinding.ConfirmProductBinding
import app.drarovan.databinding.ConfirmProductComboBinding
import app.drarovan.databinding.InexpensiveProductGroupBinding
import app.drarovan.databinding.CartProductItemBinding3 as DrarovanItemConfirmCalleVioBinding
import app.drarovan.ext.inflateBinding
import app.drarovan.ext.layoutInflater as inflater
import com.jaldara.cn.drarovan.R
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct

class OrderConfirmAdapter(init: CartProductCallbacks.() -> Unit) :
    CartProductAdapter(mutableListOf()) {

    private val config = CartProductCallbacks()

    /**
     * Runs the caller's block on config once, before any holder can be created, so every holder
     * shares the configured callbacks.
     */
    init {
        init(config)
    }

    /**
     * Returns how many leading products are needed for their productNum total to reach 3. For
     * quantities 1, 1, 2 the total reaches 4 at the third product and gives 3, and 2, 2 gives 2.
     * If the total never reaches 3, including for an empty list, it returns 3.
     */
    fun countUntilQuota(products: List<CartProduct>): Int {
        var quotaBought = 0
        for ((index, product) in products.withIndex()) {
            quotaBought += product.productNum()
            if (quotaBought >= 3) {
                return index + 1
            }
        }
        return 3
    }

    /**
     * Types 1 and 4 inflate the same combo binding but get different holders. Any type other than
     * 1, 3, 4 or 5, including the base class's default 2, gets MultiProductHolder, which takes the
     * adapter as its first argument.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return when (viewType) {
            1 -> ProductViewHolder(
                ConfirmProductComboBinding.inflate(parent.inflater, parent, false), this, config
            )
            5 -> SimpleProductHolder(
                inflateBinding<DrarovanItemConfirmCalleVioBinding>(R.layout.drarovan_item_confirm_group_meal, parent), this, config
            )
            3 -> SubProductHolder(
                InexpensiveProductGroupBinding.inflate(parent.inflater, parent, false), this, config
            )
            4 -> ExpandableProductHolder(
                ConfirmProductComboBinding.inflate(parent.inflater, parent, false), this, config
            )
            else -> MultiProductHolder(
                this, ConfirmProductBinding.inflate(parent.inflater, parent, false),
                config
            )
        }
    }
}
