/*
 * Makes a Time, an optional Hour plus an optional list of Minutes, able to pass through an Android
 * Parcel. writeToParcel puts a 1/0 presence flag before each field, and for the list also its
 * size. The Parcel constructor reads that same sequence in the same order, so the two methods must
 * always change together.
 */
package com.jaldara.cn.drarovan.model

import android.os.Parcel
import android.os.Parcelable

data class Time(val hour: Hour?,
                val minutes: List<Minutes>?) : Parcelable {
    /**
     * Each field's flag is read first, and a zero flag yields null without reading anything more
     * for that field.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt().takeIf { it != 0 }?.let { Hour.CREATOR.createFromParcel(parcel) },
            parcel.readInt().takeIf { it != 0 }?.let {
                // A size of 0 gives the empty range 0..-1, so an empty but non-null list comes
                // back. A size of 2 means two Minutes records follow.
                val size = parcel.readInt()
                val list: MutableList<Minutes> = ArrayList(size)
                for (index in 0..size - 1) {
                    list.add(Minutes.CREATOR.createFromParcel(parcel))
                }
                list
            }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (hour != null) {
            parcel.writeInt(1)
            hour.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }

        if (minutes != null) {
            parcel.writeInt(1)
            parcel.writeInt(minutes.size)

            for (i in minutes) {
                i.writeToParcel(parcel, flags)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Time> {
        override fun createFromParcel(parcel: Parcel): Time {
            return Time(parcel)
        }

        override fun newArray(size: Int): Array<Time?> {
            return arrayOfNulls(size)
        }
    }
}
