package com.jaldara.cn.delivery.ui

import app.common.request.showErrorMessage

// Shows the error's message, or an empty one when it has none
internal object ErrorToastHandler {
    fun showError(error: Throwable) {
        // A null message still shows a message, with empty text.
        showErrorMessage(error.message ?: "")
    }
}
