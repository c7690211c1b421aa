/*
 * Groups add-ons under a named, optionally ordered heading and makes the whole group parcelable.
 * Every field may be null, and both directions encode this with leading flags in the same field
 * order.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class PickupAdditionWrapper(
        var code: String?,
        var name: String?,
        var sequence: Int?,
        @SerializedName("extra_list")
        var extraList: List<PickupAddition>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                parcel.readParcelable<PickupAddition>(PickupAdditionWrapper::class.java.classLoader)!!
            }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeInt(if(sequence == null) 0 else 1)
        sequence?.let { parcel.writeInt(it) }
        // An empty list writes 1 then 0, which reads back as an empty list rather than null.
        parcel.writeInt(if(extraList == null) 0 else 1)
        extraList?.let { additions ->
            parcel.writeInt(additions.size)
            additions.forEach { parcel.writeParcelable(it, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PickupAdditionWrapper> {
        override fun createFromParcel(parcel: Parcel): PickupAdditionWrapper {
            return PickupAdditionWrapper(parcel)
        }

        override fun newArray(size: Int): Array<PickupAdditionWrapper?> {
            return arrayOfNulls(size)
        }
    }
}
