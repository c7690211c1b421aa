/*
 * Holds one SKU of a product, filled from JSON by Gson through the serialized names, and lets it
 * pass between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in the same order and the same encoding, because a Parcel carries no field
 * names. Nullable numbers and the sell-out flag are preceded by a presence marker.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The JSON key menuSkuId fills sku and imgUrl fills img. maxPurchaseText has no annotation, so
 * Gson matches it by its own name. Kotlin callers that omit minPurchaseCount get 1.
 */
data class ECommerceProductDetailSku
(
        @SerializedName("price")
        val price: Int?,

        @SerializedName("specValueCodeList")
        val specValueCodeList: List<String>?,

        @SerializedName("available")
        val available: Int?,

        @SerializedName("poskey")
        val poskey: String?,

        @SerializedName("purchasePrice")
        val purchasePrice: Int?,

        @SerializedName("menuSkuId")
        val sku: String?,

        @SerializedName("stock")
        val stock: Int?,

        @SerializedName("imgUrl")
        val img: String?,

        @SerializedName("customCupUrl")
        val customCupUrl: String?,

        @SerializedName("redeemStarPoints")
        val redeemStarPoints: String? = null,

        @SerializedName("minPurchaseCount")
        val minPurchaseCount: Int? = 1,

        @SerializedName("maxPurchaseCount")
        val maxPurchaseCount: Int? = null,

        @SerializedName("isShowSellOut")
        val isShowSellOut: Boolean? = null,

        @SerializedName("minPurchaseText")
        val minPurchaseText: String? = null,

        val maxPurchaseText: String? = null
) : Parcelable {

    // A missing isShowSellOut flag counts as not sold out, so callers always get a plain Boolean.
    fun isSellOut(): Boolean {
        return isShowSellOut ?: false
    }

    // Writes in constructor order. Any added field must go at the matching spot here and in
    // createFromParcel, or every later read shifts. Example: price = null and available = 5 writes
    // 0, then the list, then 1 and 5.
    override fun writeToParcel(out: Parcel, flags: Int) {
        if(price == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(price)
        }
        // writeStringList records null itself, so neither this call nor the writeString calls need
        // a presence marker.
        out.writeStringList(specValueCodeList)
        if(available == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(available)
        }
        out.writeString(poskey)
        if(purchasePrice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(purchasePrice)
        }
        out.writeString(sku)
        if(stock == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(stock)
        }
        out.writeString(img)
        out.writeString(customCupUrl)
        out.writeString(redeemStarPoints)
        if(minPurchaseCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(minPurchaseCount)
        }
        if(maxPurchaseCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(maxPurchaseCount)
        }
        if(isShowSellOut == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The Boolean is written as 1 or 0 and read back by comparing it with 0.
            out.writeInt(if (isShowSellOut) 1 else 0)
        }
        out.writeString(minPurchaseText)
        out.writeString(maxPurchaseText)
    }

    // Returns 0 because no field holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ECommerceProductDetailSku> {
        /**
         * Arguments are passed by position in exactly the write order. Reading one int too few or
         * too many misaligns all following values.
         */
        override fun createFromParcel(parcel: Parcel): ECommerceProductDetailSku {
            // Nullable values are preceded by a presence flag (0 = null)
            return ECommerceProductDetailSku(
                    parcel.readInt().let { if (it == 0) null else parcel.readInt()},
                    parcel.createStringArrayList(),
                    parcel.readInt().let { if (it == 0) null else parcel.readInt()},
                    parcel.readString(),
                    parcel.readInt().let { if (it == 0) null else parcel.readInt()},
                    parcel.readString(),
                    parcel.readInt().let { if (it == 0) null else parcel.readInt()},
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let { if (it == 0) null else parcel.readInt()},
                    parcel.readInt().let { if (it == 0) null else parcel.readInt()},
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0},
                    parcel.readString(),
                    parcel.readString()
            )
        }

        /**
         * Supplies an all-null array of the requested size for the Parcelable framework to fill.
         */
        override fun newArray(size: Int): Array<ECommerceProductDetailSku?> {
            return arrayOfNulls(size)
        }
    }
}
