/*
 * Counts the items in an order and formats the total into a localized product-count string. Groups
 * and combos multiply their inner quantities by their own qty, while plain products add their qty
 * directly.
 */
package com.jaldara.cn.delivery.receipt.viewmodel

import androidx.arch.core.util.Function
import app.util2.getLocalizedString
import app.util2.intOrZero
import app.util2.toBooleanOrFalse
import com.jaldara.cn.delivery.common.model.DeliveryOrderData
import com.jaldara.cn.mod.R

class ProductCountTextMapper<I, O> : Function<DeliveryOrderData?, String?> {
    override fun apply(input: DeliveryOrderData?): String? {
        // A null products list returns null, not a zero count. An empty list gives 0.
        var count = 0
        (input?.products ?: return null).forEach {
            if (it.isProductAddCartGroup.toBooleanOrFalse()) {
                var groupCount = 0
                it.products?.forEach { subsetProduct ->
                    groupCount += subsetProduct.qty.intOrZero()
                }
                // Example: a group with sub-items of qty 2 and 3, ordered twice, adds (2 + 3) × 2
                // = 10.
                count += groupCount * it.qty.intOrZero()
            } else {
                count += if (it.isCombo()
                    || it.isFixedPriceCombo.toBooleanOrFalse()
                ) {
                    var comboCount = 0
                    it.comboProducts?.forEach { comboProduct ->
                        comboCount += comboProduct.qty.intOrZero()
                    }
                    // A combo of three single items with qty 2 adds 3 × 2 = 6.
                    comboCount * it.qty.intOrZero()
                } else {
                    it.qty.intOrZero()
                }
            }
        }
        // String.format fills the count into the product_sum pattern.
        return String.format(getLocalizedString(R.string.product_sum), count)
    }
}
