/*
 * Retrofit declaration that fetches the room city list for a theme group and a theme under the
 * default path segment, with the result wrapped in BffResponse.
 */
package room.network.api

import com.jaldara.cn.baselib.network.data.BffResponse
import com.jaldara.cn.home.room.data.models.RoomCity
import retrofit2.http.GET
import retrofit2.http.Query

interface RoomCityApi {
    @GET("app-bff-api/default/parlor1971/city/list")
    suspend fun getCityList(
            @Query("themeGroupCode")themeGroupCode: String,
            @Query("themeCode")themeCode: String
    ):BffResponse<List<RoomCity>?>
}
