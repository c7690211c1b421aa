/*
 * Holds a customer id, first name and last name as nullable strings, mapped from JSON by Gson and
 * moved between Android components as a Parcelable.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DeliveryOrderCustomer(
        @SerializedName("customer_id")
        val customerId: String?,
        @SerializedName("first_name")
        val firstName: String?,
        @SerializedName("last_name")
        val lastName: String?
) : Parcelable {
    /**
     * The three strings are written in the order createFromParcel reads them; reordering either
     * side silently swaps the values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(customerId)
        writeString(firstName)
        writeString(lastName)
    }

    /**
     * Returns 0 because the object holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeliveryOrderCustomer> {
            override fun createFromParcel(parcel: Parcel): DeliveryOrderCustomer = parcel.run {
                DeliveryOrderCustomer(
                        readString(),
                        readString(),
                        readString()
                )
            }

            override fun newArray(size: Int): Array<DeliveryOrderCustomer?> = arrayOfNulls(size)
        }
    }
}
