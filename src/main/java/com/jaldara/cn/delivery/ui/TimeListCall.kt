/*
 * Requests the available order times for the selected store from the reserve repository, widening
 * the store's own reserve flags according to the current reservation state.
 */
package com.jaldara.cn.delivery.ui

import app.util2.toBooleanOrFalse
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.drarovan.model.TimeListResponse

suspend fun timeListCall(viewModel: DeliveryViewModel): ResponseCommonData<TimeListResponse?> {
  val preOrderTimeUiModel = viewModel.orderTimeRepository.reserveState.value
  val future = preOrderTimeUiModel?.isFuture.toBooleanOrFalse()
  val isPreOrder = if (viewModel.orderTimeRepository.reserveState.value == null) 0 else 1
  val selectedStore = ModStoreManagement.selectedStore.value

  // For example, a store with canReserve false and a reserve state whose isFuture is false still
  // sends true as the second flag; if isFuture is true, the third flag becomes true instead.
  return viewModel.reserveRepository.fetchTimeList(
    selectedStore?.id ?: "",
    selectedStore?.canReserve.toBooleanOrFalse() || (isPreOrder == 1 && !future),
    selectedStore?.canFutureReserve.toBooleanOrFalse() || (isPreOrder == 1 && future),
    selectedStore?.isPlus.toBooleanOrFalse(),
    selectedStore?.distance,
    selectedStore?.reserveDeliveryProvider
  )
}
