package com.jaldara.cn.delivery.combo.vm

import com.jaldara.cn.drarovan.model.CalculateDiscountResponse

class CalculateDiscountSuccessHandler(
    private val viewModel: DeliveryComboViewModel
) : ((String, CalculateDiscountResponse) -> Unit) {
    override fun invoke(msg: String, data: CalculateDiscountResponse) {
        // Both amounts are passed on as received; msg is not used.
        viewModel.updatePriceState(data.amountBeforeDiscount, data.amountAfterDiscount)
    }
}
