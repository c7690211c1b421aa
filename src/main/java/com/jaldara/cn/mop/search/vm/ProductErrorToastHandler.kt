/*
 * Reports a product failure by showing its message with showErrorMessage, falling back to an empty
 * string for null.
 */
package com.jaldara.cn.mop.search.vm

import app.common.request.showErrorMessage

object ProductErrorToastHandler : (Throwable) -> Unit {
    fun showError(it: Throwable) {
        showErrorMessage(it.message ?: "")
    }
    override fun invoke(p1: Throwable) {
        showError(p1)
    }
}
