package com.jaldara.cn.mop.confirm.vm

import com.jaldara.cn.mop.common.entry.PickupOrderDetailRequest
import app.store.pickup.PickupStoreManager
import app.mop.store.cluster.CoffeeCardApi

class FetchPickupOrderDetailCoroutine(
    private val viewModel: PickupBaseOrderViewModel,
    private val orderId: String
) {

    /**
     * Store id and name are read from the selected pickup store at call time. With no store
     * selected, both are empty strings.
     */
    suspend fun run() = viewModel.orderRepository
        .getPickupOrderDetail(
            PickupOrderDetailRequest(
                orderId,
                type = 1,
                cardNo = CoffeeCardApi.getCoffeeCardInfo(),
                pickupStoreId = PickupStoreManager.selectedStore.value?.id.orEmpty(),
                pickupStoreName = PickupStoreManager.selectedStore.value?.name.orEmpty(),
            )
        )
}
