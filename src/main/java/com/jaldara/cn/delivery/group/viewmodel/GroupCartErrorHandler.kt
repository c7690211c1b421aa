/*
 * Error callback for group cart requests: it posts the server message to messageState, or the
 * localized general error when that message is blank; the throwable, code and cart are not used.
 */
package com.jaldara.cn.delivery.group.viewmodel

import app.util2.getLocalizedString
import app.util2.isNotBlank
import com.jaldara.cn.delivery.common.model.DeliveryGroupCart
import com.jaldara.cn.mod.R
import kotlin.jvm.functions.Function4

private class GroupCartErrorHandler(private val viewModel: DeliveryGroupOrderMenuViewModel) : Function4<Throwable, String, Int, DeliveryGroupCart?, Unit> {
    override fun invoke(
        throwable: Throwable,
        errorMsg: String,
        errorCode: Int,
        cart: DeliveryGroupCart?
    ) {
        viewModel.messageState.setValue(if (errorMsg.isNotBlank()) errorMsg else getLocalizedString(R.string.err_general))
    }
}
