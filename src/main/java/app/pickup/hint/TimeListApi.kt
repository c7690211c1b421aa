/*
 * Suspending contract for loading a store's pickup time list, returning the backend's common
 * response wrapper.
 */
package app.pickup.hint

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.model.TimeListResponse

interface TimeListApi {
    suspend fun fetchTimeList(
        storeId: String,
        showSession: Boolean,
        takeAway: Boolean
    ): ResponseCommonData<TimeListResponse>
}
