/*
 * Retrofit declarations for the room home, theme groups, city lookup, store search and filters,
 * seat reservation posters, reservation detail and user qualification checks. Most paths carry the
 * fixed auth segment. getCity uses default instead, and getHome takes that segment from its
 * loginState argument. Every result comes wrapped in BffResponse.
 */
package room.network.api

import com.jaldara.cn.baselib.network.data.BffResponse
import com.jaldara.cn.home.room.data.models.PosterRequest
import com.jaldara.cn.home.room.data.models.ReservationDetail
import com.jaldara.cn.home.room.data.models.RoomAggregateModel
import com.jaldara.cn.home.room.store.RoomStore
import com.jaldara.cn.home.room.store.StoreFilterCondition
import com.jaldara.cn.home.room.store.StoreRequestInfo
import com.jaldara.cn.home.room.theme.CityModel
import com.jaldara.cn.home.room.theme.RoomThemeModel
import com.jaldara.cn.home.room.theme.UserQualificationRequest
import com.jaldara.cn.home.room.theme.UserQualificationResponse
import com.jaldara.cn.services.share.PosterShareInfo
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface RoomBffApi {
    @GET("app-bff-api/auth/parlor1971/stores-condition")
    suspend fun getStoreFilterCondition(
            @Query("cityName")cityName: String,
            @Query("themeCode")themeCode: String,
            @Query("themeGroupCode")themeGroupCode: String
    ): BffResponse<StoreFilterCondition?>

    @GET("app-bff-api/default/parlor1971/city")
    suspend fun getCity(
            @Query("longitude")longitude: String,
            @Query("latitude")latitude: String
    ): BffResponse<CityModel?>

    @GET("app-bff-api/auth/parlor1971/theme-group")
    suspend fun getThemeGroup(
            @Query("themeGroupCode")themeGroupCode: String,
            @Query("themeCode")themeCode: String,
            @Query("cityName")cityName:String
    ): BffResponse<RoomThemeModel>

    /**
     * The loginState value replaces {loginState} in the path, so one declaration serves several
     * path variants. The queryMap entries become query parameters.
     */
    @GET("app-bff-api/{loginState}/parlor1971/home")
    suspend fun getHome(
            @Path("loginState")loginState: String,
            @QueryMap queryMap: Map<String, @JvmSuppressWildcards Any>
    ): BffResponse<RoomAggregateModel>

    @POST("app-bff-api/auth/parlor1971/getSeatReservationPoster")
    suspend fun getSeatReservationPoster(
            @Body posterRequest: PosterRequest
    ): BffResponse<PosterShareInfo>

    /**
     * The store list inside the response is nullable, so an absent list must be handled apart from
     * an empty one.
     */
    @POST("app-bff-api/auth/parlor1971/stores")
    suspend fun queryStores(
            @Body storeRequestInfo: StoreRequestInfo?
    ): BffResponse<List<RoomStore>?>

    @GET("app-bff-api/auth/parlor1971/reservation")
    suspend fun getReservation(@QueryMap queryMap: Map<String, @JvmSuppressWildcards Any?>,@Query("themeType")themeType: Int?): BffResponse<ReservationDetail>

    @POST("app-bff-api/auth/parlor1971/customer/qualifications")
    suspend fun checkUserQualifications(
        @Body request: UserQualificationRequest
    ): BffResponse<UserQualificationResponse>
}
