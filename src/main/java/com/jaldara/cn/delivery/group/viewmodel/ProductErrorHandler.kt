/*
 * Error handler for product requests: it publishes the throwable on groupErrorState, then hands it
 * to the optional onError callback; the message, code and response are ignored.
 */
package com.jaldara.cn.delivery.group.viewmodel

import com.jaldara.cn.delivery.common.model.DeliveryProduct
import kotlin.jvm.functions.Function4

private class ProductErrorHandler(private val viewModel: DeliveryGroupOrderMenuViewModel, private val onError:((throwable: Throwable)->Unit)?) : Function4<Throwable, String, Int, DeliveryProduct?, Unit> {
    override fun invoke(
        throwable: Throwable,
        errorMsg: String,
        errorCode: Int,
        response: DeliveryProduct?
    ) {
        viewModel.groupErrorState.value = throwable
        // When no callback was given, only groupErrorState is updated.
        onError?.invoke(throwable)
    }
}
