package com.jaldara.cn.delivery.receipt.activity

import app.core.lib.delivery.receipt.packaging.util.toPackagingFees
import app.cache.adapter.DiscountData
import app.cache.adapter.FeeType

/**
 * Click handler for a receipt discount row. Packaging fees open their own page; every other type
 * shows detail by key.
 */
class ReceiptDiscountHandler(
    private val activity: DeliveryReceiptActivity
) : (String, DiscountData) -> Unit {
    override fun invoke(key: String, discount: DiscountData) {
        if (discount.type != FeeType.PACKAGE_FEE.code) {
            // For non-packaging discounts, an empty key shows nothing.
            if (key.isNotEmpty()) {
                activity.showDiscountDetail(key)
            }
        } else {
            // Packaging fee opens its own receipt page with the order's packaging details
            val packagingFees = activity.viewModel.orderData.value?.products?.toPackagingFees()
            PackagingFeeReceiptActivity.start(
                activity,
                packagingFees = packagingFees,
                name = discount.name,
                amount = discount.amount
            )
        }
    }
}
