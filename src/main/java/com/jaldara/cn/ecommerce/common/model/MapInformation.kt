/*
 * Carries origin and destination coordinates as strings, plus arrival time, package name and image
 * URL, and lets them pass between Android components as a Parcelable.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MapInformation(

    //mapCoordinates
    @SerializedName("originLongitude") val originLongitude: String? =null,
    @SerializedName("originDimension") val originDimension: String? = null,
    @SerializedName("desLongitude") val desLongitude: String?= null,
    @SerializedName("desDimension") val desDimension: String? = null,

    @SerializedName("arrivalTime") val arrivalTime: String? = null,
    @SerializedName("packageName") val packageName: String? = null,
    @SerializedName("imgUrl") val imgUrl: String? = null

    ) : Parcelable {

    /**
     * Writes the seven strings in declaration order; createFromParcel reads them back in that same
     * order, so adding or moving a field means changing both sides together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(originLongitude)
        parcel.writeString(originDimension)
        parcel.writeString(desLongitude)
        parcel.writeString(desDimension)
        parcel.writeString(arrivalTime)
        parcel.writeString(packageName)
        parcel.writeString(imgUrl)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MapInformation> {
        /**
         * Reads the strings back by position into the constructor, so a null written by
         * writeString comes back as null.
         */
        override fun createFromParcel(parcel: Parcel): MapInformation {
            return MapInformation(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MapInformation?> {
            return arrayOfNulls(size)
        }
    }
}
