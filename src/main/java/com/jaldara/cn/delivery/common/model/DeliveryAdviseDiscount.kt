/*
 * Holds an optional gap and discount pair and parcels each as a presence flag followed by the
 * value, so either one can round-trip as null.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable

data class DeliveryAdviseDiscount(
        val gap: Int?,
        val discount: Int?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<DeliveryAdviseDiscount> {
                override fun createFromParcel(parcel: Parcel): DeliveryAdviseDiscount =
                    DeliveryAdviseDiscount(
                            if (parcel.readInt() != 0) parcel.readInt() else null,
                            if (parcel.readInt() != 0) parcel.readInt() else null
                    )

                override fun newArray(size: Int): Array<DeliveryAdviseDiscount?> =
                    arrayOfNulls(size)
            }
    }

    /**
     * Write order must match createFromParcel: a null gap with discount 5 writes 0 for the gap,
     * then 1 and 5.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            gap?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            discount?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
        }
    }

    override fun describeContents(): Int = 0
}
