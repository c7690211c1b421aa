/*
 * Fetches a combo menu's detail for a store through the view model's data manager and returns the
 * wrapped response unchanged.
 */
package com.jaldara.cn.delivery.ui

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.delivery.common.model.DeliveryCalleVioMenuDetailResponse
import app.util2.toBooleanOrFalse

suspend fun calleVioDetailCall(
  viewModel: DeliveryViewModel,
  comboId: String,
  storeId: String
): ResponseCommonData<DeliveryCalleVioMenuDetailResponse> {
  return viewModel.mModDataManager.getMealMenuDetail(
    comboId,
    storeId,
    viewModel.analyticsTracker.value?.isFuture.toBooleanOrFalse().takeIf { it }?.let { 4 }
  )
}
