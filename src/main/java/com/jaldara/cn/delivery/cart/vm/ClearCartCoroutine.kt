package com.jaldara.cn.delivery.cart.vm

import ui.extensions.orFalse
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.delivery.address.AddressManagement
import com.jaldara.cn.delivery.address.entry.DeliveryStoreModel
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

/**
 * Sends no products, coupons or operation type, unlike the add request, but does send isPlus from
 * the selected store, false when there is none.
 */
internal suspend fun clearCartCoroutine(
    viewModel: DeliveryCartProductViewModel
): ResponseCommonData<ShoppingCart> {
    val deliveryStoreModel: DeliveryStoreModel? = ModStoreManagement.selectedStore.value
    val storeId = deliveryStoreModel?.id ?: ""
    val requestBody = ShoppingCartRequestBody(
        deliveryStoreId = storeId,
        serviceMethod = viewModel.getOrderTimeRepository().reserveType,
        expectDate = viewModel.getOrderTimeRepository().expectDate,
        isPlus = ModStoreManagement.selectedStore.value?.isPlus.orFalse(),
        latitude = AddressManagement.getSelectedAddressLiveData().e()?.latitude.orEmpty(),
        longitude = AddressManagement.getSelectedAddressLiveData().e()?.longitude.orEmpty(),
        cacheMap = viewModel.getCacheMap()
    )
    return viewModel.getCartRepository().clearCart(requestBody)
}
