/*
 * Carries an activity's id, name and text, filled from JSON by Gson and passed between Android
 * components as a Parcelable.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ECommerceProductActivity(
    @SerializedName("activityId") val activityId: String? = null,
    @SerializedName("activityName") val activityName: String? = null,
    @SerializedName("activityText") val activityText: String? = null
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Writes the three strings in a fixed order that createFromParcel reads back, and writeString
     * accepts null, so null fields survive the round trip.
     */
    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(activityId)
        out.writeString(activityName)
        out.writeString(activityText)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ECommerceProductActivity> {
            // Reads in the same order as writeToParcel; reordering either side would swap fields.
            override fun createFromParcel(parcel: Parcel) =
                ECommerceProductActivity(parcel.readString(), parcel.readString(), parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<ECommerceProductActivity?>(size)
        }
    }
}
