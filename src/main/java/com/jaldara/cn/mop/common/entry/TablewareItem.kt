/*
 * Describes one tableware option with text, price, image and value, all kept as strings as they
 * arrive from JSON. It is parcelled as four strings in a fixed order that writeToParcel and
 * CREATOR must share.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TablewareItem(
        @SerializedName("text")
        val text: String?,
        @SerializedName("price")
        val price: String?,
        @SerializedName("image")
        val image: String?,
        @SerializedName("value")
        val value: String?
) : Parcelable {
        override fun describeContents(): Int {
                return 0
        }

        /**
         * The order text, price, image, value must match the reads in createFromParcel. Any null
         * field is passed through as a null string.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
                with(out) {
                        writeString(text)
                        writeString(price)
                        writeString(image)
                        writeString(value)
                }
        }

        companion object {

                @JvmField
                val CREATOR: Parcelable.Creator<TablewareItem> = object :
                    Parcelable.Creator<TablewareItem> {
                        // The four strings are read positionally into the constructor in the same
                        // order they were written.
                        override fun createFromParcel(parcel: Parcel) = TablewareItem(
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString()
                        )

                        override fun newArray(size: Int): Array<TablewareItem?> = arrayOfNulls(size)

                }

        }
}
