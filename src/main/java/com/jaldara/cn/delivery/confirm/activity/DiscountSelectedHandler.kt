package com.jaldara.cn.delivery.confirm.activity

import app.cache.adapter.DiscountData
import app.cache.adapter.FeeType
import app.shared.core.delivery.cart.binding.toPackagingFees
import com.jaldara.cn.delivery.receipt.activity.PackagingFeeReceiptActivity
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct

internal class DiscountSelectedHandler(
    private val activity: DeliveryBaseConfirmOrderActivity
) : (String, DiscountData) -> Unit {
    override fun invoke(key: String, discount: DiscountData) {
        // Packaging-fee entries open the packaging fee receipt; every other discount type shows
        // the generic detail for its request key.
        if (discount.tipType == FeeType.PACKAGE_FEE.type) {
            // This may be null; the receipt then gets null instead of a fee list.
            val products: List<CartProduct>? = activity.orderViewModel().products.value
            PackagingFeeReceiptActivity.start(
                activity = activity,
                products = products?.toPackagingFees(),
                packagingFee = discount.value,
                packagingFeeDécoratifs = discount.decorateValue
            )
        } else {
            activity.showDiscountDetail(activity, requestKey = key)
        }
    }
}
