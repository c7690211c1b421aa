/*
 * Retrofit declarations of the room order endpoints: the invitation poster, order detail, history,
 * package detail and dynamic vouchers, plus cancelling an order and saving account information.
 * Every call is a suspend function whose result comes wrapped in BffResponse. All paths sit under
 * the same auth segment, relative to the client's base URL.
 */
package room.network.api

import com.jaldara.cn.baselib.network.data.BffResponse
import com.jaldara.cn.home.room.data.models.DynamicVoucherRequestBody
import com.jaldara.cn.home.room.data.models.Invitation
import com.jaldara.cn.home.room.data.models.InvitationRequest
import com.jaldara.cn.home.room.data.models.PackageDetail
import com.jaldara.cn.home.room.data.models.RoomCustomizationRequest
import com.jaldara.cn.home.room.data.models.RoomCustomizationResponse
import com.jaldara.cn.home.room.data.models.RoomJourney
import com.jaldara.cn.home.room.data.models.RoomOrder
import com.jaldara.cn.home.room.data.models.RoomOrderCancelRequest
import com.jaldara.cn.home.room.data.models.VoucherSeat
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Body
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ReservationOrderApi {


    @POST("app-bff-api/auth/parlor1971/reservation/getPoster")
    suspend fun getReservationPoster(
            @Body request: InvitationRequest
    ): BffResponse<Invitation?>


    /**
     * Both values go into the query string. Here page must be given, unlike in RevampRoomApi,
     * where it has a default.
     */
    @GET("app-bff-api/auth/parlor1971/orderdetail")
    suspend fun getOrderDetail(
            @Query("reservationCode") reservationCode: String,
            @Query("page") page: String
    ): BffResponse<RoomOrder?>

    @GET("app-bff-api/auth/parlor1971/history")
    suspend fun getHistory(
            @QueryMap queryMap: Map<String, @JvmSuppressWildcards Any>
    ): BffResponse<RoomJourney?>

    @POST("app-bff-api/auth/parlor1971/order/cancel")
    suspend fun cancelOrder(
            @Body request: RoomOrderCancelRequest
    ): BffResponse<Unit?>

    @GET("app-bff-api/auth/parlor1971/getPackageDetail")
    suspend fun getPackageDetail(
            @Query("themeCode") themeCode: String,
            @Query("packageCode") packageCode: String
    ): BffResponse<PackageDetail?>

    /**
     * Sends a RoomCustomizationRequest and gets back a RoomCustomizationResponse, the same pair
     * that RevampRoomApi uses to save a customization.
     */
    @POST("app-bff-api/auth/parlor1971/saveAccountInfo")
    suspend fun saveAccountInfo(
            @Body request: RoomCustomizationRequest
    ): BffResponse<RoomCustomizationResponse?>

    @POST("app-bff-api/auth/parlor1971/dynamic/voucher")
    suspend fun getDynamicVoucher(
            @Body request: DynamicVoucherRequestBody
    ): BffResponse<List<VoucherSeat>?>


}
