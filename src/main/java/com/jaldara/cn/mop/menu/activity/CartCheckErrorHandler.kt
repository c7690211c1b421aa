/*
 * Error callback for a cart check: it clears the order-submission loading flag, then shows the
 * throwable's message, or empty text when it has none.
 */
package com.jaldara.cn.mop.menu.activity

import app.common.request.showErrorMessage

class CartCheckErrorHandler(
    private val activity: PickupActivity
) : Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        activity.orderSubmissionViewModel.isLoading.value = false
        showErrorMessage(error.message ?: "")
    }
}
