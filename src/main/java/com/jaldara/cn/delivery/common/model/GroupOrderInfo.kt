/*
 * Holds a group order as Gson fills it from the SerializedName keys, and carries it across Android
 * Parcel boundaries. writeToParcel and CREATOR.createFromParcel must walk the fields in the same
 * order. Strings go in as they are. Nullable non-string fields get an int presence flag first. The
 * nested store and slaves entries use their own Parcelable code. cartStatus stays a string and is
 * only turned into a number by isLock and isTimeOut.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.delivery.address.entry.DeliveryStoreModel

data class GroupOrderInfo(
        @SerializedName("id") val id: String?,
        @SerializedName("channel") val channel: String?,
        @SerializedName("cart_status") val cartStatus: String?,
        @SerializedName("group_order_status") val groupOrderStatus: String?,
        @SerializedName("store") val store: DeliveryStoreModel?,
        @SerializedName("delivery") val delivery: String?,
        @SerializedName("is_master") val isMaster: Int?,
        @SerializedName("slaves") val slaves: List<Slave>?,
        @SerializedName("order_id") val orderId: String?,
        @SerializedName("store_selection_enabled") val storeSelectionEnabled: Boolean?
) : Parcelable {

    /**
     * A null cartStatus returns false without parsing. Otherwise the string is parsed with toInt,
     * so "1" and also "01" count as locked.
     */
    fun isLock(): Boolean {
        return cartStatus != null && cartStatus.toInt() == 1
    }

    /**
     * Parses cartStatus the same way as isLock but matches 2, so one status can never report both
     * locked and timed out.
     */
    fun isTimeOut(): Boolean {
        return cartStatus != null && cartStatus.toInt() == 2
    }

    // Nullable values are written with a leading 0/1 presence flag.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(channel)
        out.writeString(cartStatus)
        out.writeString(groupOrderStatus)
        // The 0/1 flag must come before the store body, because createFromParcel reads the flag to
        // decide whether to call DeliveryStoreModel.CREATOR at all.
        if (store == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            store.writeToParcel(out, flags)
        }
        out.writeString(delivery)
        if (isMaster == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(isMaster)
        }
        // A list is written as a flag, then a count, then each Slave in order. Two slaves give 1,
        // 2, slave0, slave1. An empty list gives 1, 0 and reads back as empty, not null.
        if (slaves == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(slaves.size)
            for (slave in slaves) {
                slave.writeToParcel(out, flags)
            }
        }
        out.writeString(orderId)
        if (storeSelectionEnabled == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The Boolean is stored as an int, so a present false is written as 1 then 0 and comes
            // back as false rather than null.
            out.writeInt(if (storeSelectionEnabled) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GroupOrderInfo> {
        override fun createFromParcel(parcel: Parcel): GroupOrderInfo {
            val id = parcel.readString()
            val channel = parcel.readString()
            val cartStatus = parcel.readString()
            val groupOrderStatus = parcel.readString()
            // Reads must match the write order exactly, since a single out-of-place read shifts
            // every later field.
            val store = if (parcel.readInt() == 0) null else DeliveryStoreModel.CREATOR.createFromParcel(parcel)
            val delivery = parcel.readString()
            val isMaster = if (parcel.readInt() == 0) null else parcel.readInt()
            val slaves: ArrayList<Slave>?
            if (parcel.readInt() == 0) {
                slaves = null
            } else {
                val size = parcel.readInt()
                // The loop consumes exactly size Slave records, so orderId is then read from the
                // right position.
                slaves = ArrayList(size)
                for (index in 0 until size) {
                    slaves.add(Slave.CREATOR.createFromParcel(parcel))
                }
            }
            val orderId = parcel.readString()
            // Any nonzero stored int becomes true.
            val storeSelectionEnabled = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            return GroupOrderInfo(id, channel, cartStatus, groupOrderStatus, store, delivery, isMaster, slaves,
                    orderId, storeSelectionEnabled)
        }

        /**
         * Parcelable.Creator needs this for typed arrays, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<GroupOrderInfo?> {
            return arrayOfNulls(size)
        }
    }

}
