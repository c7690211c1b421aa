/*
 * Shows a throwable's message through showErrorMessage, or an empty string when the message is
 * null.
 */
package com.jaldara.cn.delivery.ui

import app.common.request.showErrorMessage

internal object ShowErrorAlert : Function1<Throwable, Unit> {

    override fun invoke(it: Throwable) {
        showErrorMessage(it.message ?: "")
    }
}
