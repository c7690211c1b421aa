/*
 * Carries list-origin tracking values for a product through a Parcel, using empty strings and zero
 * as defaults when built without arguments.
 */
package com.jaldara.cn.mop.product.entry

import android.os.Parcel
import android.os.Parcelable

class ProductTrackData(val fromListName: String = "",
                       val fromListPosition: Int = 0,
                       val fromFirstCategoryName: String = "",
                       val fromListCategory: String = "") : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order here must match the read order in createFromParcel (string, int, string,
     * string); any mismatch would shift every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fromListName)
        parcel.writeInt(fromListPosition)
        parcel.writeString(fromFirstCategoryName)
        parcel.writeString(fromListCategory)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductTrackData> = object : Parcelable.Creator<ProductTrackData> {
            // Values are read by position only, with no presence flags, unlike the nullable
            // payload in PickupCustomizationModel.
            override fun createFromParcel(parcel: Parcel): ProductTrackData {
                return ProductTrackData(
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<ProductTrackData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
