/*
 * Wraps one optional product line size that Gson fills in, and passes it through Parcels while
 * keeping null distinct from zero.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Properties(
        @SerializedName("product_line_size")
        val productLineSize: Int?
) : Parcelable {
    // A leading 0 marks a null value, 1 is followed by the value itself
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag goes first so that null and 0 come back different: null writes only 0, while 5
        // writes 1 then 5, and the Parcel constructor reads these back as two ints.
        if (productLineSize == null) parcel.writeInt(0) else {parcel.writeInt(1);parcel.writeInt(productLineSize)}
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Properties> {
        override fun createFromParcel(parcel: Parcel): Properties {
            return Properties(parcel)
        }

        override fun newArray(size: Int): Array<Properties?> {
            return arrayOfNulls(size)
        }
    }
}
