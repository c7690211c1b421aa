/*
 * Holds a payment estimation's title and time strings, read from JSON. It writes both to a Parcel
 * in that order, and createFromParcel reads them back by position.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DeliveryPaymentEstimation(
    @SerializedName("title")
    val title: String?,
    @SerializedName("time")
    val time: String?
) : Parcelable {
    /**
     * Either string may be null, and Parcel string writes and reads carry null through unchanged.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(time)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliveryPaymentEstimation> {
        override fun createFromParcel(parcel: Parcel): DeliveryPaymentEstimation {
            return DeliveryPaymentEstimation(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DeliveryPaymentEstimation?> {
            return arrayOfNulls(size)
        }
    }
}
