/*
 * Describes a group order parsed by Gson, including its pickup store and a list of Slave entries,
 * and lets it cross Android components as a Parcelable. isLock and isTimeOut read cartStatus as a
 * numeric code. writeToParcel and createFromParcel walk the fields in the same order, and the
 * nullable int and the list are each preceded by a 0/1 presence flag.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.mop.store.entry.PickupStoreModel

data class GroupOrderInfo(@SerializedName("id")val id:String?,
                         @SerializedName("channel")val channel: String?,
                         @SerializedName("cart_status")val cartStatus: String?,
                         @SerializedName("group_order_status")val groupOrderStatus: String?,
                         @SerializedName("store_id")val storeId: String?,
                         @SerializedName("store")val store: PickupStoreModel?,
                         @SerializedName("is_master")val isMaster: Int?,
                         @SerializedName("slaves")val slaves:List<Slave>?,
                         @SerializedName("order_id")val orderId:String?):Parcelable {

    /**
     * True only when cartStatus parses to 1; null or empty gives false, and a non-numeric string
     * makes toInt throw NumberFormatException.
     */
    fun isLock():Boolean{
        cartStatus?.let {
            if (it.isNotEmpty() && it.toInt() == 1) return true
        }
        return false
    }

    /**
     * Same parse as isLock, matching code 2.
     */
    fun isTimeOut():Boolean{
        cartStatus?.let {
            if (it.isNotEmpty() && it.toInt() == 2) return true
        }
        return false
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(id)
        out.writeString(channel)
        out.writeString(cartStatus)
        out.writeString(groupOrderStatus)
        out.writeString(storeId)
        // store is nested through its own Parcelable implementation, which is why the reader
        // passes a class loader to readParcelable.
        out.writeParcelable(store,i)
        if (isMaster == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(isMaster)
        }
        // Null slaves write flag 0; otherwise flag 1, the size, then each Slave in order, e.g. two
        // slaves give 1, 2, slave0, slave1.
        if (slaves == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(slaves.size)
            slaves.forEach {
                it.writeToParcel(out, i)
            }
        }
        out.writeString(orderId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupOrderInfo> = object : Parcelable.Creator<GroupOrderInfo> {

            override fun createFromParcel(parcel: Parcel): GroupOrderInfo {
                return GroupOrderInfo(parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readParcelable(GroupOrderInfo::class.java.classLoader),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else ArrayList<Slave>().apply {
                            // Reads the size n and calls Slave.CREATOR n times; for n = 0 the
                            // range 1..0 is empty, giving an empty list rather than null.
                            this.addAll(0, (1..parcel.readInt()).map { Slave.CREATOR.createFromParcel(parcel) })
                        },
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<GroupOrderInfo?> {
                return arrayOfNulls(size)

            }
        }
    }
}
