/*
 * Carries a fission request both as JSON, through the Gson field names, and between Android
 * components as a Parcelable. writeToParcel and CREATOR must handle the six fields in the same
 * order.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DeliveryFissionRequest(@SerializedName("order_id") val orderId: String,
                                  @SerializedName("scene") val scene: String,
                                  @SerializedName("nickname") val nickname: String,
                                  @SerializedName("type") val type: String,
                                  @SerializedName("is_group_order") val isGroupOrder: Boolean,
                                  @SerializedName("entry_id") val entryId: Int) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DeliveryFissionRequest> = object : Parcelable.Creator<DeliveryFissionRequest> {
            // Reads the fields in the exact order writeToParcel wrote them. Each string is
            // asserted non-null, so a parcel holding a null string here throws.
            override fun createFromParcel(source: Parcel): DeliveryFissionRequest = DeliveryFissionRequest(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt() != 0,
                    source.readInt()
            )
            override fun newArray(size: Int): Array<DeliveryFissionRequest?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderId)
        dest.writeString(scene)
        dest.writeString(nickname)
        dest.writeString(type)
        // The flag is written as the int 1 or 0, and reading treats any nonzero int as true.
        dest.writeInt(if (isGroupOrder) 1 else 0)
        dest.writeInt(entryId)
    }
}
