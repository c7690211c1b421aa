/*
 * Error callback for the fixed-price combo request; the throwable, error code and response are
 * ignored, and only a user-facing message is posted to the view model's messageState.
 */
package com.jaldara.cn.delivery.group.viewmodel

import app.util2.getLocalizedString
import app.util2.isNotBlank
import com.jaldara.cn.mod.R
import com.jaldara.cn.drarovan.model.FixedPriceComboResponse
import kotlin.jvm.functions.Function4

private class ComboCartErrorHandler(private val viewModel: DeliveryGroupOrderMenuViewModel) :
    Function4<Throwable, String, Int, FixedPriceComboResponse?, Unit> {
    override fun invoke(
        throwable: Throwable,
        errorMsg: String,
        errorCode: Int,
        response: FixedPriceComboResponse?
    ) {
        // A blank server message falls back to the localized general error text, so the UI still
        // gets something to show.
        viewModel.messageState
            .setValue(if (errorMsg.isNotBlank()) errorMsg else getLocalizedString(R.string.err_general))
    }
}
