/*
 * Issues the clear-group request through the view model's cart repository and returns the wrapped
 * ShoppingCart result as is.
 */
package com.jaldara.cn.delivery.ui

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

suspend fun clearGroupInfoCall(
  viewModel: DeliveryViewModel,
  requestBody: ShoppingCartRequestBody
): ResponseCommonData<ShoppingCart> {
  return viewModel.cartRepository.clearGroupInfo(requestBody)
}
