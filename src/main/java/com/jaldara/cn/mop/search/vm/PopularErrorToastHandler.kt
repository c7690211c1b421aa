/*
 * Displays the throwable's message with showErrorMessage, substituting an empty string for a null
 * message.
 */
package com.jaldara.cn.mop.search.vm

import app.common.request.showErrorMessage

object PopularErrorToastHandler : (Throwable) -> Unit {
    fun showError(it: Throwable) {
        showErrorMessage(it.message ?: "")
    }
    override fun invoke(p1: Throwable) {
        showError(p1)
    }
}
