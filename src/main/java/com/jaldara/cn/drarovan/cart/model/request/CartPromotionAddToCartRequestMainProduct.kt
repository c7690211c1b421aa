/*
 * Request item holding a cart product id and a quantity, made Parcelable by hand so it can be
 * passed in Android parcels. Gson names cartProductId as cart_product_id. The Parcel constructor
 * reads the fields in the order writeToParcel writes them, and CREATOR exposes that constructor to
 * the platform.
 */
package com.jaldara.cn.drarovan.cart.model.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CartPromotionAddToCartRequestMainProduct(
    @SerializedName("cart_product_id")
    val cartProductId: String,
    val qty: Int
) : Parcelable {
    /**
     * Reads the string and then the int, matching writeToParcel. A null string throws through !!.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(cartProductId)
        writeInt(qty)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartPromotionAddToCartRequestMainProduct> = object : Parcelable.Creator<CartPromotionAddToCartRequestMainProduct> {
            override fun createFromParcel(source: Parcel): CartPromotionAddToCartRequestMainProduct = CartPromotionAddToCartRequestMainProduct(source)
            override fun newArray(size: Int): Array<CartPromotionAddToCartRequestMainProduct?> = arrayOfNulls(size)
        }
    }
}
