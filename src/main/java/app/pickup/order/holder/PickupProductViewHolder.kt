/*
 * Renders each product of a pickup order in one of five row layouts, chosen by which
 * PickupProductViewHolder subclass the adapter creates. Every bind copies fields from a
 * PickupProductInOrder into a data-binding layout and then calls executePendingBindings. The
 * shared buildDiscountModel turns star, promotion and coupon amounts into one
 * ProductDiscountModel. The summary and price rows use that model, and so does the single-product
 * row when its single flag is false. The kit row also wires taps to copy the kit number and to
 * open a hint dialog.
 */
package app.pickup.order.holder

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.baseui.binding.ProductHorizontalBinding
import app.mop.common.format.formatDecimalFloat
import app.mop.common.format.formatNegativeYuanInteger
import app.mop.common.format.formatYuanInteger
import app.drarovan.databinding.FreeGiftProductItemBinding
import app.drarovan.databinding.ReceiptSrkitBinding
import app.drarovan.ext.getActivity
import app.shoppingbag.viewmodel.PopupDialog
import app.pickup.databinding.OrderProductBinding
import app.pickup.databinding.PickupProductComboBinding
import app.pickup.order.discount.toFee
import app.util2.copyToClipboard
import app.util2.getLocalizedString
import app.util2.intOrZero
import app.util2.isNotBlank
import app.ui.showSnackbar
import com.jaldara.cn.baseui.product.model.ProductCouponDiscountModel
import com.jaldara.cn.baseui.product.model.ProductDiscountModel
import com.jaldara.cn.baseui.product.model.ProductModel
import com.jaldara.cn.baseui.product.model.ProductPromotionDiscountModel
import com.jaldara.cn.baseui.product.model.ProductStarDiscountModel
import com.jaldara.cn.common.model.mop.PickupProductInOrder
import com.jaldara.cn.drarovan.model.product.SrKitProduct
import com.jaldara.cn.mop.R

