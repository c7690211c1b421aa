/*
 * Holds three non-null strings and moves them through an Android Parcel. writeToParcel writes
 * blank_list_note, blank_list_image and no_image_default in that order. createFromParcel reads
 * them back by position, so reordering either side swaps the values.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable

data class ExtraMsg(
    val blank_list_note: String,
    val blank_list_image: String,
    val no_image_default:String
):Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ExtraMsg> {
            override fun createFromParcel(parcel: Parcel): ExtraMsg {
                // Arguments map to constructor parameters by position, matching the write order in
                // writeToParcel.
                return ExtraMsg(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ExtraMsg?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(blank_list_note)
            writeString(blank_list_image)
            writeString(no_image_default)
        }
    }
}
