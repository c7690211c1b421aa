/*
 * Routes a selected fee or discount entry to the screen that explains it, using the activity's
 * order view model to supply products for packaging fees.
 */
package com.jaldara.cn.delivery.confirm.activity

import app.cache.adapter.DiscountData
import app.cache.adapter.FeeType
import app.delivery.binding.toPackagingFees
import com.jaldara.cn.delivery.receipt.activity.PackagingFeeReceiptActivity
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.confirm.entry.uimodel.DiscountEntranceType

internal class DiscountSelectedHandler(
    private val activity: DeliveryBaseConfirmOrderActivity
) : (String, DiscountData) -> Unit {
    override fun invoke(key: String, discount: DiscountData) {
        // Packaging-fee entries open the packaging fee receipt; every other discount type shows
        // the discount detail, as the discount entrance does.
        if (discount.tipType == FeeType.PACKAGE_FEE.type) {
            // Reads the current product list once, without observing it. A null list gives the
            // receipt null packaging fee models, while the total and decorated price still come
            // from the selected discount.
            val products: List<CartProduct>? = activity.orderViewModel.products.value
            PackagingFeeReceiptActivity.start(
                activity = activity,
                packagingFeeModels = products?.toPackagingFees(),
                packagingFeeTotalPrice = discount.value,
                packagingFeeDecoratePrice = discount.decorateValue
            )
        } else {
            // Opens with the generic Discount type and a null payload, so the tapped entry's own
            // data does not reach the detail screen.
            activity.onDiscountEntranceClick(DiscountEntranceType.Discount, null)
        }
    }
}
