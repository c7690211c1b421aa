/*
 * Describes a control by type, content and an optional primary flag, and flattens it to a Parcel
 * with a presence marker so that a null flag survives the round trip.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcel
import android.os.Parcelable

data class Control(val type: String?, val content: String?, val primary: Boolean?) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 }
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(content)
        // The else block runs its writeInt(1) before the outer call writes its result, so a
        // present flag goes out as 1 and then 1 or 0 (false gives 1, 0), while null goes out as a
        // single 0.
        parcel.writeInt(if (primary == null) 0 else {
            parcel.writeInt(1)
            if (primary!!) 1 else 0
        })
    }

    companion object {
        const val INVOICE: String = "INVOICE"
        const val BILL: String = "BILL"
        const val CANCEL: String = "CANCEL"

        @JvmField
        val CREATOR = object : Parcelable.Creator<Control> {
            override fun createFromParcel(parcel: Parcel) = Control(parcel)

            override fun newArray(size: Int): Array<Control?> = arrayOfNulls(size)
        }
    }
}
