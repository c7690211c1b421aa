/*
 * Feeds a RecyclerView with cart products, either cut to the first shrinkLimit entries plus a
 * trailing "show more" row, or shown in full. refreshVisibleProducts derives visibleProducts from
 * products and the display mode, and assigning visibleProducts redraws the whole list. Data
 * changes should go through replaceProducts and mode changes through setDisplayMode so that the
 * derived list is rebuilt. Subclasses create the holders for the view types chosen here.
 */
package app.delivery.cart.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.util2.toBooleanOrFalse
import com.jaldara.cn.delivery.common.model.DeliveryProductInCart

abstract class BaseCartProductAdapter(
    val products: MutableList<DeliveryProductInCart>,
    var shrinkLimit: Int
): RecyclerView.Adapter<BaseCartProductAdapter.ProductViewHolder>() {
    var onShrinkChanged: () -> Unit = {}
    private var displayMode: DisplayMode = DisplayMode.SHRINK
    var visibleProducts: List<DeliveryProductInCart> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    init {
        refreshVisibleProducts()
    }

    /**
     * onShrinkChanged runs after the rebuild, so the listener already sees the new list.
     */
    fun setDisplayMode(value: DisplayMode) {
        displayMode = value
        refreshVisibleProducts()
        onShrinkChanged()
    }

    fun replaceProducts(newProductList: List<DeliveryProductInCart>) {
        products.clear()
        products += newProductList
        refreshVisibleProducts()
    }

    private fun refreshVisibleProducts() {
        visibleProducts = when (displayMode) {
            DisplayMode.ALL -> products
            DisplayMode.SHRINK -> {
                // With a limit of 3 and five products this keeps a view of the first three; with
                // three or fewer all are shown and no more row is added.
                if (products.size > shrinkLimit) {
                    products.subList(0, shrinkLimit)
                } else {
                    products
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // one extra row for the "show more" item while shrunk
        return if (displayMode == DisplayMode.SHRINK && products.size > shrinkLimit) {
            visibleProducts.size + 1
        } else {
            visibleProducts.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Checks run in order: position shrinkLimit is the more row only while shrunk, a
        // fixed-price combo wins over a plain combo, and an index without a product falls through
        // to PRODUCT.
        return if (displayMode == DisplayMode.SHRINK && position == shrinkLimit) {
            ViewTypes.CART_MORE
        } else if (visibleProducts.getOrNull(position)?.isFixedPriceCombo.toBooleanOrFalse()) {
            ViewTypes.EDITABLE_PRODUCT
        } else if (visibleProducts.getOrNull(position)?.isCombo().toBooleanOrFalse()) {
            ViewTypes.PRODUCT_NESTED_ITEMS
        } else if (visibleProducts.getOrNull(position)?.isProductAddCartGroup.toBooleanOrFalse()) {
            ViewTypes.FREEBIE_GROUP
        } else {
            ViewTypes.PRODUCT
        }
    }

    abstract class ProductViewHolder(binding: ViewDataBinding): RecyclerView.ViewHolder(binding.root) {

        abstract fun bindProduct(product: DeliveryProductInCart, position: Int)
    }

    object ViewTypes {
        const val CART_MORE = 0
        const val PRODUCT_NESTED_ITEMS = 1
        const val PRODUCT = 2
        const val FREEBIE_GROUP = 3
        const val EDITABLE_PRODUCT = 4
    }

    enum class DisplayMode {
        SHRINK,
        ALL,
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        // The more row has no entry in visibleProducts, so it is never passed to bindProduct.
        when (getItemViewType(position)) {
            ViewTypes.CART_MORE -> {
                // skip
            }
            else -> {
                holder.bindProduct(this.visibleProducts[position], position)
            }
        }
    }
}
