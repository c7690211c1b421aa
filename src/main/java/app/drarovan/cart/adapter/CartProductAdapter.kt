/*
 * Shows each cart product as a row whose layout depends on the product's type, and forwards taps
 * on the row's stepper, image or customization areas to a listener. getItemViewType turns a
 * product type into a number, onCreateViewHolder turns that number into one of five holder
 * classes, and onBindViewHolder hands the product at that position to the holder's bind. Every
 * holder looks up the tapped product in the shared products list when the tap happens, not when
 * the row is bound. Each bind also builds a new UsedCouponAdapter for that row's coupons.
 */
package app.drarovan.cart.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.drarovan.databinding.CartProductBinding
import app.drarovan.databinding.CartProductItemBinding4 as CartProductComboBinding
import app.drarovan.databinding.CartProductDetailBinding
import app.drarovan.databinding.CartProductBinding9 as CartProductCalleVioBinding
import app.drarovan.ext.addItemGap
import app.drarovan.ext.addItemSpacing
import app.drarovan.ext.inflateBinding
import app.drarovan.ext.setOnSingleClickListener as setOnDebounceClickListener
import app.drarovan.ext.validPosition
import com.jaldara.cn.drarovan.R
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct

/**
 * Every callback goes through listener?., so a null listener leaves the rows shown but makes every
 * tap and coupon action do nothing.
 */
