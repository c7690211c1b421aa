/*
 * Maps one pickup-product extra between its JSON keys, an Android parcel and the AddExtra model.
 * writeToParcel and the Parcel constructor keep one field order, and convertToAddExtraModel copies
 * the four fields by name.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.model.AddExtra

/**
 * One extra (syrup, shot ...) added to a pickup product; written inline into the product's parcel.
 */
data class PickupAddExtra(
        @SerializedName("id")
        val id: String?,
        @SerializedName("extra_sku")
        val extraSku: String?,
        @SerializedName("qty")
        val qty: Int?,
        @SerializedName("name")
        val name: String? = null
) : Parcelable {

    // Reads id, extraSku, a 0/1 flag with qty, then name, as writeToParcel writes them.
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(extraSku)
        // A nullable Int has no direct parcel form, so a 0 marks null and a 1 comes before the
        // value. qty = 3 writes 1 then 3; qty = null writes only 0.
        if (qty == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(qty)
        }
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    fun convertToAddExtraModel(): AddExtra = AddExtra(id = id, name = name, extraSku = extraSku, qty = qty)

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable lookup
     * needs.
     */
    companion object CREATOR : Parcelable.Creator<PickupAddExtra> {
        override fun createFromParcel(parcel: Parcel): PickupAddExtra = PickupAddExtra(parcel)

        override fun newArray(size: Int): Array<PickupAddExtra?> = arrayOfNulls(size)
    }
}
