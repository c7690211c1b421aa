/*
 * Holds a store summary mapped from JSON keys through Gson and carried in Parcels. writeToParcel
 * and CREATOR write and read id, name, address, status and city in that fixed order. status, the
 * only nullable Int, is written as 1 followed by its value when present, or as a lone 0 when null.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DeliveryOrderStore(@SerializedName("id")
                              val id: String?,
                              @SerializedName("name")
                              val name: String?,
                              @SerializedName("address")
                              val address: String?,
                              @SerializedName("status")
                              val status: Int?,
                              @SerializedName("city")
                              val city: String?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(address)
        // Without the flag, a null status could not be told apart from a real value on read.
        status?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        dest.writeString(city)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryOrderStore> = object : Parcelable.Creator<DeliveryOrderStore> {
            // Reads the status flag first; a 0 yields null and skips the value read, which keeps
            // city at the right position.
            override fun createFromParcel(source: Parcel): DeliveryOrderStore {
                return DeliveryOrderStore(
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        if (source.readInt() == 0) null else source.readInt(),
                        source.readString()
                )
            }

            override fun newArray(size: Int): Array<DeliveryOrderStore?> {
                return arrayOfNulls(size)
            }
        }
    }
}
