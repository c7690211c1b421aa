package com.jaldara.cn.delivery.cart.vm

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.delivery.common.model.DeliveryComboData
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.common.entry.request.ComboMenuRequest

internal suspend fun fetchOptionalComboCoroutine(
    viewModel: DeliveryCartProductViewModel,
    product: CartProduct
): ResponseCommonData<DeliveryComboData> {
    // comboId comes from the cart line's activityId. The type is the reserve badge, as the
    // cart's other combo request sends it.
    return viewModel.promotionRepository.getComboMenu(
        ComboMenuRequest(
            storeId = ModStoreManagement.selectedStore.value?.id.orEmpty(),
            comboId = product.activityId.orEmpty(),
            type = viewModel.orderTimeRepository.reserveBadge
        )
    )
}
