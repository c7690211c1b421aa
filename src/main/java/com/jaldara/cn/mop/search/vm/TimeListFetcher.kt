/*
 * Fetches the available times for the selected store. It decides which reservation kinds to
 * request from the store's flags and the current reserve state.
 */
package com.jaldara.cn.mop.search.vm

import app.util2.toBooleanOrFalse
import app.store.pickup.PickupStoreManager
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.model.TimeListResponse

internal class TimeListFetcher(
    private val viewModel: PickupSearchViewModel,
) {

    suspend operator fun invoke(): ResponseCommonData<TimeListResponse> {
        // A missing reserve state counts as not future.
        val future = viewModel.orderTimeRepository.getReserveState().value?.isFuture.toBooleanOrFalse()
        val hasPreOrderTime = viewModel.orderTimeRepository.getReserveState().value != null
        // For example, take a store that allows neither kind. With a reserve state whose isFuture
        // is true, it requests (false, true). With no reserve state, it requests (false, false).
        val store = PickupStoreManager.selectedStore.value
        // A chosen pre-order time also allows the reservation kind its future flag points to
        return viewModel.reserveRepository.fetchTimeList(
            store?.id ?: "",
            store?.canReserve.toBooleanOrFalse() || hasPreOrderTime && !future,
            store?.canFutureReserve.toBooleanOrFalse() || hasPreOrderTime && future,
        )
    }
}
