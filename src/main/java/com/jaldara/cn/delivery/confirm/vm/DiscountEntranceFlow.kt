/*
 * Lazily turns a flow of order review responses into a flow of discount entrance model lists; each
 * collect call starts a new collection of the source and routes its values through
 * DiscountEntranceCollector.
 */
package com.jaldara.cn.delivery.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import com.jaldara.cn.drarovan.confirm.entry.uimodel.DiscountEntranceUiModel
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@OptIn(InternalCoroutinesApi::class)
class DiscountEntranceFlow(
    private val source: Flow<OrderReviewResponse?>
) : Flow<List<DiscountEntranceUiModel>> {
    override suspend fun collect(collector: FlowCollector<List<DiscountEntranceUiModel>>) {
        source.collect(DiscountEntranceCollector(collector))
    }
}
