/*
 * Pairs a product image with a product name and makes the pair Parcelable. Both strings are
 * written in a fixed order, and CREATOR reads them back in that same order.
 */
package com.jaldara.cn.drarovan.model

import android.os.Parcel
import android.os.Parcelable

data class OrderAgainUnavailableProduct(
    val image: String,
    val productName: String
): Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(image)
        out.writeString(productName)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<OrderAgainUnavailableProduct> {
            // Both reads use !!, so a Parcel with a null string in either slot throws
            // NullPointerException instead of building the object.
            override fun createFromParcel(parcel: Parcel): OrderAgainUnavailableProduct {
                return OrderAgainUnavailableProduct(
                    parcel.readString()!!,
                    parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<OrderAgainUnavailableProduct?> {
                return arrayOfNulls(size)
            }
        }
    }

}
