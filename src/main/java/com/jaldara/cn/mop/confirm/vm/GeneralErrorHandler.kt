package com.jaldara.cn.mop.confirm.vm

import app.util2.LocalizedString
import com.jaldara.cn.mop.R

/**
 * This class is used for Add coupon related function that showError event
 */
internal class GeneralErrorHandler(
    private val viewModel: PickupBaseOrderViewModel
) : (Throwable) -> Unit {

    /**
     * The throwable is discarded, so every failure shows the same localized general error.
     */
    override fun invoke(it: Throwable) {
        viewModel.peekDeliveryErrorMessage().value = LocalizedString(R.string.err_general)
    }
}
