/*
 * Carries one dated group of Time entries with availability flags and text. It is filled from JSON
 * through the Gson field names and also round-trips through an Android Parcel. The Parcel
 * constructor must read values in exactly the order writeToParcel writes them: the title, then the
 * flagged list with its size and each Time, then the date, then two flagged booleans, and last the
 * message. The leading 1/0 markers let a null list or Boolean come back as null.
 */
package com.jaldara.cn.drarovan.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TimeList(
        @SerializedName("time_list_title") val timeListTitle: String?,
        @SerializedName("time_list") val timeList: List<Time>?,
        @SerializedName("date") val date: String?,
        @SerializedName("is_future") val isFuture: Boolean?,
        @SerializedName("is_available") val isAvailable: Boolean?,
        @SerializedName("unavailable_message") val unavailableMessage: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.let {
                // Each Time element reads its own nested Hour and Minutes data, so this size
                // counts Time records, not ints.
                val size = parcel.readInt()
                val list: MutableList<Time> = ArrayList(size)
                for (index in 0..size - 1) {
                    list.add(Time.CREATOR.createFromParcel(parcel))
                }
                list
            },
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
            parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(timeListTitle)

        val list = timeList
        if (list != null) {
            parcel.writeInt(1)
            parcel.writeInt(list.size)

            for (i in list) {
                i.writeToParcel(parcel, flags)
            }
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(date)

        // A non-null false writes 1 and then 0, while null writes a single 0, which the reader
        // maps back to null without reading a second int.
        val future = isFuture
        if (future != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (future) 1 else 0)
        } else {
            parcel.writeInt(0)
        }

        val available = isAvailable
        if (available != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (available) 1 else 0)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(unavailableMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TimeList> {
        override fun createFromParcel(parcel: Parcel): TimeList {
            return TimeList(parcel)
        }

        override fun newArray(size: Int): Array<TimeList?> {
            return arrayOfNulls(size)
        }
    }
}
