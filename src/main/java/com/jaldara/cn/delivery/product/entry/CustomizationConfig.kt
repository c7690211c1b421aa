/*
 * Holds the options for a product customization flow and carries them between Android components
 * as a Parcelable. writeToParcel writes the fields in a fixed sequence, and
 * CREATOR.createFromParcel reads them back in exactly that sequence, because a Parcel has no field
 * names and is consumed strictly in order. Any field that is added or moved must be changed in
 * both places together.
 */
package com.jaldara.cn.delivery.product.entry

import android.os.Parcel
import android.os.Parcelable

data class CustomizationConfig(
        val isUsingGeneralMenu: Boolean = false,
        val maxStock: Int = Integer.MAX_VALUE,
        val isFavorite: Int = 0,
        val updateCustomJson: String? = null,
        val fromPosition: Int? = null,
        val isUpdate: Boolean = false,
        val addOrUpdateListenerUsable: Boolean = true,
        val singleDiscountAmount: Int? = null,
        val shouldOpenShoppingBag: Boolean = false,
        val skuList: List<String>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are sent as ints, 1 for true and 0 for false, and the reader treats any nonzero
        // int as true.
        parcel.writeInt(if (isUsingGeneralMenu) 1 else 0)
        parcel.writeInt(maxStock)
        parcel.writeInt(isFavorite)
        parcel.writeString(updateCustomJson)
        // A nullable int is written as a presence flag, with the value following only when it is
        // present. For example, fromPosition = 3 writes 1 and then 3, while null writes just 0.
        if (fromPosition == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fromPosition)
        }
        parcel.writeInt(if (isUpdate) 1 else 0)
        parcel.writeInt(if (addOrUpdateListenerUsable) 1 else 0)
        if (singleDiscountAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(singleDiscountAmount)
        }
        parcel.writeInt(if (shouldOpenShoppingBag) 1 else 0)
        // A null skuList is written so that createStringArrayList returns null, which keeps a null
        // list distinct from an empty one.
        parcel.writeStringList(skuList)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CustomizationConfig> {
            override fun createFromParcel(parcel: Parcel): CustomizationConfig {
                return CustomizationConfig(
                        isUsingGeneralMenu = parcel.readInt() != 0,
                        maxStock = parcel.readInt(),
                        isFavorite = parcel.readInt(),
                        updateCustomJson = parcel.readString(),
                        fromPosition = if (parcel.readInt() == 0) {
                            null
                        } else {
                            // This value is read only when the flag was nonzero. Reading it
                            // regardless of the flag would shift every later field by one int.
                            parcel.readInt()
                        },
                        isUpdate = parcel.readInt() != 0,
                        addOrUpdateListenerUsable = parcel.readInt() != 0,
                        singleDiscountAmount = if (parcel.readInt() == 0) {
                            null
                        } else {
                            // The same flag-then-value pattern applies here, in the same position
                            // that writeToParcel uses.
                            parcel.readInt()
                        },
                        shouldOpenShoppingBag = parcel.readInt() != 0,
                        skuList = parcel.createStringArrayList()
                )
            }

            override fun newArray(size: Int): Array<CustomizationConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
}
