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

        // The callers pass the store id, the today / future flags, the plus flag and the delivery
        // provider in these slots (DeliveryOrderTimeViewModel names them); the API takes the two
        // flags as "Y"/"N" strings, and false maps to "N".
        val isNewString = if (isNew) "Y" else "N"
        val isGroupString = if (isGroup) "Y" else "N"

        @Suppress("UNCHECKED_CAST")
        return bffApiService.getPreOrderTimeList(
            lang = MainApplication.getInstance().getLocaleString(),
            storeId = channel,
            today = isNewString,
            future = isGroupString,
            plusType = useCache,
            distance = distance,
            deliveryProvider = count
        ) as ResponseCommonData<TimeListResponse?>
    }
}
