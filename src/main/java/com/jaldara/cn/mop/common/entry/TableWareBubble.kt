/*
 * Carries a bubble's title and subtitle from JSON and passes them across Android components as a
 * Parcelable, with both strings written and read in the same order.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TableWareBubble(
        @SerializedName("title")
        val title: String?,
        @SerializedName("sub_title")
        val subTitle: String?
) : Parcelable {

        /**
         * Title goes first and subtitle second. The CREATOR below reads them back in that order,
         * and null strings survive the round trip.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(title)
                out.writeString(subTitle)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object {

                @JvmField
                val CREATOR: Parcelable.Creator<TableWareBubble> = object :
                    Parcelable.Creator<TableWareBubble> {
                        // The first string read becomes title and the second becomes subTitle.
                        override fun createFromParcel(parcel: Parcel): TableWareBubble {
                                return TableWareBubble(
                                    parcel.readString(),
                                    parcel.readString()
                                )
                        }

                        override fun newArray(size: Int): Array<TableWareBubble?> {
                                return arrayOfNulls(size)
                        }
                }
        }
}
