/*
 * Holds a text and three button labels and carries them through an Android Parcel as four strings.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable

data class StarBouncedInfo(
    val text: String? = null,
    val thinkButton: String? = null,
    val confirmButton: String? = null,
    val cancelButton: String? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<StarBouncedInfo> {
        /**
         * Reads text, thinkButton, confirmButton and cancelButton by position, in the order
         * writeToParcel writes them. A null written by writeString comes back as null.
         */
        override fun createFromParcel(parcel: Parcel): StarBouncedInfo {
            return StarBouncedInfo(parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<StarBouncedInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(text)
        out.writeString(thinkButton)
        out.writeString(confirmButton)
        out.writeString(cancelButton)
    }
}
