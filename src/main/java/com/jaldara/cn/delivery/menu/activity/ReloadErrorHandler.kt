package com.jaldara.cn.delivery.menu.activity

import app.common.request.showErrorMessage

/** 重新加载异常时隐藏进度条并提示错误 */
internal class ReloadErrorHandler(
    private val activity: DeliveryActivity
) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        // The progress that the review's loading flag drives ends first.
        activity.submissionViewModel.isLoading.value = false
        // A null error message is shown as an empty string.
        showErrorMessage(error.message.orEmpty())
    }
}
