/*
 * Moves a customization combo across Android Parcels by writing its four nullable strings and
 * reading them back in the same order.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable

data class CustomizationComboRes (
    val customizedId: String?,
    val customPreviewUrl : String?,
    var menuSkuId : String?,
    var selectedQuantity : String?
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order must match the read order in createFromParcel, or values land in the wrong
     * properties when read back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(customizedId)
        out.writeString(customPreviewUrl)
        out.writeString(menuSkuId)
        out.writeString(selectedQuantity)
    }

    companion object CREATOR : Parcelable.Creator<CustomizationComboRes> {
        override fun createFromParcel(parcel: Parcel): CustomizationComboRes {
            return CustomizationComboRes(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size filled with nulls.
         */
        override fun newArray(size: Int): Array<CustomizationComboRes?> {
            return arrayOfNulls(size)
        }
    }
}
