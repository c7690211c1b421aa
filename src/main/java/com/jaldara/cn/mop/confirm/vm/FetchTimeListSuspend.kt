/*
 * Suspend function that fetches the time list through the view model's data manager for its store,
 * with useProvince on and curbside off.
 */
package com.jaldara.cn.mop.confirm.vm

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.model.TimeListResponse

internal class FetchTimeListSuspend(
    private val viewModel: PickupGroupConfirmOrderViewModel
) : suspend () -> ResponseCommonData<TimeListResponse> {
    override suspend fun invoke(): ResponseCommonData<TimeListResponse> {
        // The store id is read from the view model on each invocation, not at construction.
        return viewModel.mopDataManager.getTimeList(
            storeCode = viewModel.getStoreId(),
            useProvince = true,
            isCurbSide = false
        )
    }
}
