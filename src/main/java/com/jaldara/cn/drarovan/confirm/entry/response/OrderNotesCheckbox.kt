/*
 * Wraps a single nullable int, named default and mapped by Gson, and carries it through a Parcel.
 */
package com.jaldara.cn.drarovan.confirm.entry.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OrderNotesCheckbox(
    @SerializedName("default")
    var default: Int?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderNotesCheckbox> {
            override fun createFromParcel(parcel: Parcel): OrderNotesCheckbox {
                return OrderNotesCheckbox(
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<OrderNotesCheckbox?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val value = default
        // Parcel has no nullable int, so a flag int goes before the value.
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
