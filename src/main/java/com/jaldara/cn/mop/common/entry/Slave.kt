/*
 * Describes one participant with a shopping status, pick time, master flag, avatar and name,
 * parsed by Gson and sent through Parcels. Each nullable Long or Int field gets a presence flag in
 * the parcel, while the strings are written directly.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Slave(
        @SerializedName("shopping_status")
        val shoppingStatus: String?,
        @SerializedName("pick_time1")
        val pickTime: Long?,
        @SerializedName("is_master")
        val isMaster: Int?,
        @SerializedName("avatar")
        val avatar: String?,
        @SerializedName("name")
        val name: String?
) : Parcelable {
    /**
     * Each readInt flag decides whether the next value is read. A null pickTime leaves only its 0
     * flag and no long, so the next int read is the isMaster flag; reads and writes must therefore
     * keep the same field order.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(shoppingStatus)
        if (pickTime == null) parcel.writeInt(0) else {parcel.writeInt(1);parcel.writeLong(pickTime)}
        if (isMaster == null) parcel.writeInt(0) else {parcel.writeInt(1);parcel.writeInt(isMaster)}
        parcel.writeString(avatar)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Slave> {
        override fun createFromParcel(parcel: Parcel): Slave {
            return Slave(parcel)
        }

        override fun newArray(size: Int): Array<Slave?> {
            return arrayOfNulls(size)
        }
    }
}
