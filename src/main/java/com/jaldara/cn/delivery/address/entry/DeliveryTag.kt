/*
 * Pairs a title with a value and parcels them as two strings. CREATOR reads them back in the same
 * order, so title must stay first on both sides.
 */
package com.jaldara.cn.delivery.address.entry

import android.os.Parcel
import android.os.Parcelable

/**
 * Being a data class, two tags are equal when both title and value are equal, nulls included.
 */
data class DeliveryTag(val title: String?, val value: String?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeliveryTag> {
            override fun createFromParcel(parcel: Parcel): DeliveryTag {
                return DeliveryTag(
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<DeliveryTag?> {
                return arrayOfNulls(size)
            }
        }
    }
}
