/*
 * Converts each order review response into discount entrance UI models through
 * mapToGetDiscountEntranceUiModels and emits the list downstream.
 */
package com.jaldara.cn.delivery.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import com.jaldara.cn.drarovan.confirm.entry.uimodel.DiscountEntranceUiModel
import com.jaldara.cn.drarovan.confirm.entry.uimodel.mapToGetDiscountEntranceUiModels
import kotlinx.coroutines.flow.FlowCollector

class DiscountEntranceCollector(
    private val collector: FlowCollector<List<DiscountEntranceUiModel>>
) : FlowCollector<OrderReviewResponse?> {
    override suspend fun emit(value: OrderReviewResponse?) {
        // A null response bypasses the mapping and emits an empty list instead.
        val models = value?.mapToGetDiscountEntranceUiModels() ?: emptyList()
        collector.emit(models)
    }
}
