/*
 * Turns one order product into the row shown for it, with one subclass for each layout that
 * ProductListAdapter picks. Each bind fills the subclass's data-binding object from the product
 * and then calls executePendingBindings, so a recycled row is updated before it is drawn. The
 * combo and add-cart-group rows get a discount model from the shared buildDiscountModel, and the
 * plain drink row gets one only when drink hints are off. The SR kit row also adds its own copy
 * and info taps.
 */
package app.delivery.productlist

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.baseui.binding.ProductHorizontalBinding
import app.delivery.binding2.DeliveryProductHorizontalComboBinding
import app.delivery.binding2.DeliveryProductInOrderBinding
import app.delivery.drinkhint.DrinkHintCallback
import app.drarovan.databinding.FreeGiftProductItemBinding
import app.drarovan.databinding.ReceiptSrkitBinding
import app.drarovan.ext.getActivity
import app.mop.common.format.formatNegativeYuanInteger
import app.mop.common.format.formatYuanInteger
import app.ui.showSnackbar
import app.shoppingbag.viewmodel.PopupDialog
import app.util2.copyToClipboard
import app.util2.getLocalizedString
import app.util2.intOrZero
import app.util2.isNotBlank
import com.jaldara.cn.baseui.product.model.DrinkingTips
import com.jaldara.cn.baseui.product.model.ProductCouponDiscountModel
import com.jaldara.cn.baseui.product.model.ProductDiscountModel
import com.jaldara.cn.baseui.product.model.ProductModel
import com.jaldara.cn.baseui.product.model.ProductPromotionDiscountModel
import com.jaldara.cn.delivery.common.model.BestDrinkingPopup
import com.jaldara.cn.delivery.common.model.DeliveryProductInOrder
import com.jaldara.cn.mod.R
import com.jaldara.cn.drarovan.model.product.SrKitProduct
import delivery.receipt.mapping.toFee

/**
 * Sealed, so the adapter's view types map onto a closed set of holders.
 */
