/*
 * Turns a failed add-to-cart call into dialog state on the view model; the throwable and any
 * returned cart are ignored.
 */
package com.jaldara.cn.delivery.combo.vm

import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

class AddProductErrorHandler(
    private val viewModel: DeliveryComboViewModel
) : ((Throwable, String, Int, ShoppingCart?) -> Unit) {
    override fun invoke(error: Throwable, msg: String, code: Int, data: ShoppingCart?) {
        // The flag is true only when the error code is in COMBO_IDS, and the message is passed
        // through unchanged.
        viewModel.dialogState.value = Pair(DeliveryComboViewModel.COMBO_IDS.contains(code), msg)
    }
}
