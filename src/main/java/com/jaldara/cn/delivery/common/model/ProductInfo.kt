/*
 * Carries a cart summary of quantities, prices, properties, products and purchase-limit hints, and
 * makes it Parcelable so it can cross Android component boundaries. writeToParcel writes the
 * fields in declaration order, and CREATOR.createFromParcel reads them back in that same order, so
 * both sides must change together. Each nullable field is written as a presence flag and then its
 * value, which keeps null distinct from zero.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProductInfo(
        @SerializedName("total_product_qty") val totalProductQty: Int?,
        @SerializedName("product_price") val productPrice: Int?,
        @SerializedName("payment_price") val paymentPrice: Int?,
        @SerializedName("properties") val properties: Properties?,
        @SerializedName("products") val products: List<DeliveryProductInCart>?,
        @SerializedName("package_price") val packagePrice: Int?,
        @SerializedName("limitPurchaseHint") val limitPurchaseHint: List<String>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Trace: totalProductQty = 3 and productPrice = null write 1, 3, 0; the reader turns that 0
     * back into null without reading a value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        totalProductQty.let {
            if (it == null) out.writeInt(0)
            else {
                out.writeInt(1)
                out.writeInt(it)
            }
        }
        productPrice.let {
            if (it == null) out.writeInt(0)
            else {
                out.writeInt(1)
                out.writeInt(it)
            }
        }
        paymentPrice.let {
            if (it == null) out.writeInt(0)
            else {
                out.writeInt(1)
                out.writeInt(it)
            }
        }
        properties.let {
            if (it == null) out.writeInt(0)
            else {
                out.writeInt(1)
                // Properties writes its own layout here, and the reader passes the same parcel
                // position to Properties.CREATOR, so the two must match.
                it.writeToParcel(out, flags)
            }
        }
        products.let {
            if (it == null) out.writeInt(0)
            else {
                out.writeInt(1)
                // The count comes before the items so the reader knows how many entries to
                // rebuild; an empty list writes 1 then 0 and reads back as empty, not null.
                out.writeInt(it.count())
                for (cart in it) {
                    cart.writeToParcel(out, flags)
                }
            }
        }
        packagePrice.let {
            if (it == null) out.writeInt(0)
            else {
                out.writeInt(1)
                out.writeInt(it)
            }
        }
        // No presence flag here, because writeStringList marks null itself and
        // createStringArrayList restores it as null.
        out.writeStringList(limitPurchaseHint)
    }

    companion object CREATOR : Parcelable.Creator<ProductInfo> {
        override fun createFromParcel(parcel: Parcel): ProductInfo {
            // Kotlin evaluates these arguments left to right, which keeps each flag read paired
            // with the value read after it.
            return ProductInfo(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else Properties.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt().let {
                        arrayListOf<DeliveryProductInCart>().apply {
                            repeat(it){
                                add(DeliveryProductInCart.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<ProductInfo?> {
            return arrayOfNulls(size)
        }
    }
}
