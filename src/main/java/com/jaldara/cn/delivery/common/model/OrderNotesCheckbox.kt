/*
 * Wraps the single nullable default value of the checkbox JSON object. It is parcelled as a 0/1
 * presence marker, followed by the value when it is present.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrderNotesCheckbox(

    @SerializedName("default")
    var default: Int?

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // default is a var, so it is copied to a local; that lets the null check smart-cast it to
        // Int before writeInt.
        val default = default
        if (default == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(default)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<OrderNotesCheckbox> = object : Parcelable.Creator<OrderNotesCheckbox> {
            override fun createFromParcel(parcel: Parcel): OrderNotesCheckbox {
                return OrderNotesCheckbox(
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    }
                )
            }

            override fun newArray(size: Int): Array<OrderNotesCheckbox?> {
                return arrayOfNulls(size)
            }
        }
    }
}
