/*
 * Wraps a nullable customization payload for pickup products, answers status checks against it,
 * and writes it to a Parcel. Each check reads through the nullable chain, so a missing payload or
 * missing status gives false. Writing puts a 0/1 presence flag before the payload, and the creator
 * reads that flag first, so both sides must keep that order.
 */
package com.jaldara.cn.mop.product.entry

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PickupCustomizationModel(
        @SerializedName("customization_data") val customizationData: PickupCustomizationDataModel?
) : Parcelable {
    fun isBeverageOrFood(): Boolean {
        // True only when the payload type is 6 or 5; a null payload compares as null and gives
        // false.
        return  (customizationData?.type == 6) || (customizationData?.type == 5)
    }

    fun outOfShelf(): Boolean {
        return customizationData?.productStatus?.outOfShelf == 1
    }
    fun unAvailable(): Boolean {
        return customizationData?.productStatus?.unavailable == 1
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (customizationData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            customizationData.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PickupCustomizationModel> = object : Parcelable.Creator<PickupCustomizationModel> {
            override fun createFromParcel(parcel: Parcel): PickupCustomizationModel {
                val customizationData: PickupCustomizationDataModel?
                if (parcel.readInt() == 0) {
                    customizationData = null
                } else {
                    customizationData = PickupCustomizationDataModel.CREATOR.createFromParcel(parcel)
                }

                return PickupCustomizationModel(customizationData)
            }


            override fun newArray(size: Int): Array<PickupCustomizationModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
