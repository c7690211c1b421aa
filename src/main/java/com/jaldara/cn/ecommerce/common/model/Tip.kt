/*
 * Parcelable holder for two optional text messages, both defaulting to null; writeToParcel and the
 * CREATOR must keep the same field order.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable

data class Tip(val insufficientLevel: String? = null, val insufficientStars: String? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(insufficientLevel)
        parcel.writeString(insufficientStars)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Tip> {
            override fun createFromParcel(parcel: Parcel): Tip {
                // Argument order must mirror writeToParcel, with insufficientLevel first, or the
                // two messages swap after unparcelling.
                return Tip(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<Tip?> {
                return arrayOfNulls(size)
            }
        }
    }
}
