/*
 * Shows the message of a throwable via showErrorMessage, passing an empty string when the message
 * is null.
 */
package com.jaldara.cn.delivery.confirm.vm

import app.common.request.showErrorMessage

object ToastErrorHandler : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        showError(e)
    }

    fun showError(e: Throwable) {
        showErrorMessage(e.message ?: "")
    }
}
