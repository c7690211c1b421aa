/*
 * Groups a label and title with a list of Fee entries, read from JSON by Gson and sent through
 * Parcels. The list is written as a presence flag, a count, then each Fee in Fee's own field
 * order. The private constructor reads it back in exactly that sequence.
 */
package com.jaldara.cn.drarovan.cart.entry.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FeeInfo (
        @SerializedName("label")
        val label: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName( "fee")
        val fee : List<Fee>?
): Parcelable {
        // The list is stored as a presence flag, its size, then each element
        private constructor(parcel: Parcel) : this(
                label = parcel.readString(),
                title = parcel.readString(),
                fee = if (parcel.readInt() == 0) {
                        null
                } else {
                        // An empty list writes 1 then 0, so it reads back as an empty list, not
                        // null.
                        val size = parcel.readInt()
                        val list = ArrayList<Fee>(size)
                        for (index in 0 until size) {
                                list.add(Fee.CREATOR.createFromParcel(parcel))
                        }
                        list
                }) {
        }

        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(label)
                out.writeString(title)
                if (fee == null) {
                        out.writeInt(0)
                } else {
                        out.writeInt(1)
                        out.writeInt(fee.size)
                        for (elem in fee) {
                                // Elements are written without a class name, so the reader must
                                // rebuild them with Fee.CREATOR. Two fees give 1, 2 and then two
                                // Fee records.
                                elem.writeToParcel(out, flags)
                        }
                }
        }

        companion object CREATOR : Parcelable.Creator<FeeInfo> {
                override fun createFromParcel(parcel: Parcel): FeeInfo {
                        return FeeInfo(parcel)
                }

                override fun newArray(size: Int): Array<FeeInfo?> {
                        return arrayOfNulls(size)
                }
        }
}
