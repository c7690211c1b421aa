/*
 * Pairs an optional store with optional unavailable reasons. Each is parceled with an int flag in
 * front, 0 for null and 1 for present, and the nested type's own parcel code then writes or reads
 * its data.
 */
package com.jaldara.cn.delivery.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.delivery.address.entry.DeliveryStoreModel

data class NotExactlySuitableStore(
    @SerializedName("store")
    val store: DeliveryStoreModel?,

    @SerializedName("unavailable_reasons")
    val unavailableReasons: UnavailableReasons?

):Parcelable{
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // For example, a null store with present reasons writes 0, then 1, then the reasons'
            // own fields.
            if (store == null) {
                writeInt(0)
            } else {
                writeInt(1)
                store.writeToParcel(out, flags)
            }

            if (unavailableReasons == null) {
                writeInt(0)
            } else {
                writeInt(1)
                unavailableReasons.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<NotExactlySuitableStore> {
        override fun createFromParcel(parcel: Parcel): NotExactlySuitableStore {

            // Arguments are evaluated in order, so the store flag and its data are read before the
            // reasons flag, matching the write order.
            return NotExactlySuitableStore(
                if (parcel.readInt() == 0) null else DeliveryStoreModel.CREATOR.createFromParcel(parcel),

                if (parcel.readInt() == 0) null else  UnavailableReasons.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<NotExactlySuitableStore?> = arrayOfNulls(size)
    }

}
