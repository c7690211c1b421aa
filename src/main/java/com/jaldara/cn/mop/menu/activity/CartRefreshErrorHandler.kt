package com.jaldara.cn.mop.menu.activity

import app.client.lib.order.request.showErrorMessage

class CartRefreshErrorHandler(
    private val activity: PickupActivity
) : Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        activity.orderSubmissionViewModel.hideLoading()
        // Loading hides first; a null message is shown as empty.
        showErrorMessage(error.message ?: "")
    }
}
