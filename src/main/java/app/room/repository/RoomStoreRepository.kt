/*
 * Declares a suspend lookup of room cities for a theme group code and a theme code, wrapped in a
 * RevampResource.
 */
package app.room.repository

import com.jaldara.cn.baselib.network.data.RevampResource
import com.jaldara.cn.home.room.data.models.RoomCity

interface RoomStoreRepository {
    suspend fun getCityListByThemeCode(
        themeGroupCode: String,
        themeCode: String
    ): RevampResource<List<RoomCity>>
}
