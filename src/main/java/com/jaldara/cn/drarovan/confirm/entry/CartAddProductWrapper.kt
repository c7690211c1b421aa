/*
 * Carries a cart product plus a customization string across a Parcel, writing the product's own
 * fields first and the string after.
 */
package com.jaldara.cn.drarovan.confirm.entry

import android.os.Parcel
import android.os.Parcelable
import com.jaldara.cn.drarovan.cart.entry.request.CartAddProduct

data class CartAddProductWrapper(val product: CartAddProduct, val customization: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The creator reads in this exact order, so adding a field means writing and reading it at
        // the same position.
        product.writeToParcel(parcel, flags)
        parcel.writeString(customization)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CartAddProductWrapper> {
        override fun createFromParcel(parcel: Parcel): CartAddProductWrapper {
            return CartAddProductWrapper(
                    CartAddProduct.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CartAddProductWrapper?> {
            return arrayOfNulls(size)
        }
    }
}
