/*
 * Abstracts loading the time list as one suspend call that returns the wrapped, possibly null
 * response.
 */
package app.delivery.menu.repository

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.model.TimeListResponse

interface TimeListSource {
    suspend fun fetchTimeList(
        channel: String,
        isNew: Boolean,
        isGroup: Boolean,
        useCache: Boolean,
        distance: Float?,
        count: Int?,
    ): ResponseCommonData<TimeListResponse?>
}
