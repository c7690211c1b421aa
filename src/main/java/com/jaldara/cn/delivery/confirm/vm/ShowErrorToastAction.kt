/*
 * Error callback that shows the throwable's message through showErrorMessage and ignores the
 * Boolean argument.
 */
package com.jaldara.cn.delivery.confirm.vm

import app.common.request.showErrorMessage

internal object ShowErrorToastAction : (Boolean, Throwable) -> Unit {
    override fun invoke(p1: Boolean, p2: Throwable) {
        showErrorMessage(p2.message ?: "")
    }
}