sealed class ProductViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Called on every rebind with the adapter's shared popup and listener; holders that don't need
     * them ignore them.
     */
    abstract fun bind(
            product: DeliveryProductInOrder,
            bestDrinkingPopup: BestDrinkingPopup?,
            hintListener: DrinkHintCallback?
    )

    // Builds the promotion and coupon discounts shown for a product
    fun buildDiscountModel(product: DeliveryProductInOrder): ProductDiscountModel {
        // A promotion line appears only when productDiscount is above zero; null, zero or negative
        // values give none, and a null text or amount becomes an empty string.
        val promotionDiscount: ProductPromotionDiscountModel? =
                if (product.productDiscount.intOrZero() > 0) {
                    ProductPromotionDiscountModel(
                            discountDescription = product.productDiscountText.orEmpty(),
                            discountAmount = product.productDiscount?.formatNegativeYuanInteger().orEmpty()
                    )
                } else null

        // A null coupon list stays null while an empty one gives an empty list; each coupon maps
        // to exactly one entry.
        val couponsDiscounts: List<ProductCouponDiscountModel>? = product.coupons?.map {
            ProductCouponDiscountModel(
                    couponName = it.couponName.orEmpty(),
                    discountAmount = it.discountAmount.formatNegativeYuanInteger().orEmpty()
            )
        }

        return ProductDiscountModel(
                couponDiscounts = couponsDiscounts,
                promotionDiscount = promotionDiscount
        )
    }

    class DiscountProductViewHolder(val binding: DeliveryProductHorizontalComboBinding)
        : ProductViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        override fun bind(product: DeliveryProductInOrder, bestDrinkingPopup: BestDrinkingPopup?, hintListener: DrinkHintCallback?) {
            // Besides the product and its discounts, this layout receives the shared popup and the
            // hint listener.
            binding.setDeliveryProductInOrder(product)
            binding.setProductDiscountModel(buildDiscountModel(product))
            binding.setBestDrinkingPopup(bestDrinkingPopup)
            binding.setProductModel(hintListener)
            binding.executePendingBindings()
        }
    }

    class InexpensiveGroupViewHolder(val binding: DeliveryProductInOrderBinding)
        : ProductViewHolder(binding.root) {
        override fun bind(product: DeliveryProductInOrder, bestDrinkingPopup: BestDrinkingPopup?, hintListener: DrinkHintCallback?) {
            // Takes the same inputs as the combo row, set through this layout's own variables.
            binding.setOrderProduct(product)
            binding.setProductDiscount(buildDiscountModel(product))
            binding.setBestDrinkingPopup(bestDrinkingPopup)
            binding.setProductTag(hintListener)
            binding.executePendingBindings()
        }
    }

    class DrinkProductViewHolder(val binding: ProductHorizontalBinding,
                                 val showDrinkHint: Boolean)
        : ProductViewHolder(binding.root) {
        override fun bind(product: DeliveryProductInOrder, bestDrinkingPopup: BestDrinkingPopup?, hintListener: DrinkHintCallback?) {
            // With drink hints on, the discount model is null, so this row shows no discounts;
            // otherwise it is built the same way as for the combo row.
            binding.setProductDiscount(if (showDrinkHint) null else buildDiscountModel(product))
            // available is fixed to true for every row built here.
            binding.setProduct(ProductModel(
                    src = product.defaultImage,
                    name = product.name,
                    price = formatYuanInteger(product.singleProductPrice),
                    customization = product.customization(),
                    available = true,
                    drinkingTips = product.drinkingTips?.let {
                        // Drinking tips are copied field by field; a product without tips passes
                        // null.
                        DrinkingTips(icon = it.icon, infoIcon = it.infoIcon, content = it.content)
                    }
            ))
            binding.setQuantity(product.qty)
            binding.executePendingBindings()
        }
    }

    class CompactProductViewHolder(val binding: FreeGiftProductItemBinding,
                                             drinkHintEnabled: Boolean)
        : ProductViewHolder(binding.root) {
        override fun bind(product: DeliveryProductInOrder, bestDrinkingPopup: BestDrinkingPopup?, hintListener: DrinkHintCallback?) {
            // Unlike the drink row, this row sets no price, no availability and no discount model.
            binding.setProductModel(ProductModel(
                    src = product.defaultImage,
                    name = product.name,
                    customization = product.customization(),
                    drinkingTips = product.drinkingTips?.let {
                        DrinkingTips(icon = it.icon, infoIcon = it.infoIcon, content = it.content)
                    }
            ))
            binding.setQuantity(product.qty)
            binding.executePendingBindings()
        }
    }

    class SrKitViewHolder(private val binding: ReceiptSrkitBinding) : ProductViewHolder(binding.root) {
        override fun bind(product: DeliveryProductInOrder, bestDrinkingPopup: BestDrinkingPopup?, hintListener: DrinkHintCallback?) {
            // The info mark shows when either the hint title or the hint content is not blank.
            val hasDetail = product.srKitHint?.title.isNotBlank() || product.srKitHint?.content.isNotBlank()
            binding.setProduct(SrKitProduct(
                    name = product.name,
                    price = product.price,
                    defaultImage = product.defaultImage,
                    srKitNo = product.srKitNo,
                    srKitDiscountInfo = product.srKitDiscountInfo,
                    showExclamatoryMark = hasDetail,
                    discountInfo = product.discountInfo?.map { it.toFee() }
            ))
            // Listeners are replaced on each bind so they capture the product bound now; if no
            // activity can be found, a tap does nothing.
            binding.titleText.setOnClickListener { view ->
                view.context.getActivity()?.let { activity ->
                    activity.copyToClipboard(copiedText = product.srKitNo.orEmpty())
                    view.showSnackbar(R.string.copied_to_clipboard.getLocalizedString())
                }
            }
            // Shows the hint title and content in a dialog with a single negative button and a
            // start-aligned title.
            binding.arrowIcon.setOnClickListener { view ->
                view.context.getActivity()?.let { activity ->
                    PopupDialog(activity).let {
                        it.setTitle(product.srKitHint?.title)
                        it.setMessage(product.srKitHint?.content)
                        it.setNegativeText(R.string.ok.getLocalizedString())
                        it.setTitleGravity(Gravity.START)
                        it.show()
                    }
                }
            }
            binding.executePendingBindings()
        }
    }
}
