/*
 * Holds one selectable add-on with its price and optional ordering, status and default flags, and
 * makes it parcelable. The parcel constructor reads values in the exact order that writeToParcel
 * writes them.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class PickupAddition(
        var id: String = "",
        var code: String = "",
        var name: String = "",
        var price: Int = 0,
        var sequence: Int? = 0,
        var status: Int? = 0,
        @SerializedName("is_default")
        var isDefault: Int? = 0
) : Parcelable {
    /**
     * The three strings are forced non-null, so a parcel holding null in any of them makes this
     * throw NullPointerException.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeInt(price)
        // Each nullable Int is written as a presence flag, followed by the value only when
        // present. Sequence 3 writes 1, 3, while null writes just 0. Price never gets a flag
        // because it cannot be null.
        parcel.writeInt(if(sequence == null) 0 else 1)
        sequence?.let { parcel.writeInt(it) }
        parcel.writeInt(if(status == null) 0 else 1)
        status?.let { parcel.writeInt(it) }
        parcel.writeInt(if(isDefault == null) 0 else 1)
        isDefault?.let { parcel.writeInt(it) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PickupAddition> {
        override fun createFromParcel(parcel: Parcel): PickupAddition {
            return PickupAddition(parcel)
        }

        override fun newArray(size: Int): Array<PickupAddition?> {
            return arrayOfNulls(size)
        }
    }
}
