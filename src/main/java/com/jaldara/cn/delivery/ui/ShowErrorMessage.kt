/*
 * Passes a throwable's message to showErrorMessage, using an empty string for a null message.
 */
package com.jaldara.cn.delivery.ui

import app.common.request.showErrorMessage

internal object ShowErrorMessage : Function1<Throwable, Unit> {

    override fun invoke(it: Throwable) {
        showErrorMessage(it.message ?: "")
    }
}
