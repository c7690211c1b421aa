/*
 * Shows a throwable's message as an error, using an empty string if it is null.
 */
package com.jaldara.cn.mop.confirm.vm

import app.common.request.showErrorMessage

internal object ErrorToastHandler : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        showErrorMessage(it.message ?: "")
    }
}
