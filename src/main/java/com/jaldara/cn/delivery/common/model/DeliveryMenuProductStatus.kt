/*
 * Holds a product's shelf and availability flags plus a display message, built by Gson and passed
 * as a Parcel. Each Int flag is written as a presence int followed by its value, and the string
 * goes last, matching the read order in CREATOR.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable.Creator
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DeliveryMenuProductStatus(
        @SerializedName("out_of_shelf")
        val outOfShelf: Int?,
        @SerializedName("unavailable")
        val unavailable: Int?,
        @SerializedName("bff_unavailable_message")
        val bffUnavailableMessage: String?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // For example outOfShelf = 1 and unavailable = null write 1, 1, 0, then the message;
        // reading mirrors this, so unavailable comes back null.
        if(outOfShelf == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(outOfShelf)
        }
        if(unavailable == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(unavailable)
        }
        out.writeString(bffUnavailableMessage)
    }

    companion object {
        @JvmField
        val CREATOR: Creator<DeliveryMenuProductStatus> = object : Creator<DeliveryMenuProductStatus> {
            override fun createFromParcel(parcel: Parcel): DeliveryMenuProductStatus {
                return DeliveryMenuProductStatus(
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<DeliveryMenuProductStatus?> {
                return arrayOfNulls(size)
            }
        }
    }

}
