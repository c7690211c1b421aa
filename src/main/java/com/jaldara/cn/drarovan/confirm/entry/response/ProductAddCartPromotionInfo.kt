/*
 * Carries the promotion activities and main products tied to adding a product to the cart, plus an
 * optional main-product quantity, parsed by Gson and moved between components as a Parcelable. The
 * two string lists go through the standard Parcel list calls, and the quantity uses a presence
 * flag followed by its value.
 */
package com.jaldara.cn.drarovan.confirm.entry.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProductAddCartPromotionInfo(
        @SerializedName("activityList")
        val activityList: List<String>?,
        @SerializedName("mainProducts")
        val mainProducts: List<String>?,
        @SerializedName("mainProductsQty")
        val mainProductsQty: Int?
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductAddCartPromotionInfo> {
            // The reads follow the write order: two lists, then the quantity flag and an optional
            // value. createStringArrayList returns null for a list that was written as null.
            override fun createFromParcel(parcel: Parcel): ProductAddCartPromotionInfo = with(parcel) {
                ProductAddCartPromotionInfo(
                        createStringArrayList(),
                        createStringArrayList(),
                        if (readInt() == 0) null else readInt()
                )
            }

            override fun newArray(size: Int): Array<ProductAddCartPromotionInfo?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            this.writeStringList(activityList)
            this.writeStringList(mainProducts)
            // Writes 0 alone for a missing quantity, or 1 followed by the quantity, so null and 0
            // stay distinct.
            if (mainProductsQty == null) this.writeInt(0)
            else {
                this.writeInt(1)
                this.writeInt(mainProductsQty)
            }
        }
    }
}
