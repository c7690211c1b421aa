/*
 * Turns each emission of an upstream Int flow into one order-detail fetch for orderId, handing a
 * fetch coroutine and success and error handlers to requestWithRetry.
 */
package com.jaldara.cn.mop.confirm.vm

import app.common.core.modmop.request.requestWithRetry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class CheckOrderCollector(
    private val model: PickupBaseOrderViewModel,
    private val scope: CoroutineScope,
    private val orderId: String
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        // Each emission waits 2000 ms before querying, and the upstream producer stays suspended
        // during that wait.
        delay(2000)
        val onSuccess = CheckOrderSuccessHandler(model, scope, orderId)
        val onError = CheckOrderErrorHandler(model, orderId)
        val coroutine = FetchPickupOrderDetailCoroutine(model, orderId)
        // the first parameter keeps its default value
        requestWithRetry(onSuccess = onSuccess, onError = onError, request = coroutine)
    }
}
