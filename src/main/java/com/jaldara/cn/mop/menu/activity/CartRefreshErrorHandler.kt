/*
 * Error callback for a cart refresh: it clears the order-submission loading flag, then shows the
 * error message, or empty text if there is none.
 */
package com.jaldara.cn.mop.menu.activity

import app.common.request.showErrorMessage

class CartRefreshErrorHandler(
    private val activity: PickupActivity
) : Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        activity.orderSubmissionViewModel.isLoading.value = false
        showErrorMessage(error.message ?: "")
    }
}
