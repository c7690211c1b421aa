/*
 * Shows an error message when adding to the cart fails. The response text, code and any returned
 * cart are ignored, so only the throwable decides the message.
 */
package com.jaldara.cn.delivery.search.vm

import app.common.request.showErrorMessage
import app.util2.getLocalizedString
import com.jaldara.cn.mod.R
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

internal object AddToCartErrorHandler :
    kotlin.jvm.functions.Function4<Throwable, String, Int, ShoppingCart?, Unit> {

    override fun invoke(error: Throwable, text: String, code: Int, cart: ShoppingCart?) {
        // If the throwable has no message, the localized general error string is shown instead.
        showErrorMessage(error.message ?: getLocalizedString(R.string.err_general))
    }
}
