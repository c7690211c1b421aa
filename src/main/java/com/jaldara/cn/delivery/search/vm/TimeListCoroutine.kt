package com.jaldara.cn.delivery.search.vm

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.drarovan.model.TimeListResponse
import ui.extensions.orFalse

class TimeListCoroutine(private val model: DeliverySearchViewModel) {
    suspend operator fun invoke(): ResponseCommonData<TimeListResponse> {
        // A null reserveTime counts as neither reserved nor future.
        val isFutureOrder = model.reserveTime.value?.isFuture().orFalse()
        val isReserve = model.reserveTime.value != null
        val storeInfo = ModStoreManagement.selectedStore.value

        // An existing reservation keeps its time list on even when the store flags are off: a
        // non-future one turns on reserve, a future one turns on future-order times.
        return model.reserveRepository.fetchTimeList(storeId = storeInfo?.id.orEmpty(), shouldShowReserve = storeInfo?.canReserve.orFalse() || (isReserve && !isFutureOrder), isFutureOrderTime = storeInfo?.canFutureReserve.orFalse() || (isReserve && isFutureOrder), isPlus = storeInfo?.isPlus.orFalse(), distance = storeInfo?.distance, third = storeInfo?.reserveDeliveryProvider)
    }
}
