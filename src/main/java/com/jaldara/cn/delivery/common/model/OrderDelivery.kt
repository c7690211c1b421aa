/*
 * Holds one order's delivery details, filled from JSON by Gson through the serialized name on each
 * constructor parameter, and lets that object cross Android component boundaries as a Parcelable.
 * writeToParcel flattens the fields in constructor order, and CREATOR.createFromParcel reads them
 * back in the same order to rebuild the object, so the two methods must always change together.
 * Nullable numbers, booleans and nested parcelables carry an int flag ahead of their value, while
 * strings go through writeString and readString directly.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Only status and compensationFlag are var, so they are the only fields that can change after
 * construction; compensationFlag falls back to DeliveryOrderData.CompensationFlag.DEFAULT.code
 * when a Kotlin caller omits that argument.
 */
data class OrderDelivery(@SerializedName("channel") val channel: String?,
                         @SerializedName("discount") val discount: Int?,
                         @SerializedName("price") val price: Int?,
                         @SerializedName("status") var status: Int?,
                         @SerializedName("estimation") val estimation: Int?,
                         @SerializedName("delivery_time") val deliveryTime: String?,
                         @SerializedName("rider_name") val riderName: String?,
                         @SerializedName("rider_phone") val riderPhone: String?,
                         @SerializedName("rider_phone_for_owner") val riderOwnerPhone: String?,
                         @SerializedName("rider_phone_for_others") val riderOthersPhone: RiderOthersPhone?,
                         @SerializedName("support_compensation") val supportCompensation: Int?,
                         @SerializedName("mbp_time") val mbpTime: String?,
                         @SerializedName("actual_compensation_result") val actualCompensationResult: Int?,
                         @SerializedName("compensation_flag") var compensationFlag: Int? = DeliveryOrderData.CompensationFlag.DEFAULT.code,
                         @SerializedName("remaining_time") val bffRemainingTime: Int?,
                         @SerializedName("remaining_time_progress") val bffRemainingTimeProgress: Int?,
                         @SerializedName("estimated_delivery_time") val bffEstimatedDeliveryTime: String?,
                         @SerializedName("estimated_delivery_day") val estimatedDeliveryDay: String?,
                         @SerializedName("compensation_content") val compensationContent: CompensationContent?,
                         @SerializedName("delivery_type") val deliveryType: Int?,
                         @SerializedName("delivery_type_content") val deliveryTypeContent: DeliveryTypeContent?,
                         @SerializedName("is_cold_chain") val isColdChain: Boolean?
) : Parcelable {

    // Compares with the literal 2, so a null deliveryType gives false rather than failing.
    val isFourWheelCarDeliver: Boolean
        get() = deliveryType == 2

    // The sequence written here is the whole parcel format: each field holds a fixed position, and
    // adding, removing or reordering a write without mirroring it in createFromParcel shifts every
    // later read onto the wrong value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(channel)
        // For discount = 15 this writes 1 then 15; for null it writes only 0, so the reader must
        // not consume a second int in that case.
        if (discount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(discount)
        }
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(price)
        }
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // status is a var, so the compiler cannot smart-cast it after the null check and the
            // non-null assertion is needed here; the same holds for compensationFlag further down.
            parcel.writeInt(status!!)
        }
        if (estimation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(estimation)
        }
        // Strings need no presence flag because writeString records a null itself and readString
        // hands it back.
        parcel.writeString(deliveryTime)
        parcel.writeString(riderName)
        parcel.writeString(riderPhone)
        parcel.writeString(riderOwnerPhone)
        // Nested objects are written inline by their own writeToParcel, so their layout sits in
        // the middle of this one and must be read back by their CREATOR at exactly the same point.
        if (riderOthersPhone == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            riderOthersPhone.writeToParcel(parcel, flags)
        }
        if (supportCompensation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(supportCompensation)
        }
        parcel.writeString(mbpTime)
        if (actualCompensationResult == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(actualCompensationResult)
        }
        if (compensationFlag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(compensationFlag!!)
        }
        if (bffRemainingTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bffRemainingTime)
        }
        if (bffRemainingTimeProgress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bffRemainingTimeProgress)
        }
        parcel.writeString(bffEstimatedDeliveryTime)
        parcel.writeString(estimatedDeliveryDay)
        if (compensationContent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            compensationContent.writeToParcel(parcel, flags)
        }
        if (deliveryType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(deliveryType)
        }
        if (deliveryTypeContent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            deliveryTypeContent.writeToParcel(parcel, flags)
        }
        // The boolean takes two ints: true writes 1 then 1, false writes 1 then 0, and null writes
        // a single 0.
        if (isColdChain == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt((if (isColdChain) 1 else 0))
        }
    }

    // Returns 0, so no special content bits are reported for this object.
    override fun describeContents(): Int {
        return 0
    }

    // Named CREATOR so that the Parcelable machinery finds it as the class's static creator field.
    companion object CREATOR : Parcelable.Creator<OrderDelivery> {
        // Each nullable value is preceded by a presence flag (0 = null)
        override fun createFromParcel(parcel: Parcel): OrderDelivery {
            // Constructor arguments are positional and evaluated left to right, which keeps each
            // read aligned with its matching write. Each lambda parameter holds the presence flag,
            // not the field value: 0 yields null, anything else triggers the read of the value, so
            // flag 1 followed by 15 rebuilds discount = 15. For isColdChain the second int is
            // compared with 0, turning 1 into true and 0 into false.
            return OrderDelivery(
                    parcel.readString(),
                    parcel.readInt().let { discount ->
                        if (discount == 0) null else parcel.readInt()
                    },
                    parcel.readInt().let { price ->
                        if (price == 0) null else parcel.readInt()
                    },
                    parcel.readInt().let { status ->
                        if (status == 0) null else parcel.readInt()
                    },
                    parcel.readInt().let { estimation ->
                        if (estimation == 0) null else parcel.readInt()
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let { riderOthersPhone ->
                        if (riderOthersPhone == 0) null else RiderOthersPhone.CREATOR.createFromParcel(parcel)
                    },
                    parcel.readInt().let { supportCompensation ->
                        if (supportCompensation == 0) null else parcel.readInt()
                    },
                    parcel.readString(),
                    parcel.readInt().let { actualCompensationResult ->
                        if (actualCompensationResult == 0) null else parcel.readInt()
                    },
                    parcel.readInt().let { compensationFlag ->
                        if (compensationFlag == 0) null else parcel.readInt()
                    },
                    parcel.readInt().let { bffRemainingTime ->
                        if (bffRemainingTime == 0) null else parcel.readInt()
                    },
                    parcel.readInt().let { bffRemainingTimeProgress ->
                        if (bffRemainingTimeProgress == 0) null else parcel.readInt()
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let { compensationContent ->
                        if (compensationContent == 0) null else CompensationContent.CREATOR.createFromParcel(parcel)
                    },
                    parcel.readInt().let { deliveryType ->
                        if (deliveryType == 0) null else parcel.readInt()
                    },
                    parcel.readInt().let { deliveryTypeContent ->
                        if (deliveryTypeContent == 0) null else DeliveryTypeContent.CREATOR.createFromParcel(parcel)
                    },
                    parcel.readInt().let { isColdChain ->
                        if (isColdChain == 0) null else parcel.readInt() != 0
                    }
            )
        }

        /**
         * Gives the framework an array of the requested size with every slot null, for it to fill.
         */
        override fun newArray(size: Int): Array<OrderDelivery?> {
            return arrayOfNulls(size)
        }
    }
}
