/*
 * Wraps a single nullable Int named "default" and moves it through a Parcel as a 0/1 presence
 * flag, followed by the value only when it is present.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrderNotesCheckbox(
        @SerializedName("default") var default: Int?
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

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // default is a var, so Kotlin cannot smart-cast it and !! reads it as non-null after the
        // check. For example, 3 is written as 1 then 3, and null is written as just 0.
        if (default == null) writeInt(0) else {
            writeInt(1)
            writeInt(default!!)
        }
    }
}
