/*
 * Holds a store's id, name and address parsed from JSON by Gson and makes them parcelable. The
 * three strings, each possibly null, are written and read back in the same order.
 */
package com.jaldara.cn.common.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class HistoryOrderStore(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("address") val address: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(address)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HistoryOrderStore> {
        /**
         * Constructor arguments are evaluated left to right, so the reads match the write order of
         * id, name and address.
         */
        override fun createFromParcel(parcel: Parcel): HistoryOrderStore {
            return HistoryOrderStore(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<HistoryOrderStore?> {
            return arrayOfNulls(size)
        }
    }
}
