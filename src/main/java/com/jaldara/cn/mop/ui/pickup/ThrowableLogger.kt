/*
 * Singleton that hands a throwable's message to showErrorMessage, using an empty string when the
 * message is null.
 */
package com.jaldara.cn.mop.ui.pickup

import app.common.request.showErrorMessage

object ThrowableLogger : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        logError(throwable)
    }

    private fun logError(throwable: Throwable) {
        showErrorMessage(throwable.message ?: "")
    }
}
