/*
 * Wraps an optional list of Slave items from the JSON key slave_list and parcels it as a presence
 * flag, then a count, then each element in list order. createFromParcel reverses that and rebuilds
 * the list with Slave.CREATOR, so Slave's own write and read steps must consume the same data.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class UnfinishedSlavesInfo(@SerializedName("slave_list")
                          val slaveList: List<Slave>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            val slaves = slaveList
            if(slaves == null) {
                writeInt(0)
            }else {
                // A null list writes only 0, while an empty list writes 1 then 0, so the reader
                // can tell the two apart.
                writeInt(1)
                writeInt(slaves.size)
                slaves.forEach {
                    it.writeToParcel(out, flags)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR =
                object : Parcelable.Creator<UnfinishedSlavesInfo> {
                    override fun createFromParcel(parcel: Parcel): UnfinishedSlavesInfo {
                        val slaves = if(parcel.readInt() == 0) {
                            null
                        }else {
                            val size = parcel.readInt()
                            // The list is sized up front from the count just read, then filled by
                            // reading that many Slave entries in order.
                            val list = ArrayList<Slave>(size)
                            repeat(size) {
                                list.add(Slave.CREATOR.createFromParcel(parcel))
                            }
                            list
                        }
                        return UnfinishedSlavesInfo(slaves)
                    }

                    override fun newArray(size: Int): Array<UnfinishedSlavesInfo?> {
                        return arrayOfNulls(size)
                    }
                }
    }
}
