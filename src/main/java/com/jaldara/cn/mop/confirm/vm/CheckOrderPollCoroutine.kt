/*
 * Emits the poll indices 0 through 6 inclusive into a flow collector, seven values in all.
 */
package com.jaldara.cn.mop.confirm.vm

import kotlinx.coroutines.flow.FlowCollector

class CheckOrderPollCoroutine {

    suspend fun run(collector: FlowCollector<Int>) {
        (0..DEEP_PULL_COUNT).forEach {
            collector.emit(it)
        }
    }

    companion object {
        private const val DEEP_PULL_COUNT = 6
    }
}
