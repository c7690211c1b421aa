/*
 * Holds a type, a number kept as a string and a description, all nullable, and round-trips them
 * through a Parcel as three strings.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcel
import android.os.Parcelable

data class ObtainedStar(
        val type: String?,
        val number: String?,
        val description: String?) : Parcelable {

    companion object {

        @JvmField
        val CREATOR:Parcelable.Creator<ObtainedStar> = object: Parcelable.Creator<ObtainedStar> {

            // Order must match writeToParcel: type, number, description; a null number stays null
            // rather than becoming zero.
            override fun createFromParcel(parcel: Parcel): ObtainedStar {
                return ObtainedStar(parcel.readString(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<ObtainedStar?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(type)
            writeString(number)
            writeString(description)
        }
    }
}
