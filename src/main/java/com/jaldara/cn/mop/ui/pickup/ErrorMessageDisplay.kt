/*
 * Shows a throwable's message through the shared error display, treating a null message as empty.
 */
package com.jaldara.cn.mop.ui.pickup

import app.common.request.showErrorMessage

fun showError(throwable: Throwable) {
    showErrorMessage(throwable.message.orEmpty())
}
