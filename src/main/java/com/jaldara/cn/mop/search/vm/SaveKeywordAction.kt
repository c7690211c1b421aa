/*
 * Shows the given string unchanged through the shared error message display.
 */
package com.jaldara.cn.mop.search.vm

import app.common.request.showErrorMessage

object SaveKeywordAction : (String) -> Unit {
    override fun invoke(it: String) {
        showErrorMessage(it)
    }
}
