/*
 * Models one reservation order as a Parcelable data class, so a whole order can be passed between
 * Android components, and adds checks that turn its status, type and pay codes into yes-or-no
 * answers. Each check compares a nullable field with a constant from an enum such as OrderStatus,
 * PayModel, PriceType or ThemeType, so a missing field yields false. Several checks build on
 * others: isShowRMBType joins isRMBPayType and isCipFreeType, and shouldHighlightOrderStatus
 * branches on isRoomReservation. A top-level function builds the customer service deep link for
 * the cip or room scenario.
 */
package com.jaldara.cn.home.room.data.models

import android.os.Parcelable
import app.util2.intOrZero
import app.util2.isNotEmptyCollection
import com.jaldara.cn.home.room.reservation.confirmation.CancelRule
import com.jaldara.cn.home.room.theme.ThemeType
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class RoomOrder(
  val themeGroupCode: String?,
  val themeGroupName: String?,
  val reservationCode: String? = "",
  val status: Int?,
  val statusName: String?,
  val statusInfo: StatusInfo?,
  val payment: String? = "",
  val remake: String? = "",
  val depositFee: String? = "",
  val registrationTime: String? = "",
  val activityCode: String? = "",
  val eventBeginTime: String? = "",
  val eventEndTime: String? = "",
  val packageCode: String? = "",
  val packageName: String? = "",
  val packDescInfo: String? = "",
  val skuListDetail: String? = "",
  val packServiceDesc: String?,
  val storeNo: String? = "",
  val storeName: String? = "",
  val storeAddress: String? = "",
  val amounts: List<Amount>? = emptyList(),
  val humanTickets: List<HumanTicket>? = emptyList(),
  val createTime: String?,
  val socialFlag: Boolean? = false,
  val updateAllow: Int?,
  val beforeRefundTime: String?,
  val siteName: String?,
  val voucher: Voucher?,
  val payModel: Int?,
  val payTimeout: Int?,
  val rewardStarNum: String?,
  val rewardStarType: Int?,
  val longitude: String?,
  val latitude: String?,
  val themeName: String?,
  val themeCode: String?,
  val storeTel: String?,
  val siteId: String?,
  val siteType: String?,
  val userName: String?,
  val telNum: String?,
  val termsUrl: String?,
  val buttons: OrderButton?,
  val totalAmount: String?,
  val totalPersonNum: Int?,
  val appCode: String?,
  val invitation: Invitation?,
  val cancellation: Cancellation?,
  val invoice: Invoice?,
  val totalOnlineFeeOriginal: Int?,
  val modifiable: Boolean? = false,
  val lockForClean: String?,
  val invoiceOrderCodes: List<InvoiceOrderCode>,
  val saBase: Map<String, @RawValue Any>?,
  val saExpo: Map<String, @RawValue Any>?,
  val saEvent: Map<String, @RawValue Any>?,
  val reservationType: Int?,
  val voucherSeat: List<VoucherSeat>?,
  val posterBackgroundPicture: String?,
  val allowCancelOrder: Boolean?,
  val priceType: Int?,
  val reReserveUrl: String?,
  val activityType: Int?,
  val rules: List<CancelRule>?,
  val inviteFlag: Int?,
  val sharedType: Int?,
  val shareLink: String?,
  val storeBanner: String?,
  val refreshInterval: Int? = 30,
  val totalAmountOriginal: Double?,
  val showRewardStarDescription: Boolean? = false
) : Parcelable {

  // An order counts as cancelled after either a refund or a payment timeout. A null status matches
  // neither.
  fun isCancelled(): Boolean {
    return this.status == OrderStatus.CANCELED_REFUNDED.status ||
        this.status == OrderStatus.CANCELED_PAYMENT_TIMEOUT.status
  }

  // A re-reserve action is offered only when reReserveUrl is neither null nor empty.
  fun isReservationAgain(): Boolean {
    return !this.reReserveUrl.isNullOrEmpty()
  }

  fun isCipActivity(): Boolean {
    return this.activityType != null && this.activityType == ActivityType.CIP.value
  }

  // True only when the activity is CIP and priceType is FREE, so a free non-CIP order gives false.
  fun isCipFreeType():Boolean{
    return isCipActivity() && this.priceType != null && this.priceType == PriceType.FREE.value
  }

  fun isRMBPayType():Boolean{
    return this.priceType != null && this.priceType == PriceType.RMB.value
  }

  // RMB display covers paid RMB orders and also free CIP orders.
  fun isShowRMBType():Boolean{
    return isRMBPayType() || isCipFreeType()
  }

  fun isRoomReservation(): Boolean {
    return this.reservationType != null && this.reservationType == ThemeType.ROOM_RESERVATION.type
  }

  // Progress shows only for room reservations: always under prepayment, and under full payment
  // only when amounts holds two or more entries. A full-payment order with one amount gives false.
  fun isShowPaymentProgress(): Boolean {
    return (isRoomReservation() && this.payModel != null && this.payModel == PayModel.PREPAYMENT.model) || (
        isRoomReservation() && this.payModel != null && this.payModel == PayModel.FULL.model && this.amounts?.size.intOrZero() > 1)
  }

  fun isShowCancelRules(): Boolean {
    return !this.rules.isNullOrEmpty()
  }

  // Two status codes count as unpaid, NOT_PAY_BUSINESS_A and NOT_PAY_BUSINESS_B.
  fun isUnpaid(): Boolean {
    return this.status == OrderStatus.NOT_PAY_BUSINESS_A.status ||
        this.status == OrderStatus.NOT_PAY_BUSINESS_B.status
  }

  // Falls back to themeName when the group name is null or empty, so the title can still be null.
  fun getTitle(): String? {
    return if (this.themeGroupName.isNullOrEmpty()) {
      this.themeName
    } else {
      this.themeGroupName
    }
  }

  fun isWaitingForParticipate(): Boolean {
    return this.status == OrderStatus.WAITING_FOR_PARTICIPATE.status
  }

  // Room reservations highlight on waiting status alone. Other types also need at least one
  // voucher seat whose status is APPLIED or CANCELLED.
  fun shouldHighlightOrderStatus(): Boolean {
    return if (isRoomReservation()) {
      isWaitingForParticipate()
    } else {
      isWaitingForParticipate() && this.voucherSeat?.filter {
        it.status == VoucherStatus.APPLIED.status ||
            it.status == VoucherStatus.CANCELLED.status
      }.isNotEmptyCollection()
    }
  }
}

/**
 * The scenario parameter is cip when isCip is true and room otherwise.
 */
fun getCustomerServiceLink(isCip: Boolean) =
    "sbuxcn://mod-ccc-online?scenario=${if (isCip) "cip" else "room"}"
