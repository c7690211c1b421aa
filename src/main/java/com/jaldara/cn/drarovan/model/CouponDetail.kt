/*
 * Holds a coupon's name, icon, count and alert text, carried through Android Parcels. The nullable
 * count is written as a 0 flag for null or a 1 flag followed by the value, and the CREATOR reads
 * the fields back in exactly the write order.
 */
package com.jaldara.cn.drarovan.model

import android.os.Parcel
import android.os.Parcelable

data class CouponDetail(
        val name: String?,
        val icon: String?,
        val count: Int?,
        val alertTitle: String?,
        val alertContent: String?
) : Parcelable {
        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<CouponDetail> = object : Parcelable.Creator<CouponDetail> {
                        override fun createFromParcel(parcel: Parcel): CouponDetail =
                                CouponDetail(
                                        parcel.readString(),
                                        parcel.readString(),
                                        parcel.let {
                                                // Zero marks a null count, so no value int is read
                                                // after it.
                                                if (it.readInt() == 0) {
                                                        null
                                                } else {
                                                        it.readInt()
                                                }
                                        },
                                        parcel.readString(),
                                        parcel.readString()
                                )

                        override fun newArray(size: Int): Array<CouponDetail?> = arrayOfNulls(size)
                }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(name)
                out.writeString(icon)
                count.let {
                        if (it == null) {
                                out.writeInt(0)
                        } else {
                                out.writeInt(1)
                                out.writeInt(it)
                        }
                }
                // The alert strings come after the count fields, matching the read order in
                // createFromParcel.
                out.writeString(alertTitle)
                out.writeString(alertContent)
        }

        /**
         * Formats count as a quantity label: count 3 gives "x3" and count 0 gives "x0", while a
         * null count gives an empty string.
         */
        val quantityText: String
                get() = count?.let { "x$it" } ?: ""
}
