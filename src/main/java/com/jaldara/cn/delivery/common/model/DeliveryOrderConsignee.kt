/*
 * Carries six nullable strings: name, phone, address, street and the two coordinates, which are
 * kept as text rather than numbers. Gson parses them from the matching JSON keys, and they pass
 * through Android Parcels.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DeliveryOrderConsignee(
        @SerializedName("name")
        val name: String?,
        @SerializedName("phone")
        val phone: String?,
        @SerializedName("address")
        val address: String?,
        @SerializedName("street")
        val street: String?,
        @SerializedName("latitude")
        val latitude: String?,
        @SerializedName("longitude")
        val longitude: String?
) : Parcelable {
    /**
     * Writes the six strings in constructor order; Parcel.writeString accepts null, so absent
     * values survive the round trip.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(name)
        writeString(phone)
        writeString(address)
        writeString(street)
        writeString(latitude)
        writeString(longitude)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeliveryOrderConsignee> {
            // Reads the strings back by position, so this order must match writeToParcel exactly
            // or values would land in the wrong properties.
            override fun createFromParcel(parcel: Parcel): DeliveryOrderConsignee = parcel.run {
                DeliveryOrderConsignee(
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString()
                )
            }

            override fun newArray(size: Int): Array<DeliveryOrderConsignee?> = arrayOfNulls(size)
        }
    }
}
