/*
 * Wraps a nullable list of Slave entries so it can travel in a Parcel. The list is written as a
 * presence flag, then a size, then each Slave's own parcel data, and CREATOR reads them back in
 * that same order through Slave.CREATOR.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UnfinishedSlavesInfo(
        @SerializedName("slave_list")
        val slaveList: List<Slave>?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null list writes only 0, while an empty list writes 1 then size 0. This keeps null and
        // empty distinct after the round trip.
        if (slaveList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(slaveList.size)
            slaveList.forEach {
                it.writeToParcel(out, flags)
            }
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnfinishedSlavesInfo> = object : Parcelable.Creator<UnfinishedSlavesInfo> {
            override fun createFromParcel(parcel: Parcel) = UnfinishedSlavesInfo(
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // Sizes the list from the stored count and reads exactly that many Slave
                        // entries. For example, flag 1 and size 2 reads two Slaves.
                        parcel.readInt().let { size ->
                            ArrayList<Slave>(size).apply {
                                repeat(size) {
                                    add(Slave.CREATOR.createFromParcel(parcel))
                                }
                            }
                        }
                    }
            )

            override fun newArray(size: Int): Array<UnfinishedSlavesInfo?> = arrayOfNulls(size)
        }
    }
}
