/*
 * Formats an order's total price into the localized total-amount string. It returns null when no
 * price is present.
 */
package com.jaldara.cn.delivery.receipt.viewmodel

import androidx.arch.core.util.Function
import app.util2.getLocalizedString
import app.mop.common.format.PriceFormatter
import com.jaldara.cn.delivery.common.model.DeliveryOrderData
import com.jaldara.cn.mod.R

class TotalPriceTextMapper<I, O> : Function<DeliveryOrderData?, String?> {
    override fun apply(input: DeliveryOrderData?): String? {
        // A missing price or total returns null, not a formatted zero. The value is converted with
        // toInt before formatting.
        val totalPrice = input?.price?.totalPrice?.toInt() ?: return null
        return String.format(getLocalizedString(R.string.total_price_amount), PriceFormatter.formatYuanInteger(totalPrice))
    }
}
