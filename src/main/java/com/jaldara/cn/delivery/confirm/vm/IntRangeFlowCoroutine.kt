/*
 * Emits the seven integers 0 to 6, in ascending order, to the collector.
 */
package com.jaldara.cn.delivery.confirm.vm

import kotlinx.coroutines.flow.FlowCollector

suspend fun DeliveryBaseOrderViewModel.intRangeFlowCoroutine(
    flowCollector: FlowCollector<Int>
) {
    for (i in 0..6) {
        flowCollector.emit(i)
    }
}
