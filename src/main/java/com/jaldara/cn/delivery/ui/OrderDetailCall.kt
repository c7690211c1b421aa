/*
 * Fetches an order's detail through the view model's data manager, tagging the request with the
 * currently selected store.
 */
package com.jaldara.cn.delivery.ui

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.delivery.common.model.DeliveryOrderData
import com.jaldara.cn.delivery.model.DeliveryOrderDetailRequest
import com.jaldara.cn.delivery.store.ModStoreManagement

suspend fun orderDetailCall(
  viewModel: DeliveryViewModel,
  orderId: String
): ResponseCommonData<DeliveryOrderData> {
  // Store id and name fall back to empty when no store is selected.
  val request = DeliveryOrderDetailRequest(
    orderId = orderId,
    storeId = ModStoreManagement.selectedStore.value?.id ?: "",
    storeName = ModStoreManagement.selectedStore.value?.name ?: ""
  )
  // The wrapped result is returned unchanged, so the caller handles any error.
  return viewModel.mModDataManager.getOrderDetailAsync(request)
}
