/*
 * Turns a failed fixed-price combo request into error text on the pickup menu view model. invoke
 * is the four-argument callback entry point and forwards straight to showErrorMessage, which
 * writes to the view model's scrollTargetState.
 */
package com.jaldara.cn.mop.ui.pickup

import app.shared.core.util.ext.getLocalizedString
import app.shared.core.util.ext.isNotEmptyString
import com.jaldara.cn.drarovan.model.FixedPriceComboResponse
import com.jaldara.cn.mop.R

class AddComboErrorHandler(
    private val viewModel: PickupMenuViewModel,
) : Function4<Throwable, String, Int, FixedPriceComboResponse?, Unit> {
    override fun invoke(
        throwable: Throwable,
        message: String,
        code: Int,
        response: FixedPriceComboResponse?,
    ) {
        showErrorMessage(throwable, message, code, response)
    }

    private fun showErrorMessage(
        throwable: Throwable,
        message: String,
        code: Int,
        response: FixedPriceComboResponse?,
    ) {
        // When message fails isNotEmptyString, the localized err_general string is used in its
        // place.
        viewModel.scrollTargetState.n(if (message.isNotEmptyString()) message else getLocalizedString(R.string.err_general))
    }
}
