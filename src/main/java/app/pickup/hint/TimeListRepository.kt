/*
 * Loads a store's pre-order time list by turning the two flags into Y/N strings and calling the
 * API holder with the app's locale string.
 */
package app.pickup.hint

import app.core.MainApplication
import app.mop.confirm.errors.ApiClientHolder as MopApi
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.model.TimeListResponse

class TimeListRepository(private val bffApiService: MopApi) : TimeListApi {

    override suspend fun fetchTimeList(
        storeId: String,
        showSession: Boolean,
        takeAway: Boolean
    ): ResponseCommonData<TimeListResponse> {

        // showSession is sent as today and takeAway as future, so showSession true with takeAway
        // false gives today=Y, future=N.
        val showSessionParam = if (showSession) "Y" else "N"
        val takeAwayParam = if (takeAway) "Y" else "N"
        val locale = MainApplication.getInstance().getLocaleString()
        return bffApiService.getPreOrderTimeList(
            lang = locale,
            storeId = storeId,
            today = showSessionParam,
            future = takeAwayParam
        ) as ResponseCommonData<TimeListResponse>
    }
}
