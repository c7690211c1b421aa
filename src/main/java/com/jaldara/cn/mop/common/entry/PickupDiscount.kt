/*
 * Pairs a string key with an optional Int amount and passes it between Android components as a
 * Parcelable. The key is written first, then the flagged value, and createFromParcel reads them
 * back in that same order.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable

data class PickupDiscount(
        val key: String?,
        val value: Int?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 marks a missing value; otherwise a 1 is written before the value itself.
        parcel.writeString(key); parcel.writeInt(if (value == null) 0 else {
            parcel.writeInt(1)
            value
        })
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<com.jaldara.cn.mop.common.entry.PickupDiscount> = object : Parcelable.Creator<com.jaldara.cn.mop.common.entry.PickupDiscount> {
            override fun createFromParcel(parcel: Parcel): com.jaldara.cn.mop.common.entry.PickupDiscount {
                return PickupDiscount(
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt()
                        )
            }

            override fun newArray(size: Int): Array<com.jaldara.cn.mop.common.entry.PickupDiscount?> {
                return arrayOfNulls(size)
            }
        }
    }
}
