/*
 * Handles a tap on a receipt discount or fee entry, choosing what to open by the entry's fee type.
 */
package com.jaldara.cn.delivery.receipt.activity

import app.delivery.receipt.packaging.toPackagingFees
import app.cache.adapter.DiscountData
import app.cache.adapter.FeeType

class ReceiptDiscountHandler(
    private val activity: DeliveryReceiptActivity
) : (String, DiscountData) -> Unit {
    override fun invoke(key: String, discount: DiscountData) {
        // Any entry that is not the packaging fee opens a terms dialog keyed by the given string;
        // an empty key opens nothing.
        if (discount.tipType != FeeType.PACKAGE_FEE.type) {
            if (key.isNotEmpty()) {
                activity.showTermsDialog(key)
            }
        } else {
            // Packaging fee opens its own receipt page with the order's packaging details
            val packagingFees = activity.viewModel.orderData.value?.products?.toPackagingFees()
            // The packaging list is null when order data is not loaded; the total and decorated
            // prices come from the tapped entry itself.
            PackagingFeeReceiptActivity.start(
                activity,
                packagingFeeModels = packagingFees,
                packagingFeeTotalPrice = discount.value,
                packagingFeeDecoratePrice = discount.decorateValue
            )
        }
    }
}
