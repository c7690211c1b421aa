/*
 * Derives reservation flags for the selected store and fetches its time list from
 * reserveRepository; a missing store gives an empty id.
 */
package com.jaldara.cn.mop.ui.pickup

import app.store.pickup.PickupStoreManager
import app.platform.core.util.ext.toBooleanOrFalse
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.model.TimeListResponse

suspend fun PickupViewModel.loadTimeList(): ResponseCommonData<TimeListResponse?> {
    val future = storeDataSource.e()?.future.toBooleanOrFalse()
    val withinFutureOrderTime = storeDataSource.e() != null
    val store = PickupStoreManager.selectedStore.e()
    val storeId = store?.id ?: ""
    // A non-null storeDataSource.e() adds to the store's own flags. If its future flag is false,
    // it enables canReserve; if true, canFutureReserve. For example, false store flags with future
    // true give canReserve false and canFutureReserve true.
    val canReserve = store?.canReserve.toBooleanOrFalse() || (withinFutureOrderTime && !future)
    val canFutureReserve = store?.canFutureReserve.toBooleanOrFalse() || (withinFutureOrderTime && future)
    return reserveRepository.fetchTimeList(storeId, canReserve, canFutureReserve)
}