sealed class PickupProductViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Called for every row shown or recycled, so each implementation sets its layout's variables
     * afresh, nulls included, or a reused view keeps the previous product's values.
     */
    abstract fun bind(product: PickupProductInOrder)

    class SrkitProductViewHolder(private val binding: ReceiptSrkitBinding) : PickupProductViewHolder(binding.root) {
        override fun bind(product: PickupProductInOrder) {
            // Arguments are positional in SrKitProduct's order; a null discountInfo passes null
            // rather than an empty fee list.
            binding.setProduct(SrKitProduct(
                product.name,
                product.price,
                product.defaultImage,
                product.srkitNo,
                product.srkitDiscountInfo,
                // true when the hint has a title or content to show
                product.srkitHint?.title.isNotBlank() || product.srkitHint?.content.isNotBlank(),
                product.discountInfo?.map { it.toFee() }
            ))
            // Copying needs an Activity, so nothing happens if the view's context does not resolve
            // to one; a null kit number copies an empty string.
            binding.titleText.setOnClickListener { v ->
                v.context.getActivity()?.apply {
                    copyToClipboard(copiedText = product.srkitNo.orEmpty())
                    v.showSnackbar(R.string.copied_to_clipboard.getLocalizedString())
                }
            }
            // The hint is passed as-is, so a null hint gives a dialog with null title and message
            // and only the negative OK text set.
            binding.arrowIcon.setOnClickListener { v ->
                v.context.getActivity()?.apply {
                    PopupDialog(this).apply {
                        setTitle(product.srkitHint?.title)
                        setMessage(product.srkitHint?.content)
                        setNegativeText(R.string.ok.getLocalizedString())
                        setTitleGravity(Gravity.START)
                    }.show()
                }
            }
            // Flushes the binding now instead of on the next frame, so a recycled row does not
            // briefly show the previous product.
            binding.executePendingBindings()
        }
    }

    /**
     * Serves two row styles that differ only by the single flag.
     */
    class SingleProductViewHolder(val binding: ProductHorizontalBinding, val single: Boolean) : PickupProductViewHolder(binding.root) {
        override fun bind(product: PickupProductInOrder) {
            // E.g. single = true gives a null discount and singleProductPrice; single = false
            // gives buildDiscountModel(product) and totalQuantityPrice.
            binding.setProductDiscount(if (single) null else buildDiscountModel(product))
            binding.setProduct(ProductModel(
                product.defaultImage,
                product.name,
                formatYuanInteger(if (single) product.singleProductPrice else product.totalQuantityPrice),
                product.customization(),
                false
            ))
            binding.setQuantity(product.qty)
            // The label is set back to null when the product is not preparing, so a recycled row
            // drops a stale notice.
            binding.setLabel(if (product.getPreparing()) product.startPreparingWhenArriveNotice else null)
            binding.executePendingBindings()
        }
    }

    /**
     * Hands the whole order product to the layout, which reads its own fields; only the discount
     * breakdown is computed here.
     */
    class ProductSummaryViewHolder(val binding: OrderProductBinding) : PickupProductViewHolder(binding.root) {
        override fun bind(product: PickupProductInOrder) {
            binding.setOrderProduct(product)
            binding.setDiscountModel(buildDiscountModel(product))
            binding.executePendingBindings()
        }
    }

    /**
     * Same pattern as the summary row, but bound to the combo layout.
     */
    class ProductPriceViewHolder(val binding: PickupProductComboBinding) : PickupProductViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        override fun bind(product: PickupProductInOrder) {
            binding.setOrder(product)
            binding.setDiscount(buildDiscountModel(product))
            binding.executePendingBindings()
        }
    }

    /**
     * Shows image, name, customization and quantity, with no price or discount.
     */
    class ProductQuantityViewHolder(val binding: FreeGiftProductItemBinding, single: Boolean) : PickupProductViewHolder(binding.root) {
        override fun bind(product: PickupProductInOrder) {
            binding.setProductModel(ProductModel(
                src = product.defaultImage,
                name = product.name,
                customization = product.customization()
            ))
            binding.setQuantity(product.qty)
            binding.setLabel(if (product.getPreparing()) product.startPreparingWhenArriveNotice else null)
            binding.executePendingBindings()
        }

    }

    /**
     * Builds the per-product discount breakdown; each of the three parts stays null when there is
     * nothing to show.
     */
    fun buildDiscountModel(product: PickupProductInOrder): ProductDiscountModel {
        var starModel: ProductStarDiscountModel? = null
        // The star part exists only when intOrZero of the star price is positive; e.g. 0 gives no
        // star part, while 300 gives one whose amount comes from formatNegativeYuanInteger.
        if (product.starPromotionPrice.intOrZero() > 0) {
            starModel = ProductStarDiscountModel(
                starDescription = R.string.pickup_revamp_starts_applied.getLocalizedString().format(product.starsNum.formatDecimalFloat()),
                discountAmount = product.starPromotionPrice.formatNegativeYuanInteger().orEmpty()
            )
        }

        var promotionModel: ProductPromotionDiscountModel? = null
        // The same positive-amount rule applies to the product promotion; its description falls
        // back to empty text.
        if (product.productDiscount.intOrZero() > 0) {
            promotionModel = ProductPromotionDiscountModel(
                discountDescription = product.productText.orEmpty(),
                discountAmount = product.productDiscount.formatNegativeYuanInteger().orEmpty()
            )
        }

        var couponModels: List<ProductCouponDiscountModel>? = null
        // A null coupon list leaves couponModels null, but an empty list yields an empty list;
        // null names and null formatted amounts become empty strings.
        product.coupons?.apply {
            couponModels = map {
                ProductCouponDiscountModel(
                    couponName = it.couponName.orEmpty(),
                    discountAmount = it.discountAmount.formatNegativeYuanInteger().orEmpty()
                )
            }
        }

        // The constructor takes star, coupons, promotion, which differs from the order the parts
        // are built above.
        return ProductDiscountModel(starModel, couponModels, promotionModel)
    }
}
