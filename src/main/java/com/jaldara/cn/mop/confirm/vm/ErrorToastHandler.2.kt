package com.jaldara.cn.mop.confirm.vm

import app.common.request.showErrorMessage

object ErrorToastHandler : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) = showError(p1)
    /**
     * A null message is still shown, as an empty string.
     */
    private fun showError(it: Throwable) = showErrorMessage(it.message ?: "")
}
