/*
 * Holds an add-on item (SKU, id, name, quantity) that Gson maps from JSON through the serialized
 * names, and passes it between Android components as a Parcelable. Every field is nullable: the
 * strings are written directly, and qty is written as a flag int before its value. The Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DeliveryCalleVioAddExtra(
        @SerializedName("extra_sku")
        val extraSku: String?,
        @SerializedName("id")
        val id: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("qty")
        val qty: Int?
): Parcelable {
    // qty is stored as a presence flag (0 = null, 1 = value follows) and then the value
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(extraSku)
        parcel.writeString(id)
        parcel.writeString(name)
        // The local val enables a smart cast; a null qty writes a single 0, so the reader sees 0
        // and never calls readInt a second time.
        val qty = this.qty
        if (qty == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(qty)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliveryCalleVioAddExtra> {
        override fun createFromParcel(parcel: Parcel): DeliveryCalleVioAddExtra {
            return DeliveryCalleVioAddExtra(parcel)
        }

        override fun newArray(size: Int): Array<DeliveryCalleVioAddExtra?> {
            return arrayOfNulls(size)
        }
    }
}
