/*
 * Declares the suspend calls the room feature makes for invitations, order detail and
 * cancellation, package detail, saving a customization, dynamic vouchers and the reservation
 * journey. Each call returns its model wrapped in RevampResource. The request and result types
 * match those of the ReservationOrderApi endpoints, but that interface returns BffResponse
 * instead.
 */
package app.room.repository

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

interface RevampRoomApi {
    suspend fun getInvitation(request: InvitationRequest): RevampResource<Invitation?>

    /**
     * Callers may leave out page, and it then defaults to an empty string.
     */
    suspend fun getRoomOrder(reservationCode: String, page: String = ""): RevampResource<RoomOrder?>

    suspend fun cancelRoomOrder(request: RoomOrderCancelRequest): RevampResource<Unit?>

    suspend fun getRoomPackageDetail(themeCode: String, packageCode: String): RevampResource<PackageDetail?>

    suspend fun saveRoomCustomization(request: RoomCustomizationRequest): RevampResource<RoomCustomizationResponse?>

    /**
     * The voucher list is itself nullable inside the wrapper, so callers must handle a missing
     * list apart from an empty one.
     */
    suspend fun getDynamicVouchers(request: DynamicVoucherRequestBody): RevampResource<List<VoucherSeat>?>

    suspend fun getRoomJourney(request: ReservationRequestInfo): RevampResource<RoomJourney?>

}
