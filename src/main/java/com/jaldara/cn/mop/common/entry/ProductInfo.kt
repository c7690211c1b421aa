/*
 * Carries a cart's product summary, parsed from JSON through Gson field names and passed between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must handle fields
 * in the same order: the three integer amounts, then properties, then the product list, then the
 * hint strings. Each nullable field except the last is preceded by an int flag, 0 for null and 1
 * for present, so the reader knows whether a value follows.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ProductInfo(
    @SerializedName("total_product_qty") val totalProductQty: Int?,
    @SerializedName("product_price") val productPrice: Int?,
    @SerializedName("payment_price") val paymentPrice: Int?,
    @SerializedName("properties") val properties: Properties?,
    @SerializedName("products") val products: List<PickupProductInCart>?,
    @SerializedName("limitPurchaseHint") val limitPurchaseHint: List<String>?
) : Parcelable {
    /**
     * Each flag is read before the value it guards. The products list is rebuilt from a size
     * followed by that many PickupProductInCart records, so a present list of size 0 comes back
     * empty rather than null.
     */
    constructor(source: Parcel) : this(
        if (source.readInt() == 0) null else source.readInt(), if (source.readInt() == 0) null else source.readInt(), if (source.readInt() == 0) null else source.readInt(), if (source.readInt() == 0) null else Properties.CREATOR.createFromParcel(source), if (source.readInt() == 0) null else source.readInt().let { size -> ArrayList<PickupProductInCart>(size).apply { repeat(size) { add(PickupProductInCart.CREATOR.createFromParcel(source)) } } },
        source.createStringArrayList()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (totalProductQty == null) writeInt(0)
        else {
            writeInt(1)
            writeInt(totalProductQty)
        }
        if (productPrice == null) writeInt(0)
        else {
            writeInt(1)
            writeInt(productPrice)
        }
        if (paymentPrice == null) writeInt(0)
        else {
            writeInt(1)
            writeInt(paymentPrice)
        }
        if (properties == null) writeInt(0)
        else {
            writeInt(1)
            properties.writeToParcel(this, flags)
        }
        if (products == null) writeInt(0)
        else {
            writeInt(1)
            writeInt(products.size)
            for (cart in products) {
                cart.writeToParcel(this, flags)
            }
        }
        // This field needs no flag because writeStringList records null itself, and
        // createStringArrayList in the constructor reads that back.
        writeStringList(limitPurchaseHint)
        // Unit makes the result of the with block match the return type of writeToParcel.
        Unit
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductInfo> = object : Parcelable.Creator<ProductInfo> {
            override fun createFromParcel(source: Parcel): ProductInfo = ProductInfo(source)
            override fun newArray(size: Int): Array<ProductInfo?> = arrayOfNulls(size)
        }
    }
}
