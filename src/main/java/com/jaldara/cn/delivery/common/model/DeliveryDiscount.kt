/*
 * Pairs a string key with an optional integer value and makes the pair Parcelable, writing the key
 * first, then a 1/0 flag, followed by the value only when it is present.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable

data class DeliveryDiscount(
    val key: String?,
    val value: Int?
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(key)
        if (value == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(value)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeliveryDiscount> {
            // Mirrors writeToParcel: a pair with key "a" and value 5 is written as "a", 1, 5 and
            // read back in that order.
            override fun createFromParcel(parcel: Parcel) = DeliveryDiscount(
                    key = parcel.readString(),
                    value = if (parcel.readInt() != 0) parcel.readInt() else null
            )

            override fun newArray(size: Int): Array<DeliveryDiscount?> = arrayOfNulls(size)
        }
    }
}
