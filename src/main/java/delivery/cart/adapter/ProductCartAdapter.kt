/*
 * Shows cart products in two row layouts, a combo layout when isCombo is true and a normal layout
 * otherwise, and forwards taps to a ProductActionListener. Both holders extend one abstract base,
 * so onBindViewHolder can call bind without knowing which layout it has. Click handlers look up
 * the product by the holder's position at tap time rather than keeping the one from bind.
 * Replacing the list through updateProducts rebinds every row.
 */
package delivery.cart.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.delivery.binding2.GroupOrderComboProductBinding
import app.delivery.binding2.GroupOrderNormalProductBinding
import app.drarovan.ext.setDebouncedClickListener
import app.drarovan.ext.validPosition
import com.jaldara.cn.delivery.common.model.DeliveryProductInCart

class ProductCartAdapter(
    private var products: List<DeliveryProductInCart>,
    private var listener: ProductActionListener,
) : RecyclerView.Adapter<ProductCartAdapter.ItemViewHolder>() {
    /**
     * Type 2 marks combo rows and 1 normal rows; onCreateViewHolder treats any value other than 2
     * as normal.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            products[position].isCombo() -> {
                2
            }
            else -> {
                1
            }
        }
    }

    override fun getItemCount(): Int {
        return products.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return if (viewType == 2) {
            ComboViewHolder(
                GroupOrderComboProductBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        } else {
            ProductViewHolder(
                GroupOrderNormalProductBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(products[position])
    }

    /**
     * No diffing is done: every row is redrawn, and handlers read the new list on their next tap.
     */
    fun updateProducts(products: List<DeliveryProductInCart>) {
        this.products = products
        notifyDataSetChanged()
    }

    inner class ProductViewHolder(val binding: GroupOrderNormalProductBinding) :
        ItemViewHolder(binding.root) {

        /**
         * Only normal rows react to a tap on the product view itself; both row kinds wire the add
         * and reduce stepper buttons.
         */
        init {
            binding.productView.setDebouncedClickListener() {
                this@ProductCartAdapter.validPosition(adapterPosition)?.let {
                    listener.onProductClick(products[it])
                }
            }
            binding.stepper.ivStepperAdd.setDebouncedClickListener {
                this@ProductCartAdapter.validPosition(adapterPosition)?.let {
                    listener.onAddClick(products[it])
                }
            }
            binding.stepper.ivStepperReduce.setDebouncedClickListener {
                this@ProductCartAdapter.validPosition(adapterPosition)?.let {
                    listener.onReduceClick(products[it])
                }
            }
        }

        override fun bind(product: DeliveryProductInCart) {
            binding.deliveryProductInCart = product
            // Applies the new product at once instead of on the next frame, so a recycled row does
            // not briefly show the previous product.
            binding.executePendingBindings()
        }

    }

    inner class ComboViewHolder(val binding: GroupOrderComboProductBinding) :
        ItemViewHolder(binding.root) {

        init {
            binding.stepper.ivStepperAdd.setDebouncedClickListener {
                this@ProductCartAdapter.validPosition(adapterPosition)?.let {
                    listener.onAddClick(products[it])
                }
            }
            binding.stepper.ivStepperReduce.setDebouncedClickListener {
                this@ProductCartAdapter.validPosition(adapterPosition)?.let {
                    listener.onReduceClick(products[it])
                }
            }
        }

        /**
         * The combo layout names its variable productInCart, unlike deliveryProductInCart in the
         * normal layout.
         */
        override fun bind(product: DeliveryProductInCart) {
            binding.productInCart = product
            binding.executePendingBindings()
        }

    }

    abstract inner class ItemViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {
        abstract fun bind(product: DeliveryProductInCart)
    }

    /**
     * Each callback receives the product at the tapped row's current position; the adapter itself
     * never changes quantities or the list.
     */
    interface ProductActionListener {
        fun onProductClick(product: DeliveryProductInCart)

        fun onAddClick(product: DeliveryProductInCart)

        fun onReduceClick(product: DeliveryProductInCart)
    }
}
