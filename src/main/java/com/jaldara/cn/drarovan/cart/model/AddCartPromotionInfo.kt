/*
 * Holds promotion activity strings, main product strings and an optional quantity, read by Gson
 * from snake_case keys and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order: two string lists, then the
 * flag-prefixed quantity, or the values come back shifted.
 */
package com.jaldara.cn.drarovan.cart.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AddCartPromotionInfo(
    @SerializedName("activity_list") val activityList: List<String>?,
    @SerializedName("main_products") val mainProducts: List<String>?,
    @SerializedName("main_products_qty") val mainProductsQty: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(activityList)
        parcel.writeStringList(mainProducts)
        // A presence flag precedes the nullable quantity
        if (mainProductsQty == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(mainProductsQty)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddCartPromotionInfo> = object : Parcelable.Creator<AddCartPromotionInfo> {
            override fun createFromParcel(parcel: Parcel): AddCartPromotionInfo = AddCartPromotionInfo(
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )

            override fun newArray(size: Int): Array<AddCartPromotionInfo?> = arrayOfNulls(size)
        }
    }
}
