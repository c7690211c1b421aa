/*
 * Supplies the room city list by forwarding both theme codes to the injected RoomCityApi, through
 * its alias RoomStoreApi. The call runs inside resourceOfRevamp.
 */
package app.room.repository

import room.network.api.RoomCityApi as RoomStoreApi
import app.mvvm.extension.resourceOfRevamp
import com.jaldara.cn.baselib.network.data.BffResponse
import com.jaldara.cn.baselib.network.data.RevampResource
import com.jaldara.cn.home.room.data.models.RoomCity

class RoomStoreRepositoryImpl(
    private val roomStoreApi: RoomStoreApi
) : RoomStoreRepository {
    override suspend fun getCityListByThemeCode(
        themeGroupCode: String,
        themeCode: String
    ): RevampResource<List<RoomCity>> {
        return resourceOfRevamp {
            // Arguments keep the interface order, group code first, then theme code.
            roomStoreApi.getCityList(themeGroupCode, themeCode) as BffResponse<List<RoomCity>>
        }
    }
}
