/*
 * Wraps the optional customization data of a product, which Gson fills from the customization_data
 * key, and answers status queries over it. The queries reach the data through safe calls. For the
 * checks that compare against fixed values, missing data gives false. For parceling, the data goes
 * behind a presence flag, and its own fields are delegated to DeliveryCustomizationDataModel.
 */
package com.jaldara.cn.delivery.product.entry

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import app.util2.intOrZero

data class DeliveryCustomizationModel(
        @SerializedName("customization_data")
        val customizationData: DeliveryCustomizationDataModel?
) : Parcelable {

    fun customizable() = customizationData?.hasCustomization == 1

    /**
     * The result is true only when type equals 6 or 5. A null type fails both comparisons.
     */
    fun isBeverageOrFood() = customizationData?.type == 6 || customizationData?.type == 5

    // a stock of -1 is not treated as out of inventory
    fun outOfInventory() = customizationData?.stock.intOrZero() <= 0 && customizationData?.stock != -1

    fun outOfShelf() = customizationData?.productStatus?.outOfShelf == 1

    fun unAvailable() = customizationData?.productStatus?.unavailable == 1

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 flag alone marks absent data. Otherwise a 1 flag is followed by the nested fields.
        if (customizationData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            customizationData.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeliveryCustomizationModel> {
            override fun createFromParcel(parcel: Parcel): DeliveryCustomizationModel {
                return DeliveryCustomizationModel(
                        customizationData = if (parcel.readInt() == 0) {
                            null
                        } else {
                            // The nested creator runs only after a nonzero flag, which mirrors the
                            // write side.
                            DeliveryCustomizationDataModel.CREATOR.createFromParcel(parcel)
                        }
                )
            }

            override fun newArray(size: Int): Array<DeliveryCustomizationModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
