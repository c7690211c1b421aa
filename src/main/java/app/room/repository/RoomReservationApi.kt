/*
 * Declares suspend operations for submitting, modifying and costing a reservation and for
 * submitting an order, each returning a RevampResource.
 */
package app.room.repository

import com.jaldara.cn.baselib.network.data.RevampResource
import com.jaldara.cn.home.room.data.models.ReservationModifyRequest
import com.jaldara.cn.home.room.data.models.ReservationSubmitRequest
import com.jaldara.cn.home.room.data.models.ReservationSubmitResponse
import com.jaldara.cn.home.room.data.models.RoomOrderResponse
import com.jaldara.cn.home.room.reservation.confirmation.CostRequestModel
import com.jaldara.cn.home.room.reservation.confirmation.ReservationCost

interface RoomReservationApi {

    suspend fun submitReservation(request: ReservationSubmitRequest): RevampResource<ReservationSubmitResponse>

    suspend fun modifyReservation(request: ReservationModifyRequest): RevampResource<ReservationSubmitResponse>

    suspend fun getReservationCosts(request: CostRequestModel): RevampResource<ReservationCost>

    /**
     * Here themeType is nullable, whereas getReservationDetail in RoomRepositoryImpl takes a
     * non-null Int.
     */
    suspend fun submitOrder(orderId: String,themeType:Int?): RevampResource<RoomOrderResponse>
}
