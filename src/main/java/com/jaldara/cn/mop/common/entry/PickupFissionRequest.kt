/*
 * Request whose fields map to snake_case JSON keys and which can also be passed through an Android
 * Parcel. writeToParcel writes the six fields in declaration order, and createFromParcel reads
 * them back in exactly that order, so changing the order on either side alone scrambles the
 * values.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PickupFissionRequest(
    @SerializedName("order_id")
    val orderId: String,
    @SerializedName("scene")
    val scene: String,
    @SerializedName("nickname")
    val nickname: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("is_group_order")
    val isGroupOrder: Boolean,
    @SerializedName("entry_id")
    val entryId: Int) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(orderId)
            writeString(scene)
            writeString(nickname)
            writeString(type)
            // The Boolean travels as an Int, 1 for true and 0 for false, and the reader treats any
            // nonzero value as true.
            writeInt(if (isGroupOrder) 1 else 0)
            writeInt(entryId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<PickupFissionRequest> {
        override fun createFromParcel(parcel: Parcel): PickupFissionRequest {
            // The non-null asserts hold for parcels made by writeToParcel, because the constructor
            // only accepts non-null strings.
            return parcel.run {
                PickupFissionRequest(
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readInt() != 0,
                    readInt()
                )
            }
        }

        override fun newArray(size: Int): Array<PickupFissionRequest?> {
            return arrayOfNulls(size)
        }
    }
}
