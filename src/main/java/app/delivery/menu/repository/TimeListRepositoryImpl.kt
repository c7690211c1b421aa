package app.delivery.menu.repository

import app.core.MainApplication
import app.delivery.api.group.DeliveryApi
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.model.TimeListResponse

class TimeListRepositoryImpl(private val bffApiService: DeliveryApi) : TimeListSource {

    override suspend fun fetchTimeList(
        channel: String,
        isNew: Boolean,
        isGroup: Boolean,
        useCache: Boolean,
        distance: Float?,
        count: Int?,
    ): ResponseCommonData<TimeListResponse?> {

        // The token is read on every call, so each request uses the current one.
        val memberToken = MainApplication.getInstance().getMemberToken()
        // The API takes flags as "Y"/"N" strings, and false maps to "N". useCache, distance and
        // count pass through as given, nulls included.
        val isNewString = if (isNew) "Y" else "N"
        val isGroupString = if (isGroup) "Y" else "N"

        return bffApiService.getPreOrderTimeList(
            memberToken = memberToken,
            channel = channel,
            isNew = isNewString,
            isGroup = isGroupString,
            useCache = useCache,
            distance = distance,
            count = count
        )
    }
}
