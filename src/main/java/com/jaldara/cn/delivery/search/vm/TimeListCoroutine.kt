package com.jaldara.cn.delivery.search.vm

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.drarovan.model.TimeListResponse
import ui.extensions.orFalse

class TimeListCoroutine(private val model: DeliverySearchViewModel) {
    suspend operator fun invoke(): ResponseCommonData<TimeListResponse?> {
        // A null reserveTime counts as neither reserved nor future.
        val isFutureOrder = model.orderTimeRepository.reserveState.value?.isFuture.orFalse()
        val isReserve = model.orderTimeRepository.reserveState.value != null
        val storeInfo = ModStoreManagement.selectedStore.value

        // An existing reservation keeps its time list on even when the store flags are off: a
        // non-future one turns on reserve, a future one turns on future-order times.
        // (store id, reserve, future-order times, plus, distance, delivery provider by position)
        return model.reserveRepository.fetchTimeList(storeInfo?.id.orEmpty(), storeInfo?.canReserve.orFalse() || (isReserve && !isFutureOrder), storeInfo?.canFutureReserve.orFalse() || (isReserve && isFutureOrder), storeInfo?.isPlus.orFalse(), storeInfo?.distance, storeInfo?.reserveDeliveryProvider)
    }
}
