/*
 * Holds a store's id, name, address and city, its coordinates as strings, and an activity id. Gson
 * fills it from JSON, and it travels between Android components as a Parcelable. Every field is
 * nullable and defaults to null.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ECommerceReceiveInfo(val storeId: String? = null,
                                val storeName: String? = null,
                                val storeAddress: String? = null,
                                val city: String? = null,
                                val cityEn: String? = null,
                                @SerializedName("latitude")
                                val latitude: String? = null,
                                @SerializedName("longitude")
                                val longitude: String? = null,
                                val activityId: String? = null): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The eight writes must match the eight reads in createFromParcel in the same order,
        // because a Parcel stores values by position, not by name. Swapping two lines would
        // quietly put city into storeAddress on the receiving side. A null string is written and
        // read back as null.
        writeString(storeId)
        writeString(storeName)
        writeString(storeAddress)
        writeString(city)
        writeString(cityEn)
        writeString(latitude)
        writeString(longitude)
        writeString(activityId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ECommerceReceiveInfo> = object : Parcelable.Creator<ECommerceReceiveInfo> {
            override fun createFromParcel(source: Parcel): ECommerceReceiveInfo = ECommerceReceiveInfo(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )
            override fun newArray(size: Int): Array<ECommerceReceiveInfo?> = arrayOfNulls(size)
        }
    }
}
