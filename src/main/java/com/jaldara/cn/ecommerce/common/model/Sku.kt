/*
 * Holds a SKU id, an optional quantity, customization fields and an activity id, and flattens them
 * into an Android Parcel and back. writeToParcel and createFromParcel must handle the five fields
 * in the same order, since a Parcel is read by position.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable

data class Sku(

    val menuSkuId: String? = null,
    val qty: Int? = null,
    val customizedId: String? = null,
    val customPreviewUrl: String? = null,
    var activityId: String? = null //商品活动id
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Sku> {
        override fun createFromParcel(parcel: Parcel): Sku {
            // qty is preceded by a presence flag: 0 means null
            return Sku(
                parcel.readString(),
                if ((parcel.readInt()) != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Sku?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(menuSkuId)
        // A qty of 3 writes 1 then 3, while a null qty writes only 0, so the reader consumes one
        // or two ints to match.
        qty?.let {
            out.writeInt(1)
            out.writeInt(qty)
        } ?: out.writeInt(0)
        out.writeString(customizedId)
        out.writeString(customPreviewUrl)
        out.writeString(activityId)
    }


}
