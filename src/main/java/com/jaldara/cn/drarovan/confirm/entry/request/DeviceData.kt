/*
 * Describes the device and app environment as a Gson-serialized request body, with each property
 * sent under its @SerializedName key, and also makes it Parcelable. All thirteen values are
 * nullable strings and are written and read in declaration order, so the write and read sequences
 * below must stay aligned.
 */
package com.jaldara.cn.drarovan.confirm.entry.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Only userAgent is a var, so it can be replaced after construction while the other fields stay
 * fixed.
 */
data class DeviceData(
        @SerializedName("appVersion")
        val appVersion: String?,
        @SerializedName("language")
        val language: String?,
        @SerializedName("userAgent")
        var userAgent: String?,
        @SerializedName("longitude")
        val longitude: String?,
        @SerializedName("osName")
        val osName: String?,
        @SerializedName("manufacturer")
        val manufacturer: String?,
        @SerializedName("latitude")
        val latitude: String?,
        @SerializedName("osVersion")
        val osVersion: String?,
        @SerializedName("model")
        val model: String?,
        @SerializedName("timezone")
        val timezone: String?,
        @SerializedName("deviceExternalCode")
        val deviceExternalCode: String?,
        @SerializedName("finferprintId")
        val finferprintId: String?,
        @SerializedName("deviceId")
        val deviceId: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Field order here defines the parcel layout; writeString accepts null, so absent values
        // come back as null.
        parcel.writeString(appVersion)
        parcel.writeString(language)
        parcel.writeString(userAgent)
        parcel.writeString(longitude)
        parcel.writeString(osName)
        parcel.writeString(manufacturer)
        parcel.writeString(latitude)
        parcel.writeString(osVersion)
        parcel.writeString(model)
        parcel.writeString(timezone)
        parcel.writeString(deviceExternalCode)
        parcel.writeString(finferprintId)
        parcel.writeString(deviceId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeviceData> {
        override fun createFromParcel(parcel: Parcel): DeviceData {
            // Arguments are positional, so each readString fills the constructor parameter at the
            // same index; swapping the latitude and longitude writes or reads would silently swap
            // their values.
            return DeviceData(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<DeviceData?> {
            return arrayOfNulls(size)
        }
    }
}
