/*
 * Pairs a gap with a discount, both optional Ints, and makes the pair parcelable. The read order
 * and write order must match field for field.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable

data class PickupAdviseDiscount(
        val gap: Int?,
        val discount: Int?
) : Parcelable {
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt()) {
    }

    /**
     * Each value is preceded by a presence flag. A null gap with a discount of 5 writes 0, 1, 5,
     * and the constructor reads the same sequence back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if(gap == null) 0 else 1)
        gap?.let { parcel.writeInt(it) }
        parcel.writeInt(if(discount == null) 0 else 1)
        discount?.let { parcel.writeInt(it) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PickupAdviseDiscount> {
        override fun createFromParcel(parcel: Parcel): PickupAdviseDiscount {
            return PickupAdviseDiscount(parcel)
        }

        override fun newArray(size: Int): Array<PickupAdviseDiscount?> {
            return arrayOfNulls(size)
        }
    }
}
