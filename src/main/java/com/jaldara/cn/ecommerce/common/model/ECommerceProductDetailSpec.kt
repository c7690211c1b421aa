/*
 * Models one product spec (code, name, type and its list of values) that Gson fills from JSON and
 * that Android passes between components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must walk the fields in the same order. Each nullable value goes out as
 * a 1/0 presence flag followed by its data. The value list nests each
 * ECommerceProductDetailSpecValue's own parcel record.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ECommerceProductDetailSpec(
        @SerializedName("specCode")
        val specCode: String?,
        @SerializedName("specName")
        val specName: String?,
        @SerializedName("specType")
        val specType: Int?,
        @SerializedName("specValueList")
        val specValueList: List<ECommerceProductDetailSpecValue>?
) : Parcelable {

    /**
     * Falls back to 2 when specType is null, and otherwise returns the stored value unchanged.
     */
    fun specTypeOrDefault() = this.specType ?: 2

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(specCode)
        parcel.writeString(specName)
        // A specType of 5 writes 1 then 5, while null writes only 0, which the reader's first
        // readInt checks.
        specType?.let {
            parcel.writeInt(1)
            parcel.writeInt(specType)
        } ?: parcel.writeInt(0)
        specValueList?.let {
            parcel.writeInt(1)
            // The size goes before the elements so the reader knows how many nested records
            // follow.
            parcel.writeInt(specValueList.size)
            specValueList.forEach { it.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ECommerceProductDetailSpec> {
        override fun createFromParcel(parcel: Parcel): ECommerceProductDetailSpec {
            return ECommerceProductDetailSpec(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else arrayListOf<ECommerceProductDetailSpecValue>().apply {
                        for (i in 0 until parcel.readInt()) {
                            add(ECommerceProductDetailSpecValue.CREATOR.createFromParcel(parcel))
                        }
                    })
        }

        override fun newArray(size: Int): Array<ECommerceProductDetailSpec?> {
            return arrayOfNulls(size)
        }
    }

}
