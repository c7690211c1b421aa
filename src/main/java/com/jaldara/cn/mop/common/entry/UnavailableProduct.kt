/*
 * Holds a product record that Gson fills from snake_case JSON keys and that Android can pass
 * between components as a Parcelable. writeToParcel and CREATOR.createFromParcel must use the same
 * field order and the same null-flag layout, or every later field is read at the wrong position.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UnavailableProduct(
        @SerializedName("name")
        val name: String?,
        @SerializedName("default_image")
        val defaultImage: String?,
        @SerializedName("group_id")
        val groupId: String?,
        @SerializedName("cart_product_id")
        val cartProductId: String?,
        @SerializedName("unavailable_qty")
        val unavailableQty: Int?,
        @SerializedName("update_qty")
        val updateQty: Int?,
        @SerializedName("is_combo_group")
        val isComboGroup: Int?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(defaultImage)
        out.writeString(groupId)
        out.writeString(cartProductId)
        // Each nullable Int is written as a flag: 0 alone for null, or 1 followed by the value.
        // For example, an unavailableQty of 3 writes 1 then 3, so a Parcel int can't be confused
        // with absence.
        if (unavailableQty == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(unavailableQty)
        }

        if (updateQty == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(updateQty)
        }

        // isComboGroup is kept as an Int rather than a Boolean, so whatever number the JSON
        // carries is passed through unchanged.
        if (isComboGroup == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(isComboGroup)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnavailableProduct> = object : Parcelable.Creator<UnavailableProduct> {
            // Strings are read back in write order. Each Int argument first reads its flag and
            // reads a second int only when the flag is nonzero, so a null field takes one int from
            // the Parcel and a present field takes two.
            override fun createFromParcel(parcel: Parcel) = UnavailableProduct(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<UnavailableProduct>(size)
        }
    }
}
