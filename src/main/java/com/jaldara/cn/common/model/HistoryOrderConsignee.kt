/*
 * Carries a consignee's address and street, filled by Gson from the JSON keys and passed between
 * Android components as a Parcelable.
 */
package com.jaldara.cn.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HistoryOrderConsignee(
        @SerializedName("address")
        val address: String?,
        @SerializedName("street")
        val street: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HistoryOrderConsignee> {
            // Reads the fields in the order writeToParcel writes them, address then street; a null
            // string written there comes back as null.
            override fun createFromParcel(parcel: Parcel): HistoryOrderConsignee {
                return HistoryOrderConsignee(
                        address = parcel.readString(),
                        street = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<HistoryOrderConsignee?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(address)
        out.writeString(street)
    }


}
