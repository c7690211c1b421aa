/*
 * Holds one group entry (id, quantity, name, activity id and an optional previous group id), named
 * for Gson by the snake_case keys and made Parcelable. writeToParcel writes the five fields in
 * declaration order, and CREATOR reads them back in that same order.
 */
package com.jaldara.cn.drarovan.confirm.entry.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InexpensiveRedeemAddGroupInfo(
        @SerializedName("group_id") val groupId: String,
        @SerializedName("group_qty") val groupQty: Int,
        @SerializedName("group_name") val groupName: String,
        @SerializedName("activity_id") val activityId: String,
        @SerializedName("old_group_id") val oldGroupId: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(groupId)
        parcel.writeInt(groupQty)
        parcel.writeString(groupName)
        parcel.writeString(activityId)
        // oldGroupId may be null; writeString accepts null and readString returns it, so this
        // field needs no presence flag.
        parcel.writeString(oldGroupId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InexpensiveRedeemAddGroupInfo> {
        /**
         * Reads in exactly the write order; the !! on the first, third and fourth strings throws
         * if the parcel holds null there.
         */
        override fun createFromParcel(parcel: Parcel): InexpensiveRedeemAddGroupInfo {
            return InexpensiveRedeemAddGroupInfo(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<InexpensiveRedeemAddGroupInfo?> {
            return arrayOfNulls(size)
        }
    }
}
