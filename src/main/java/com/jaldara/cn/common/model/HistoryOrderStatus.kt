/*
 * Holds one order's status fields parsed from JSON by Gson and lets them pass through a Parcel.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order, and each
 * nullable number or flag is preceded by a presence int.
 */
package com.jaldara.cn.common.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class HistoryOrderStatus(
    @SerializedName("create_time") val createTime: String?,
    @SerializedName("order_status") val orderStatus: Int?,
    @SerializedName("order_status_label") val orderStatusLabel: String?,
    @SerializedName("can_reorder") var canReorder: Boolean?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createTime)
        // This is the presence marker: orderStatus 3 writes 1 then 3, while null writes only 0, so
        // the reader knows whether a value int follows.
        if (orderStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(orderStatus)
        }
        parcel.writeString(orderStatusLabel)
        // The value is copied to a local because a var property cannot be smart-cast; true is
        // stored as 1 and false as 0.
        val canReorder = this.canReorder
        if (canReorder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (canReorder) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HistoryOrderStatus> {
        override fun createFromParcel(parcel: Parcel): HistoryOrderStatus {
            return HistoryOrderStatus(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null)
        }

        override fun newArray(size: Int): Array<HistoryOrderStatus?> {
            return arrayOfNulls(size)
        }
    }
}
