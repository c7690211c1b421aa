/*
 * Implements RevampRoomApi by sending each reservation-order operation to a ReservationOrderApi
 * supplied through the constructor. Every override makes exactly one API call inside
 * resourceOfRevamp, and the RevampResource that wrapper produces is what the caller receives. The
 * raw API result is never returned directly. The methods share no state with one another, so they
 * can be called in any order.
 */
package app.room.repository

import app.core.MainApplication
import app.mvvm.extension.resourceOfRevamp
import com.jaldara.cn.baselib.network.data.RevampResource
import com.jaldara.cn.home.room.data.models.DynamicVoucherRequestBody
import com.jaldara.cn.home.room.data.models.Invitation
import com.jaldara.cn.home.room.data.models.InvitationRequest
import com.jaldara.cn.home.room.data.models.PackageDetail
import com.jaldara.cn.home.room.data.models.ReservationRequestInfo
import com.jaldara.cn.home.room.data.models.RoomCustomizationRequest
import com.jaldara.cn.home.room.data.models.RoomCustomizationResponse
import com.jaldara.cn.home.room.data.models.RoomJourney
import com.jaldara.cn.home.room.data.models.RoomOrder
import com.jaldara.cn.home.room.data.models.RoomOrderCancelRequest
import com.jaldara.cn.home.room.data.models.VoucherSeat
import room.network.api.ReservationOrderApi

class RoomOrderRepositoryImpl(
    private val roomOrderApi: ReservationOrderApi
) : RevampRoomApi {

    private val apiClientProvider = lazy { MainApplication.getInstance() }

    /**
     * Forwards the request to the API's getReservationPoster endpoint, not to a method named after
     * invitations.
     */
    override suspend fun getInvitation(request: InvitationRequest): RevampResource<Invitation?> =
        resourceOfRevamp { roomOrderApi.getReservationPoster(request) }

    /**
     * reservationCode and page are passed unchanged to getOrderDetail; page is typed as a String,
     * not a number.
     */
    override suspend fun getRoomOrder(
        reservationCode: String,
        page: String
    ): RevampResource<RoomOrder?> =
        resourceOfRevamp { roomOrderApi.getOrderDetail(reservationCode, page) }

    /**
     * The payload type is Unit?, so a cancellation returns no order data.
     */
    override suspend fun cancelRoomOrder(request: RoomOrderCancelRequest): RevampResource<Unit?> =
        resourceOfRevamp { roomOrderApi.cancelOrder(request) }

    override suspend fun getRoomPackageDetail(
        themeCode: String,
        packageCode: String
    ): RevampResource<PackageDetail?> =
        resourceOfRevamp { roomOrderApi.getPackageDetail(themeCode, packageCode) }

    /**
     * Sends the customization request through the API's saveAccountInfo endpoint.
     */
    override suspend fun saveRoomCustomization(request: RoomCustomizationRequest): RevampResource<RoomCustomizationResponse?> =
        resourceOfRevamp { roomOrderApi.saveAccountInfo(request) }

    override suspend fun getDynamicVouchers(body: DynamicVoucherRequestBody): RevampResource<List<VoucherSeat>?> =
        resourceOfRevamp { roomOrderApi.getDynamicVoucher(body) }

    /**
     * Passes requestInfo.getQueries() to getHistory instead of the request object, so the fields
     * actually sent depend on what getQueries builds.
     */
    override suspend fun getRoomJourney(requestInfo: ReservationRequestInfo): RevampResource<RoomJourney?> =
        resourceOfRevamp { roomOrderApi.getHistory(requestInfo.getQueries()) }
}
