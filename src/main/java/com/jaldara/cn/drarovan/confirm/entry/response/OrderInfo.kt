/*
 * Holds an order summary (prices, delivery details, flags and prep times) that Gson maps from JSON
 * through @SerializedName, and that is parcelled for passing between Android components. Each
 * nullable Int or Boolean is written as an int presence flag, followed by its value only when
 * present. Strings go through writeString with no flag. The nested PaymentEstimation and the
 * contains list get the same flag. The Parcel constructor reads in exactly the order writeToParcel
 * writes, so adding, removing or reordering a field means changing both together.
 */
package com.jaldara.cn.drarovan.confirm.entry.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.delivery.common.model.PaymentEstimation

data class OrderInfo(
    @SerializedName("totalOrderPrice") val totalOrderPrice: Int?,
    @SerializedName("canSubmit") val canSubmit: Boolean?,
    @SerializedName("deliveryTime") val deliveryTime: String?,
    @SerializedName("paymentEstimation") val paymentEstimation: PaymentEstimation?,
    @SerializedName("productPrice") val productPrice: Int?,
    @SerializedName("storeId") val storeId: String?,
    @SerializedName("distance") val distance: Int?,
    @SerializedName("deliveryProvider") val deliveryProvider: Int?,
    @SerializedName("contains") val contains: List<Int>?,
    @SerializedName("supportCompensation") val supportCompensation: Int?,
    @SerializedName("paymentPrice") val paymentPrice: Int?,
    @SerializedName("productLineSize") val productLineSize: Int?,
    @SerializedName("isGroupOrder") val isGroupOrder: Boolean?,
    @SerializedName("currentPrepTimeDesc") val currentPrepTimeDesc: String?,
    @SerializedName("currentPrepTime") val currentPrepTime: String?
) : Parcelable {
    /**
     * Kotlin evaluates these arguments left to right, so each flag read happens just before its
     * value: for totalOrderPrice the stream 1, 1500 gives 1500, and 0 gives null and consumes no
     * further int.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else PaymentEstimation.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else arrayListOf<Int>().apply {
            val size = parcel.readInt()
            (0 until size).forEach {
                add(parcel.readInt())
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Every field must be written in the constructor's read order; a missing or extra int shifts
     * every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (totalOrderPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalOrderPrice)
        }

        if (canSubmit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // canSubmit = false is written as 1, 0, so a present false stays distinct from null,
            // which is written as the single int 0.
            parcel.writeInt(if (canSubmit) 1 else 0)
        }
        parcel.writeString(deliveryTime)
        if (paymentEstimation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes its own layout after the flag and must match what
            // PaymentEstimation.CREATOR reads back.
            paymentEstimation.writeToParcel(parcel, flags)
        }
        if (productPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(productPrice)
        }
        parcel.writeString(storeId)

        if (distance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(distance)
        }

        if (deliveryProvider == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(deliveryProvider)
        }


        // A contains list of [1, 3] is written as 1, 2, 1, 3: flag, size, then each element.
        if (contains == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(contains.size)
            contains.forEach {
                parcel.writeInt(it)
            }
        }
        if (supportCompensation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(supportCompensation)
        }
        if (paymentPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(paymentPrice)
        }

        if (productLineSize == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(productLineSize)
        }
        if (isGroupOrder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isGroupOrder) 1 else 0)
        }
        // Both prep-time strings come last and need no flag, since writeString and readString
        // carry null themselves.
        parcel.writeString(currentPrepTimeDesc)
        parcel.writeString(currentPrepTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to unparcel OrderInfo, and newArray supplies typed arrays of
     * nulls for parcelled arrays.
     */
    companion object CREATOR : Parcelable.Creator<OrderInfo> {
        override fun createFromParcel(parcel: Parcel): OrderInfo {
            return OrderInfo(parcel)
        }

        override fun newArray(size: Int): Array<OrderInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Pairs three product kinds with the Int codes 1, 2 and 3, kept in type.
     */
    enum class ContainsProductType(val type: Int) {
        FOOD(1),
        BEVERAGE(2),
        MERCH(3)
    }
}
