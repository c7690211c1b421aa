/*
 * Receives a successful discount calculation and pushes the amounts before and after discount into
 * the view model's price state; the request body string passed in is ignored.
 */
package com.jaldara.cn.mop.combo.vm

import com.jaldara.cn.drarovan.model.CalculateDiscountResponse

/**
 * Handler on discount result
 */
class DiscountResultHandler(
    private val model: PickupComboViewModel,
): Function2<String, CalculateDiscountResponse, Unit> {

    override fun invoke(p1: String, p2: CalculateDiscountResponse) {
        updateDiscount(p1, p2)
    }

    private fun updateDiscount(requestBodyString: String, response: CalculateDiscountResponse) {
        model.updatePriceState(
            response.amountBeforeDiscount,
            response.amountAfterDiscount
        )
    }

}
