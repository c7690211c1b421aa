/*
 * Shows a failed promotion update as hint text, using the throwable's message or, when it has
 * none, the general error string.
 */
package com.jaldara.cn.mop.cart.vm

import com.jaldara.cn.mop.R
import app.util2.getLocalizedString

class UpdatePromotionErrorHandler(
    private val viewModel: PickupCartProductViewModel
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.hintTextSource.value = throwable.message ?: getLocalizedString(R.string.err_general)
    }
}
