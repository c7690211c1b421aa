package com.jaldara.cn.delivery.ui

import app.core.MainApplication
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.delivery.common.model.DeliveryOrderData
import com.jaldara.cn.delivery.model.DeliveryOrderDetailRequest
import com.jaldara.cn.delivery.store.ModStoreManagement

suspend fun orderDetailCall(
  viewModel: DeliveryViewModel,
  orderId: String
): ResponseCommonData<DeliveryOrderData> {
  val session = MainApplication.instance.session
  // user_id joins part1 and part2 with no separator; store id and name fall back to empty when no
  // store is selected.
  val request = DeliveryOrderDetailRequest(
    order_id = orderId,
    user_id = session.part1 + session.part2,
    os = 1,
    store_id = ModStoreManagement.selectedStore.value?.id ?: "",
    store_name = ModStoreManagement.selectedStore.value?.name ?: ""
  )
  return viewModel.modDataManager.getOrderData(request)
}
