/*
 * Success callback for the discount calculation that copies the server's amounts before and after
 * discount into the model's originalPrice and discountPrice.
 */
package com.jaldara.cn.delivery.ui.redeem

import com.jaldara.cn.drarovan.model.CalculateDiscountResponse

class DiscountResultHandler(
        private val model: DeliverySingleProductPoolViewModel
): (String, CalculateDiscountResponse) -> Unit {

    override fun invoke(message: String, data: CalculateDiscountResponse) {
        model.originalPrice = data.amountBeforeDiscount
        model.discountPrice.value = data.amountAfterDiscount
    }
}
