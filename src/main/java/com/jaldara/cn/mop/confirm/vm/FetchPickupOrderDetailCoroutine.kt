/*
 * Fetches the pickup order detail for one order through the view model's order repository,
 * callable either as a suspend function value or through run().
 */
package com.jaldara.cn.mop.confirm.vm

import com.jaldara.cn.mop.common.entry.PickupOrderDetailRequest
import app.store.pickup.PickupStoreManager
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.common.model.mop.PickupOrder

class FetchPickupOrderDetailCoroutine(
    private val viewModel: PickupBaseOrderViewModel,
    private val orderId: String
) : suspend () -> ResponseCommonData<PickupOrder> {

    override suspend fun invoke() = run()

    /**
     * The request sets isPaySuccess to 1 and takes the store id and name from the currently
     * selected pickup store, sending empty strings when no store is selected.
     */
    suspend fun run() = viewModel.orderRepository
        .getPickupOrderDetail(
            PickupOrderDetailRequest(
                orderId,
                isPaySuccess = 1,
                storeId = PickupStoreManager.selectedStore.value?.id.orEmpty(),
                storeName = PickupStoreManager.selectedStore.value?.name.orEmpty(),
            )
        )
}
