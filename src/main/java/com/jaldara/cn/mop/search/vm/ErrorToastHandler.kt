/*
 * Shows a throwable's message through showErrorMessage, passing an empty string when the message
 * is null.
 */
package com.jaldara.cn.mop.search.vm

import app.common.request.showErrorMessage

object ErrorToastHandler : (Throwable) -> Unit {
    fun showError(it: Throwable) {
        showErrorMessage(it.message ?: "")
    }
    override fun invoke(p1: Throwable) {
        showError(p1)
    }
}
