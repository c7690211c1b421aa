/*
 * Turns each emitted integer into one delayed order-status request whose success, error and
 * completion handlers share this view model, scope and order id.
 */
package com.jaldara.cn.delivery.confirm.vm

import app.common.request.requestWithErrorHandling
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class CheckOrderCollector(
    private val viewModel: DeliveryBaseOrderViewModel,
    private val scope: CoroutineScope,
    private val orderId: String
) : FlowCollector<Int> {
    /**
     * The emitted value is never read; each emission only triggers one check.
     */
    override suspend fun emit(value: Int) {
        // Waits two seconds before each order check.
        delay(2000L)
        requestWithErrorHandling(
            onSuccess = CheckOrderSuccessHandler(viewModel, scope, orderId),
            onError = CheckOrderErrorHandler(viewModel, orderId),
            onComplete = OrderDetailCoroutine(viewModel, orderId)
        )
    }
}
