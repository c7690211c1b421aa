/*
 * Carries an extra of an ordered product through an Android Parcel by hand. writeToParcel writes
 * five strings, then qty and price, then the two unit strings; CREATOR.createFromParcel reads back
 * exactly that sequence, because a Parcel has no field names and values are matched only by
 * position.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * An extra (add-on) of a product line of a placed pickup order.
 */
data class PickupAddExtraInOrder(
    @SerializedName("id") var id: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("name_en") var nameEn: String? = null,
    @SerializedName("extra_sku") var extraSku: String? = null,
    @SerializedName("default_image") var defaultImage: String? = null,
    @SerializedName("qty") var qty: Int? = null,
    @SerializedName("price") var price: Int? = null,
    @SerializedName("unit") var unit: String? = null,
    @SerializedName("unit_en") var unitEn: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(nameEn)
        parcel.writeString(extraSku)
        parcel.writeString(defaultImage)
        // Each nullable Int becomes a flag int and, when present, the value: qty 2 with price null
        // writes 1, 2, 0, so a null price takes one int slot, not two.
        qty.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(it) } }
        price.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(it) } }
        parcel.writeString(unit)
        parcel.writeString(unitEn)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PickupAddExtraInOrder> = object : Parcelable.Creator<PickupAddExtraInOrder> {
            override fun createFromParcel(parcel: Parcel): PickupAddExtraInOrder = PickupAddExtraInOrder(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<PickupAddExtraInOrder?> = arrayOfNulls(size)
        }
    }
}
