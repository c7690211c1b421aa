/*
 * Retrofit declarations for creating, changing, pricing and ordering a room reservation, each a
 * suspend call that returns a model wrapped in BffResponse.
 */
package room.network.api

import com.jaldara.cn.baselib.network.data.BffResponse
import com.jaldara.cn.home.room.data.models.ReservationModifyRequest
import com.jaldara.cn.home.room.data.models.ReservationSubmitRequest
import com.jaldara.cn.home.room.data.models.ReservationSubmitResponse
import com.jaldara.cn.home.room.data.models.RoomOrderRequest
import com.jaldara.cn.home.room.data.models.RoomOrderResponse
import com.jaldara.cn.home.room.reservation.confirmation.CostRequestModel
import com.jaldara.cn.home.room.reservation.confirmation.ReservationCost
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT

interface ReservationSubmitApi {





    @POST("app-bff-api/auth/parlor1971/reservation")
    suspend fun submitReservation(
            @Body request: ReservationSubmitRequest
    ): BffResponse<ReservationSubmitResponse?>

    /**
     * Shares its path with submitReservation. Only the HTTP method tells a change (PUT) from a new
     * reservation (POST), and both answer with ReservationSubmitResponse.
     */
    @PUT("app-bff-api/auth/parlor1971/reservation")
    suspend fun modifyReservation(
            @Body request: ReservationModifyRequest
    ): BffResponse<ReservationSubmitResponse?>


    /**
     * Posts a CostRequestModel and gets back a ReservationCost, both types from the reservation
     * confirmation package.
     */
    @POST("app-bff-api/auth/parlor1971/reservation/costs")
    suspend fun getReservationCosts(
        @Body request: CostRequestModel
    ): BffResponse<ReservationCost?>
    @POST("app-bff-api/auth/parlor1971/unifyOrder")
    suspend fun unifyOrder(
            @Body request: RoomOrderRequest
    ): BffResponse<RoomOrderResponse?>

}
