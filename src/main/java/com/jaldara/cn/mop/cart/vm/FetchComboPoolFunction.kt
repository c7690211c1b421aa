package com.jaldara.cn.mop.cart.vm

import app.store.pickup.PickupStoreManager
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.common.entry.request.ComboMenuRequest
import com.jaldara.cn.mop.common.entry.PickupComboData

class FetchComboPoolFunction(
    private val viewModel: PickupCartProductViewModel,
    private val product: CartProduct
) : (suspend () -> ResponseCommonData<PickupComboData>) {
    override suspend fun invoke(): ResponseCommonData<PickupComboData> {
        // A missing store or activity id is sent as an empty string. This uses the reserve type as
        // selected, not the resolved one that the cart requests use.
        return viewModel.promotionRepository.fetchPickupCombo(
            ComboMenuRequest(
                storeId = PickupStoreManager.selectedStore.value?.id ?: "",
                comboId = product.activityId ?: "",
                type = viewModel.orderTimeRepository.getReserveType()
            )
        )
    }
}