class CartProductAdapter(
    private val listener: CartProductListener?
) : RecyclerView.Adapter<CartProductAdapter.ProductViewHolder>() {
    /**
     * Holders read this list by position on each tap, so it must stay in step with what the
     * RecyclerView has been told.
     */
    internal var products: List<CartProduct> = listOf()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            // The field is assigned before the notify call, so the rebind reads the new list.
            // Every assignment redraws all rows, even when the same list is assigned again.
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.bind(position, products[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        // The numbers must match getItemViewType. For example, COMBO1_5 maps to 4 and gets
        // EditableComboViewHolder, which uses the same combo layout as ComboViewHolder. COMBO2_0
        // maps to 1, which has no branch of its own, so it falls to the ComboViewHolder in else.
        return when (viewType) {
            3 -> InexpensiveGroupViewHolder(
                inflateBinding(R.layout.drarovan_item_cart_product_inexpensive_group, parent))
            4 -> EditableComboViewHolder(inflateBinding(R.layout.drarovan_item_cart_product_combo, parent))
            5 -> CalleVioViewHolder(inflateBinding(R.layout.drarovan_item_cart_product_group_meal, parent))
            2 -> NormalViewHolder(inflateBinding(R.layout.drarovan_item_cart_product_normal, parent))
            else -> ComboViewHolder(inflateBinding(R.layout.drarovan_item_cart_product_combo, parent))
        }
    }

    override fun getItemCount(): Int = products.size

    // Maps the product type to the view type handled in onCreateViewHolder
    override fun getItemViewType(position: Int): Int {
        // getOrNull turns an out-of-range position into null, and a null or unknown type falls
        // through to 2, the normal row.
        return when (products.getOrNull(position)?.type) {
            CartProduct.ProductType.COMBO2_5.type -> 3
            CartProduct.ProductType.COMBO1_5.type -> 4
            CartProduct.ProductType.COMBO2_0.type -> 1
            CartProduct.ProductType.GROUP_MEAL.type -> 5
            else -> 2
        }
    }

    /**
     * Click handlers are set once in init. Each one reads adapterPosition at tap time, so a
     * recycled holder reports the row it shows now.
     */
    inner class NormalViewHolder(
        private val binding: CartProductDetailBinding
    ) : ProductViewHolder(binding.root) {
        init {
            binding.stepper.ivStepperAdd.setOnDebounceClickListener {
                // The handler runs only when validPosition returns a non-null index, which is then
                // used to index products.
                validPosition(adapterPosition)?.let {
                    listener?.onQuantityChanged(products[it], it)
                }
            }
            binding.stepper.ivStepperReduce.setOnDebounceClickListener {
                validPosition(adapterPosition)?.let {
                    listener?.onProductUpdated(products[it], it)
                }
            }
            binding.customizationLayout.setOnDebounceClickListener {
                validPosition(adapterPosition)?.let {
                    listener?.onProductRemoved(products[it], it)
                }
            }
            // The coupon gap is added in init, so it runs once per holder rather than on every
            // bind.
            binding.usedCoupons.addItemGap(8)
        }

        override fun bind(position: Int, product: CartProduct) {
            binding.cartProduct = product
            binding.titleLabels.setLabels(product.name, product.label, product.limitLabel)
            // A new coupon adapter is built on each bind so it holds this product. Null coupons
            // become an empty list, and the false flag is passed with each applied coupon.
            binding.usedCoupons.adapter = UsedCouponAdapter(
                product.coupons ?: listOf()) {
                listener?.onCouponApplied(it, product, false)
            }
            // Applies the data-binding values now instead of on the next frame, so the row is laid
            // out with the new product.
            binding.executePendingBindings()
        }
    }

    /**
     * Handles group-meal rows. Here a tap on productIcon calls onProductRemoved, and the child
     * product list gets spacing read from the dimen_4dp resource in pixels.
     */
    internal inner class CalleVioViewHolder(private val binding: CartProductCalleVioBinding) :
        ProductViewHolder(binding.root) {
        init {
            binding.stepper.ivStepperAdd.setOnDebounceClickListener {
                validPosition(adapterPosition)?.let {
                    listener?.onQuantityChanged(products[it], it)
                }
            }
            binding.stepper.ivStepperReduce.setOnDebounceClickListener {
                validPosition(adapterPosition)?.let {
                    listener?.onProductUpdated(products[it], it)
                }
            }
            binding.productIcon.setOnDebounceClickListener {
                validPosition(adapterPosition)?.let {
                    listener?.onProductRemoved(products[it], it)
                }
            }
            binding.rvChildProducts.addItemSpacing(
                binding.root.resources.getDimensionPixelSize(R.dimen.dimen_4dp))
            binding.usedCoupons.addItemGap(8)
        }

        override fun bind(position: Int, product: CartProduct) {
            binding.cartProduct = product
            binding.usedCoupons.adapter = UsedCouponAdapter(
                product.coupons ?: listOf()) {
                listener?.onCouponApplied(it, product, true)
            }
            // The listener is handed to the layout as productModel, so the layout itself can call
            // it.
            binding.productModel = listener
            binding.executePendingBindings()
        }
    }

    /**
     * Open, with a public binding, so EditableComboViewHolder can reuse its click handlers and
     * bind while reaching the same views.
     */
    internal open inner class ComboViewHolder(
        val binding: CartProductComboBinding
    ) : ProductViewHolder(binding.root) {
        init {
            binding.normalComboImageContainer.setOnDebounceClickListener {
                validPosition(adapterPosition)?.let {
                    listener?.onProductRemoved(products[it], it)
                }
            }
            binding.stepper.ivStepperAdd.setOnDebounceClickListener {
                validPosition(adapterPosition)?.let {
                    listener?.onQuantityChanged(products[it], it)
                }
            }
            binding.stepper.ivStepperReduce.setOnDebounceClickListener {
                validPosition(adapterPosition)?.let {
                    listener?.onProductUpdated(products[it], it)
                }
            }
            binding.rvChildProducts.addItemSpacing(
                binding.root.resources.getDimensionPixelSize(R.dimen.dimen_4dp))
            binding.usedCoupons.addItemGap(8)
        }

        /**
         * Sets cartProduct and productModel and builds a coupon adapter that passes true, the same
         * as the group-meal and inexpensive-group holders.
         */
        override fun bind(position: Int, product: CartProduct) {
            binding.cartProduct = product
            binding.titleLabels.setLabels(product.name, product.label, product.limitLabel)
            binding.productModel = listener
            binding.usedCoupons.adapter = UsedCouponAdapter(product.coupons ?: listOf()) {
                listener?.onCouponApplied(it, product, true)
            }
            binding.executePendingBindings()
        }
    }

    /**
     * The base class init runs first, so this holder keeps every combo click handler and adds one
     * more on the edit container.
     */
    internal inner class EditableComboViewHolder(
        binding: CartProductComboBinding
    ) : ComboViewHolder(binding) {
        init {
            binding.editableProductView.productViewEditContainer.setOnDebounceClickListener {
                validPosition(adapterPosition)?.let {
                    listener?.onProductRemoved(products[it], it)
                }
            }
        }

        override fun bind(position: Int, product: CartProduct) {
            super.bind(position, product)
            // ComboViewHolder.bind never resets these views. Because the two classes use different
            // view types, the RecyclerView does not recycle one as the other. INVISIBLE hides the
            // image container but keeps its space in the layout.
            binding.editableProductView.root.visibility = View.VISIBLE
            binding.normalComboImageContainer.visibility = View.INVISIBLE
        }
    }

    /**
     * Shows a parent product with two panels: one for its first sub-product marked main, and one
     * for its first sub-product not marked main.
     */
    internal inner class InexpensiveGroupViewHolder(
        val binding: CartProductBinding
    ) : ProductViewHolder(binding.root) {
        init {
            binding.mainProductView.customizationLayout.setOnDebounceClickListener {
                validPosition(adapterPosition)?.let {
                    val product = products[it]
                    // With subProducts [A(main), B, C], a tap on the main panel passes A and a tap
                    // on the sub panel passes B. If subProducts is null or has no match, no
                    // callback is made.
                    product.subProducts?.firstOrNull { p ->
                        p.isMainProduct
                    }?.let {
                        listener?.onProductReplaced(product, it)
                    }
                }
            }
            binding.subProductView.customizationLayout.setOnDebounceClickListener {
                validPosition(adapterPosition)?.let {
                    val product = products[it]
                    product.subProducts?.firstOrNull { p ->
                        !p.isMainProduct
                    }?.let {
                        listener?.onProductReplaced(product, it)
                    }
                }
            }

            binding.stepper.ivStepperReduce.setOnDebounceClickListener {
                validPosition(adapterPosition)?.let {
                    listener?.onProductUpdated(products[it], it)
                }
            }
            binding.stepper.ivStepperAdd.setOnDebounceClickListener {
                validPosition(adapterPosition)?.let {
                    listener?.onQuantityChanged(products[it], it)
                }
            }
            binding.usedCoupons.addItemGap(8)
            binding.mainProductView.usedCoupons.addItemGap(8)
            binding.subProductView.usedCoupons.addItemGap(8)
        }


        /**
         * Three binding variables are filled: upsellProduct with the parent, product with the main
         * sub-product, and cartProduct with the other sub-product. Each of these panel values is
         * assigned only when a match is found. Each level gets its own coupon adapter, and only
         * the parent's passes true.
         */
        override fun bind(position: Int, product: CartProduct) {
            binding.upsellProduct = product
            binding.usedCoupons.adapter = UsedCouponAdapter(product.coupons ?: listOf()) {
                listener?.onCouponApplied(it, product, true)
            }
            product.subProducts?.firstOrNull { it.isMainProduct }?.let {mainProduct ->
                binding.product = mainProduct
                binding.mainProductView.usedCoupons.adapter = UsedCouponAdapter(
                    mainProduct.coupons ?: listOf()) {
                    listener?.onCouponApplied(it, mainProduct, false)
                }
            }
            product.subProducts?.firstOrNull { !it.isMainProduct }?.let {subProduct ->
                binding.cartProduct = subProduct
                binding.subProductView.usedCoupons.adapter = UsedCouponAdapter(
                        subProduct.coupons ?: listOf()) {
                    listener?.onCouponApplied(it, subProduct, false)
                }
            }
            binding.executePendingBindings()
        }
    }

    /**
     * An inner class, so every subclass can reach the adapter's products and listener. The adapter
     * calls bind for each position it shows.
     */
    abstract inner class ProductViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(position: Int, product: CartProduct)
    }
}
