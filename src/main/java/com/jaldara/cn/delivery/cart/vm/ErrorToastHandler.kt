/*
 * Shows a throwable's message as an error message, passing an empty string when the message is
 * null.
 */
package com.jaldara.cn.delivery.cart.vm

import app.common.request.showErrorMessage

object ErrorToastHandler : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        showErrorMessage(it.message.orEmpty())
    }
}
