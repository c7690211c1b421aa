package com.jaldara.cn.delivery.menu.activity

import app.common.request.showErrorMessage

/** 结账异常收尾处理器 */
internal class CheckoutErrorHandler(
    private val activity: DeliveryActivity
) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        // The progress that the review's loading flag drives ends first.
        activity.submissionViewModel.isLoading.value = false
        // A null message is shown as an empty string.
        showErrorMessage(error.message.orEmpty())
    }
}
