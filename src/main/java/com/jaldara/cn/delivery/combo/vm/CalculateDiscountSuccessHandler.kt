/*
 * Publishes a discount result to the view model: the amounts after and before discount are both
 * formatted as whole-yuan text, and a flag records whether they differ.
 */
package com.jaldara.cn.delivery.combo.vm

import app.mop.common.format.PriceFormatter
import app.util2.intOrZero
import com.jaldara.cn.drarovan.model.CalculateDiscountResponse

class CalculateDiscountSuccessHandler(
    private val viewModel: DeliveryComboViewModel
) : ((String, CalculateDiscountResponse) -> Unit) {
    override fun invoke(msg: String, data: CalculateDiscountResponse) {
        viewModel.count.value = PriceFormatter.formatYuanInteger(data.amountAfterDiscount.intOrZero())
        viewModel.lowerBound.value = PriceFormatter.formatYuanInteger(data.amountBeforeDiscount.intOrZero())
        // Compares the raw response fields, not the formatted strings, so the result does not
        // depend on formatting.
        viewModel.hasDiscount.value = data.amountBeforeDiscount != data.amountAfterDiscount
    }
}
