/*
 * Lists the products of a delivery order in a RecyclerView, picking one of five row layouts per
 * product from its flags. getItemViewType classifies each product, onCreateViewHolder inflates the
 * matching ProductViewHolder subtype and wires the hint tap, and onBindViewHolder hands every row
 * the popup and listener given to the constructor. Taps on free-gift and plain drink rows log an
 * analytics event and pass the adapter's popup to the listener, and do nothing when that popup is
 * null.
 */
package app.delivery.productlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.analytics.tracking.AnalyticsContext
import app.baseui.binding.ProductHorizontalBinding
import app.delivery.binding2.DeliveryProductHorizontalComboBinding
import app.delivery.drinkhint.DrinkHintCallback
import app.drarovan.databinding.FreeGiftProductItemBinding
import app.drarovan.databinding.ReceiptSrkitBinding
import app.drarovan.ext.getActivity
import app.account.order.ext.inflater
import app.drarovan.ext.inflateBinding
import app.drarovan.ext.setOnSingleClickListener as setOnClickListenerWithDelay
import app.util2.toBooleanOrFalse
import com.jaldara.cn.delivery.common.model.BestDrinkingPopup
import com.jaldara.cn.delivery.common.model.DeliveryProductInOrder
import com.jaldara.cn.mod.R

/**
 * drinkHintEnabled is passed to the drink and free-gift holders when they are created;
 * bestDrinkingPopup and hintListener are shared by all rows.
 */
class ProductListAdapter(
        private val products: List<DeliveryProductInOrder>,
        private val drinkHintEnabled: Boolean,
        val bestDrinkingPopup: BestDrinkingPopup?,
        val hintListener: DrinkHintCallback?
) : RecyclerView.Adapter<ProductViewHolder>() {

    /**
     * Goes from the binding's context to its activity and yields null when there is none or it is
     * not an AnalyticsContext, in which case tracking is skipped.
     */
    private fun ViewDataBinding.findHostActivity(): AnalyticsContext? {
        return this.root.context?.getActivity() as? AnalyticsContext
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        // Every row gets the same popup and listener; only the product changes with position.
        holder.bind(products[position], bestDrinkingPopup, hintListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        return when (viewType) {
            TYPE_DISCOUNT_PRODUCT -> {
                ProductViewHolder.DiscountProductViewHolder(
                        DeliveryProductHorizontalComboBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                        )
                )
            }
            TYPE_SR_KIT -> {
                val binding = ReceiptSrkitBinding.inflate(parent.inflater, parent, false)
                ProductViewHolder.SrKitViewHolder(binding)
            }
            TYPE_FREE_GIFT -> {
                val compactBinding = FreeGiftProductItemBinding.inflate(parent.inflater, parent, false)
                val compactHolder = ProductViewHolder.CompactProductViewHolder(compactBinding, drinkHintEnabled)
                // Set once per holder at creation, not on each bind, so it reads the adapter's
                // popup rather than anything from the bound product.
                compactHolder.binding.root.setOnClickListenerWithDelay {
                    val drinkPopup = bestDrinkingPopup ?: return@setOnClickListenerWithDelay
                    // A missing analytics host only drops the event; the listener below is still
                    // called.
                    compactHolder.binding.findHostActivity()?.trackEvent("INFORM_ACTION", mapOf(
                            "ELEMENT_TYPE" to "INFO_BAR",
                            "ELEMENT_NAME" to "MOD风味提醒",
                            "ACTION_ELEMENT_NAME" to "风味提醒ICON",
                            "ACTION_TYPE" to "CLICK"
                    ))
                    hintListener?.onPopupClick(drinkPopup)
                }
                compactHolder
            }
            TYPE_PRODUCT_ADD_CART_GROUP -> {
                ProductViewHolder.InexpensiveGroupViewHolder(
                        inflateBinding(R.layout.mod_item_inexpensive_group_product, parent))
            }
            else -> {
                // Reached for TYPE_NORMAL_PRODUCT and for any type not matched above.
                val binding = ProductHorizontalBinding.inflate(parent.inflater, parent, false)
                val holder = ProductViewHolder.DrinkProductViewHolder(binding, drinkHintEnabled)
                // Here the tap target is rootLayout rather than the whole root view; the tracking
                // and callback are the same as in the free-gift branch.
                holder.binding.rootLayout.setOnClickListenerWithDelay {
                    val drinkPopup = bestDrinkingPopup ?: return@setOnClickListenerWithDelay
                    holder.binding.findHostActivity()?.trackEvent("INFORM_ACTION", mapOf(
                            "ELEMENT_TYPE" to "INFO_BAR",
                            "ELEMENT_NAME" to "MOD风味提醒",
                            "ACTION_ELEMENT_NAME" to "风味提醒ICON",
                            "ACTION_TYPE" to "CLICK"
                    ))
                    hintListener?.onPopupClick(drinkPopup)
                }
                holder
            }
        }
    }


    override fun getItemCount(): Int {
        return products.size
    }

    override fun getItemViewType(position: Int): Int {
        // Flags are checked in order and the first true one wins, so a product marked as both SR
        // kit and free gift becomes TYPE_SR_KIT; null flags count as false.
        val orderProduct = this.products[position]
        return when {
            orderProduct.isSrKit.toBooleanOrFalse() -> TYPE_SR_KIT
            orderProduct.isFreeGift.toBooleanOrFalse() -> TYPE_FREE_GIFT
            orderProduct.isProductAddCartGroup.toBooleanOrFalse() -> TYPE_PRODUCT_ADD_CART_GROUP
            // Either the fixed-price combo flag or isCombo() sends the product to the combo
            // layout.
            orderProduct.isFixedPriceCombo.toBooleanOrFalse() || orderProduct.isCombo() -> TYPE_DISCOUNT_PRODUCT
            else -> TYPE_NORMAL_PRODUCT
        }
    }

    /**
     * The values only need to be distinct; they are private to this adapter.
     */
    companion object {
        private const val TYPE_NORMAL_PRODUCT = 2
        private const val TYPE_DISCOUNT_PRODUCT = 1
        private const val TYPE_SR_KIT = 3
        private const val TYPE_FREE_GIFT = 4
        private const val TYPE_PRODUCT_ADD_CART_GROUP = 5
    }
}
