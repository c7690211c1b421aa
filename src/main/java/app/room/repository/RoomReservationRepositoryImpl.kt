/*
 * Implements the room reservation calls by delegating each one to an injected
 * ReservationSubmitApi. Each method runs the network call inside resourceOfRevamp and returns what
 * that helper produces, a RevampResource of the expected payload. The call result is cast to
 * BffResponse of that payload type, so submit and modify share the ReservationSubmitResponse
 * payload. Apart from order submission, the methods forward their request unchanged.
 */
package app.room.repository

import app.core.MainApplication
import room.network.api.ReservationSubmitApi
import app.mvvm.extension.resourceOfRevamp
import app.util3.DeviceInfo2
import com.jaldara.cn.baselib.network.data.BffResponse
import com.jaldara.cn.baselib.network.data.RevampResource
import com.jaldara.cn.home.room.data.models.ReservationModifyRequest
import com.jaldara.cn.home.room.data.models.ReservationSubmitRequest
import com.jaldara.cn.home.room.data.models.ReservationSubmitResponse
import com.jaldara.cn.home.room.data.models.RoomOrderRequest
import com.jaldara.cn.home.room.data.models.RoomOrderResponse
import com.jaldara.cn.home.room.reservation.confirmation.CostRequestModel
import com.jaldara.cn.home.room.reservation.confirmation.ReservationCost

class RoomReservationRepositoryImpl(
    private val roomReservationApi: ReservationSubmitApi
) : RoomReservationApi {

    override suspend fun submitReservation(request: ReservationSubmitRequest): RevampResource<ReservationSubmitResponse> {
        return resourceOfRevamp {
            roomReservationApi.submitReservation(request) as BffResponse<ReservationSubmitResponse>
        }
    }

    override suspend fun modifyReservation(request: ReservationModifyRequest): RevampResource<ReservationSubmitResponse> {
        return resourceOfRevamp {
            roomReservationApi.modifyReservation(request) as BffResponse<ReservationSubmitResponse>
        }
    }

    override suspend fun getReservationCosts(request: CostRequestModel): RevampResource<ReservationCost> {
        return resourceOfRevamp {
            roomReservationApi.getReservationCosts(request) as BffResponse<ReservationCost>
        }
    }

    /**
     * The reservation ID and the optional method are copied unchanged into the order body. A null
     * method passes through as null.
     */
    override suspend fun submitOrder(
        reservationId: String,
        method: Int?
    ): RevampResource<RoomOrderResponse> {
        // The order request carries the device details of the current application
        val body =RoomOrderRequest(reservationId,DeviceInfo2.createDeviceEntity(MainApplication.getInstance()),method)
        // Only the network call itself runs inside resourceOfRevamp.
        return resourceOfRevamp {
            roomReservationApi.unifyOrder(body) as BffResponse<RoomOrderResponse>
        }
    }


}
