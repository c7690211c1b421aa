/*
 * Shared function object that shows any message through showErrorMessage.
 */
package com.jaldara.cn.mop.search.vm

import app.common.request.showErrorMessage

internal object ShowToastAction : (String) -> Unit {
    override fun invoke(message: String) {
        showErrorMessage(message)
    }
}
