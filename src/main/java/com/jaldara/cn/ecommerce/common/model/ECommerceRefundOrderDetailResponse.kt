/*
 * Holds a refund order's detail as Gson fills it from JSON through the @SerializedName keys, and
 * carries it between Android components as a Parcelable. writeToParcel writes every property in
 * declaration order, and the private Parcel constructor, reached through the CREATOR companion,
 * reads them back in exactly that order, so the two must always change together. Small helper
 * methods turn the nullable flags and labels into non-null values for display: a missing flag
 * reads as false and a missing label as an empty string. showRefundValue combines the subtype
 * check with the middle-box block's own decision.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ECommerceRefundOrderDetailResponse(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("createdTime")
    val createdTime: String? = null,
    @SerializedName("orderCode")
    val orderCode: String? = null,
    @SerializedName("orderId")
    val orderId: String? = null,
    @SerializedName("refundCode")
    val refundCode: String? = null,
    @SerializedName("refundOrderDetails")
    val refundOrderDetails: List<ECommerceRefundOrderDetail>? = null,
    @SerializedName("refundStatusDescription")
    val refundStatusDescription: String? = null,
    @SerializedName("refundType")
    val refundType: String? = null,
    @SerializedName("paymentStatus")
    val paymentStatus: String? = null,
    @SerializedName("fulfillmentStatus")
    val fulfillmentStatus: String? = null,
    @SerializedName("frontendStatus")
    val frontendStatus: String? = null,
    @SerializedName("userId")
    val userId: String? = null,
    @SerializedName("showSecondBound")
    val showSecondBound: Boolean? = null,
    @SerializedName("outCancelButton")
    val outCancelButton: String? = null,
    @SerializedName("showOutCancelButton")
    val showOutCancelButton: Boolean? = null,
    @SerializedName("outConfirmButton")
    val outConfirmButton: String? = null,
    @SerializedName("showOutConfirmButton")
    val showOutConfirmButton: Boolean? = null,
    @SerializedName("outInformation")
    val outInformation: String? = null,
    @SerializedName("submitTime")
    val submitTime: String? = null,
    @SerializedName("orderInformation")
    val orderInformation: ECommerceRefundOrderInformation? = null,
    @SerializedName("secondBoundInformation")
    val secondBoundInformation: ECommerceRefundOrderSecondBoundInformation? = null,
    @SerializedName("middleBoxInformation")
    val middleBoxInformation: ECommerceRefundOrderMiddleBoxInformation? = null,
    @SerializedName("logisticsInformation")
    val logisticsInformation: ECommerceRefundOrderLogisticsInformation? = null,
    @SerializedName("receiverInfo")
    val receiverInfo: ECommerceRefundOrderReceiverInformation? = null,
    @SerializedName("showReceiverInfo")
    val showReceiverInfo: Boolean? = null,
    @SerializedName("showLogisticsInfo")
    val showLogisticsInfo: Boolean? = null,
    @SerializedName("totalRefundInfo")
    val totalRefundInfo: String? = null,
    @SerializedName("subtype")
    val subtype: String? = null,
    @SerializedName("orderType")
    var orderType: String?,
    val enableStarOrder:Boolean? = false,
    val returnStarDetailInfo: ReturnStarDetailInfo? = null,
    val showStarBouncedInfo:Boolean? = false,
    val starBouncedInfo: StarBouncedInfo? = null) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            // Elements are read straight through the element CREATOR, with no per-element flag, to
            // match the writer's loop. For example, a two-item list is stored as ints 1 and 2
            // followed by the two element payloads, while a null list is stored as a single 0.
            ECommerceRefundOrderDetail.CREATOR.createFromParcel(parcel)
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ECommerceRefundOrderInformation.CREATOR.createFromParcel(parcel),
        parcel.readParcelable(ECommerceRefundOrderDetailResponse::class.java.classLoader),
        if (parcel.readInt() == 0) null else ECommerceRefundOrderMiddleBoxInformation.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else (ECommerceRefundOrderLogisticsInformation::class.java.getField("CREATOR").get(null) as Parcelable.Creator<ECommerceRefundOrderLogisticsInformation>).createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ECommerceRefundOrderReceiverInformation.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readParcelable(ECommerceRefundOrderDetailResponse::class.java.classLoader),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readParcelable(ECommerceRefundOrderDetailResponse::class.java.classLoader)
    )

    // Returns true for the AFTER_PAID subtype and otherwise defers to the middle box. A missing
    // middle box yields false, because null == true is false.
    fun showRefundValue() = isAfterPaid() || middleBoxInformation?.showRefundValue() == true

    // This is an exact, case-sensitive comparison, and a null subtype gives false.
    fun isAfterPaid() = subtype == "AFTER_PAID"

    // Maps null to "" so a view can set the text without a null check.
    fun outCancelButtonValue() = outCancelButton.orEmpty()

    // These accessors treat a null flag as false and a null label as empty. The forms == true and
    // ?: false give the same result for a Boolean?.
    fun showLogisticsInfoValue() = showLogisticsInfo == true
    fun outInformationValue() = outInformation.orEmpty()
    fun showOutCancelButtonValue() = showOutCancelButton ?: false
    fun showReceiverInfoValue() = showReceiverInfo == true
    fun showOutConfirmButtonValue() = showOutConfirmButton ?: false
    fun outConfirmButtonValue() = outConfirmButton.orEmpty()

    // Returning 0 declares that the parcel holds no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The flags argument is passed unchanged to every nested writer. Any property added here must
    // be read at the same position in the private constructor.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(createdTime)
        parcel.writeString(orderCode)
        parcel.writeString(orderId)
        parcel.writeString(refundCode)
        // A presence int comes first, then the size, then each element's own payload.
        if (refundOrderDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(refundOrderDetails.size)
            for (detail in refundOrderDetails) {
                detail.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(refundStatusDescription)
        parcel.writeString(refundType)
        parcel.writeString(paymentStatus)
        parcel.writeString(fulfillmentStatus)
        parcel.writeString(frontendStatus)
        parcel.writeString(userId)
        // A nullable Boolean takes two ints: null is written as 0, true as 1,1 and false as 1,0.
        // The reader rebuilds the value with readInt() != 0.
        if (showSecondBound == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showSecondBound) 1 else 0)
        }
        parcel.writeString(outCancelButton)
        if (showOutCancelButton == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showOutCancelButton) 1 else 0)
        }
        parcel.writeString(outConfirmButton)
        if (showOutConfirmButton == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showOutConfirmButton) 1 else 0)
        }
        parcel.writeString(outInformation)
        parcel.writeString(submitTime)
        // This is written inline with no class name, so the reader must call that exact type's
        // CREATOR.
        if (orderInformation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            orderInformation.writeToParcel(parcel, flags)
        }
        // writeParcelable records the class name and handles null itself, so no presence flag is
        // written here; the reader uses readParcelable instead.
        parcel.writeParcelable(secondBoundInformation, flags)
        if (middleBoxInformation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            middleBoxInformation.writeToParcel(parcel, flags)
        }
        // This follows the same flag-then-inline layout as orderInformation, and the reader
        // restores it through the class's CREATOR.
        if (logisticsInformation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            logisticsInformation.writeToParcel(parcel, flags)
        }
        if (receiverInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            receiverInfo.writeToParcel(parcel, flags)
        }
        if (showReceiverInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showReceiverInfo) 1 else 0)
        }
        if (showLogisticsInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showLogisticsInfo) 1 else 0)
        }
        // writeString accepts null and readString returns it, so strings need no presence flag.
        parcel.writeString(totalRefundInfo)
        parcel.writeString(subtype)
        // Because orderType is a var, whatever value it holds at write time is the one that gets
        // sent.
        parcel.writeString(orderType)
        if (enableStarOrder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (enableStarOrder) 1 else 0)
        }
        // This uses writeParcelable just like secondBoundInformation, and is matched by
        // readParcelable in the constructor.
        parcel.writeParcelable(returnStarDetailInfo, flags)
        if (showStarBouncedInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showStarBouncedInfo) 1 else 0)
        }
        // This is the final value in the stream. Anything written after it must also be read after
        // the last readParcelable in the constructor.
        parcel.writeParcelable(starBouncedInfo,flags)
    }

    // Naming the companion CREATOR makes Kotlin emit a static CREATOR field on the class, which is
    // where Android looks for it when unparcelling.
    companion object CREATOR : Parcelable.Creator<ECommerceRefundOrderDetailResponse> {
        /**
         * This delegates to the private constructor, which consumes the values in the order
         * writeToParcel wrote them.
         */
        override fun createFromParcel(parcel: Parcel): ECommerceRefundOrderDetailResponse {
            return ECommerceRefundOrderDetailResponse(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<ECommerceRefundOrderDetailResponse?> {
            return arrayOfNulls(size)
        }
    }
}
