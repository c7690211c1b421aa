/*
 * Wraps one optional old group id for Gson JSON and for Parcelable transfer between Android
 * components. The parcel holds just that one string.
 */
package com.jaldara.cn.drarovan.confirm.entry.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InexpensiveRedeemBatchUpdateGroupInfo(
        @SerializedName("old_group_id") val oldGroupId: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InexpensiveRedeemBatchUpdateGroupInfo> = object : Parcelable.Creator<InexpensiveRedeemBatchUpdateGroupInfo> {
            // readString gives back null when null was written, so a missing id survives the round
            // trip.
            override fun createFromParcel(source: Parcel): InexpensiveRedeemBatchUpdateGroupInfo = InexpensiveRedeemBatchUpdateGroupInfo(
                    source.readString()
            )

            override fun newArray(size: Int): Array<InexpensiveRedeemBatchUpdateGroupInfo?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(oldGroupId)
    }
}
