/*
 * Holds one delivery order's summary for a home-screen card. Gson fills it from JSON by the
 * `SerializedName` keys, and the order is passed between Android components as a `Parcelable`
 * through the hand-written `writeToParcel` and the private parcel constructor. Those two must
 * handle fields in the same order. Each nullable nested object goes behind an int flag (1 means
 * present, 0 means null), and the products list goes behind its size. `getRemainingTimeLong`
 * chooses which countdown applies from the order status, and `getCountDownText` formats it as
 * minutes and seconds.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.jaldara.cn.common.model.mop.CardControl

import java.util.Date

data class DeliveryOrderForHomeCard(
    @SerializedName("id") val id: String,
    @SerializedName("status") val status: DeliveryOrderStatus,
    @SerializedName("payment") val payment: DeliveryOrderPayment?,
    @SerializedName("consignee") val consignee: DeliveryOrderConsignee?,
    @SerializedName("card_control") val cardControl: CardControl?,
    @SerializedName("pre_order") var preOrder: PreOrder?,
    @SerializedName("delivery") val delivery: OrderDelivery?,
    @SerializedName("products") val products: MutableList<DeliveryProductInOrder> = mutableListOf(),
    @SerializedName("properties") val properties: OrderProperties?,
    @SerializedName("home_card_status") val homeCardStatus: String? = "",
    @SerializedName("home_card_title") val homeCardTitle: String? = ""
): Parcelable {

    /**
     * Treats the value as seconds and zero-pads minutes and seconds to two digits. Minutes are not
     * capped at 59, so 3725 gives "62:05" (3725 / 60 = 62, 3725 % 60 = 5). Zero or a negative
     * value gives "00:00".
     */
    fun getCountDownText(remainingTimeLong: Long): String {
        if (remainingTimeLong <= 0) return "00:00"

        val minStr = (remainingTimeLong / 60).toInt().let {
            if (it < 10) "0$it" else "$it"
        }
        val secStr = (remainingTimeLong % 60).toInt().let {
            if (it < 10) "0$it" else "$it"
        }
        return "$minStr:$secStr"
    }

    /**
     * Remaining payment time while waiting for payment, remaining delivery time while the order is
     * in progress, or -1 for any other status.
     */
    fun getRemainingTimeLong(): Long {
        // Compares `status.orderStatus` with the codes of `DeliveryOrderData.OrderStatus`. For a
        // timed status with no payment or delivery data the result is 0, not -1, so 0 means "timed
        // but no time left or no data" and -1 means "no timer for this status".
        when (status.orderStatus) {
            DeliveryOrderData.OrderStatus.WAITING_PAYMENT.code -> {
                return payment?.payRestTime?.toLong() ?: 0L
            }
            DeliveryOrderData.OrderStatus.PAYMENT_DONE.code,
            DeliveryOrderData.OrderStatus.STORE_CONFIRMED.code,
            DeliveryOrderData.OrderStatus.DELIVERING.code -> {
                return delivery?.bffRemainingTime?.toLong() ?: 0L
            }
            else -> {
                return -1
            }
        }
    }

    fun isGroupOrder(): Boolean {
        // True only when `isGroupOrder` equals exactly 1. A null `properties` or any other value
        // gives false.
        return properties?.isGroupOrder == 1
    }

    /**
     * A null date gives 0; otherwise the result is epoch milliseconds from `Date.time`.
     */
    fun parseTime(date: Date?): Long {
        return date?.time ?: 0
    }

    /**
     * Reads values in exactly the order `writeToParcel` writes them. A nonzero flag means the
     * nested object follows. `status` has no flag because it is never null. `!!` on the id throws
     * if the parcel holds a null string at that position.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        DeliveryOrderStatus.CREATOR.createFromParcel(parcel),
        parcel.run { if (readInt() != 0) DeliveryOrderPayment.CREATOR.createFromParcel(parcel) else null },
        parcel.run { if (readInt() != 0) DeliveryOrderConsignee.CREATOR.createFromParcel(parcel) else null },
        parcel.run { if (readInt() != 0) CardControl.CREATOR.createFromParcel(parcel) else null },
        parcel.run { if (readInt() != 0) PreOrder.CREATOR.createFromParcel(parcel) else null },
        parcel.run { if (readInt() != 0) OrderDelivery.CREATOR.createFromParcel(parcel) else null },
        parcel.run { mutableListOf<DeliveryProductInOrder>().apply {
            // The range bound calls `readInt` once to get the product count written ahead of the
            // elements. Each element is then read in sequence from the same parcel position.
            for (n in 0 until readInt()) {
                add(DeliveryProductInOrder.CREATOR.createFromParcel(parcel))
            }
        } },
        parcel.run { if (readInt() != 0) OrderProperties.CREATOR.createFromParcel(parcel) else null },
        parcel.readString(),
        parcel.readString()
    ) {

    }

    /**
     * Any field added, removed or reordered here must change the parcel constructor the same way,
     * or every later read goes out of step.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        status.writeToParcel(parcel, flags)
        if (payment != null) {
            parcel.writeInt(1)
            payment.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (consignee != null) {
            parcel.writeInt(1)
            consignee.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (cardControl != null) {
            parcel.writeInt(1)
            cardControl.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        // `preOrder` is a `var`, so Kotlin cannot smart-cast it. The local copy lets the null
        // check and the write use the same object.
        val currentPreOrder = preOrder
        if (currentPreOrder != null) {
            parcel.writeInt(1)
            currentPreOrder.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (delivery != null) {
            parcel.writeInt(1)
            delivery.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        // The size is written before the elements so that the reader knows how many to read back.
        parcel.writeInt(products.size)
        products.forEach {
            it.writeToParcel(parcel, flags)
        }
        if (properties != null) {
            parcel.writeInt(1)
            properties.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        // The strings need no flag because `Parcel.writeString` accepts null and `readString`
        // returns it.
        parcel.writeString(homeCardStatus)
        parcel.writeString(homeCardTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named `CREATOR`, so it is reachable as `DeliveryOrderForHomeCard.CREATOR`,
     * the same way this class reaches its nested objects' creators.
     */
    companion object CREATOR : Parcelable.Creator<DeliveryOrderForHomeCard> {
        override fun createFromParcel(parcel: Parcel): DeliveryOrderForHomeCard {
            return DeliveryOrderForHomeCard(parcel)
        }

        override fun newArray(size: Int): Array<DeliveryOrderForHomeCard?> {
            return arrayOfNulls(size)
        }
    }
}
