/*
 * A Parcelable holder of a user name and a nullable list of UnavailableProduct, packed by hand. It
 * writes the name, then a presence flag that is 0 for null, then the list size and each element.
 * createFromParcel must read these values in exactly the order that writeToParcel writes them.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CartInfoUnavailableProduct(
    @SerializedName("user_name") val userName: String?,
    @SerializedName("unavailable_products") val unavailableProducts: List<UnavailableProduct>?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(userName)
        // A 0 flag marks a null list, so null comes back as null and not as an empty list.
        if (unavailableProducts == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(unavailableProducts.size)
            for (element in unavailableProducts) {
                element.writeToParcel(out, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartInfoUnavailableProduct> = object : Parcelable.Creator<CartInfoUnavailableProduct> {
            override fun createFromParcel(parcel: Parcel): CartInfoUnavailableProduct {
                return CartInfoUnavailableProduct(
                     userName = parcel.readString(),
                     unavailableProducts = if (parcel.readInt() == 0) null else mutableListOf<UnavailableProduct>().apply {
                        // The size is read once, when the range is built, before any element is
                        // read.
                        for (idx in 0 until parcel.readInt()) {
                            add(UnavailableProduct.CREATOR.createFromParcel(parcel))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<CartInfoUnavailableProduct?> {
                return arrayOfNulls(size)
            }
        }
    }
}
