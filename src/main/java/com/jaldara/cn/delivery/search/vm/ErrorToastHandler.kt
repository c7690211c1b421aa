/*
 * Shows a throwable's message as an error message. A null message becomes an empty string.
 */
package com.jaldara.cn.delivery.search.vm

import app.common.request.showErrorMessage

internal object ErrorToastHandler : kotlin.jvm.functions.Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        showErrorMessage(error.message.orEmpty().toString())
    }
}
