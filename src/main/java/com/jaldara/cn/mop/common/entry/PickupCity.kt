/*
 * Stores a city as the strings cityZh and cityEn, and parcels them as two strings in a fixed
 * order.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The class is open, so it can be subclassed. Gson fills cityZh from the key city and cityEn from
 * its own name.
 */
open class PickupCity(
    @SerializedName("city")
    val cityZh: String,
    val cityEn: String
) : Parcelable {
    /**
     * The !! calls throw if either string read back is null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * Writes cityZh first and cityEn second, the order the constructor reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cityZh)
        parcel.writeString(cityEn)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PickupCity> = object : Parcelable.Creator<PickupCity> {
            override fun createFromParcel(parcel: Parcel): PickupCity {
                return PickupCity(parcel)
            }

            override fun newArray(size: Int): Array<PickupCity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
