/*
 * A price amount with a default flag that can be passed across Android parcels. writeToParcel and
 * CREATOR must write and read the same fields in the same order.
 */
package com.jaldara.cn.giftcard.common.model

import android.os.Parcel
import android.os.Parcelable

data class SvcPrice(val amount: Double, val default: Boolean=false) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(amount)
        // The flag is stored as an int: 1 for true and 0 for false.
        parcel.writeInt(if (default) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SvcPrice> {
            override fun createFromParcel(parcel: Parcel): SvcPrice {
                // Reads the amount first, then the flag. Any nonzero int reads back as true.
                return SvcPrice(
                        parcel.readDouble(),
                        parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<SvcPrice?> {
                return arrayOfNulls(size)
            }
        }
    }
}
