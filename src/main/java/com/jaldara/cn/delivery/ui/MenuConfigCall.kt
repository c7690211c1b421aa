/*
 * Requests the menu config for the selected store, using the order time repository's reserve type
 * and expected date.
 */
package com.jaldara.cn.delivery.ui

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.delivery.menu.model.DeliveryMenuConfig
import com.jaldara.cn.delivery.menu.model.DeliveryMenuConfigRequestBody
import com.jaldara.cn.delivery.store.ModStoreManagement

suspend fun menuConfigCall(viewModel: DeliveryViewModel): ResponseCommonData<DeliveryMenuConfig?> {
  // With no selected store the id is an empty string, and the request is still sent.
  val storeId = ModStoreManagement.selectedStore.value?.id ?: ""
  return viewModel.menuRepository.fetchMenuConfig(
    DeliveryMenuConfigRequestBody(
      storeId,
      viewModel.orderTimeRepository.reserveType,
      viewModel.orderTimeRepository.expectDate
    )
  )
}
