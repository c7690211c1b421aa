/*
 * Models one selectable value of a spec, with an availability code and a selected flag. It packs
 * both into a Parcel in the order that CREATOR reads them back.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ECommerceProductDetailSpecValue(
        @SerializedName("specCode")
        val specCode: String?,
        @SerializedName("specName")
        val specName: String?,
        @SerializedName("available")
        var available: Int?,
        @SerializedName("selected")
        var selected: Boolean = false
) : Parcelable {
    /**
     * Only an available value of exactly 1 counts, so null or any other number gives false.
     */
    fun isAvailable(): Boolean = available?.equals(1) ?: false

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(specCode)
        parcel.writeString(specName)
        // Written as a 1/0 presence flag and then the value, matching the reader's null check on
        // the first int.
        available?.let {
            parcel.writeInt(1)
            parcel.writeInt(available!!)
        } ?: run {
            parcel.writeInt(0)
        }
        // selected is not nullable, so it takes a single int with no presence flag, and the reader
        // maps any nonzero value to true.
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ECommerceProductDetailSpecValue> {
        override fun createFromParcel(parcel: Parcel): ECommerceProductDetailSpecValue {
            return ECommerceProductDetailSpecValue(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ECommerceProductDetailSpecValue?> {
            return arrayOfNulls(size)
        }
    }
}
