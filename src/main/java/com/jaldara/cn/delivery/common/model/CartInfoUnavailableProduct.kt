/*
 * Holds a user name and that user's list of unavailable products, filled from JSON by Gson through
 * the serialized keys and passed between Android components as a Parcelable. writeToParcel and the
 * private Parcel constructor must stay in step: a string, then a presence flag, then a count and
 * each product in turn.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CartInfoUnavailableProduct(
    @SerializedName("user_name")
    val userName: String?,
    @SerializedName("unavailable_products")
    val unavailableProducts: MutableList<UnavailableProduct>?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userName)
        // A 0 flag marks a null list; an empty list writes 1 and a size of 0, so it comes back
        // empty, not null.
        if (unavailableProducts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(unavailableProducts.size)
            for (value in unavailableProducts) {
                value.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartInfoUnavailableProduct> =
            object : Parcelable.Creator<CartInfoUnavailableProduct> {
                override fun createFromParcel(parcel: Parcel): CartInfoUnavailableProduct {
                    return CartInfoUnavailableProduct(parcel)
                }

                override fun newArray(size: Int): Array<CartInfoUnavailableProduct?> {
                    return arrayOfNulls(size)
                }
            }
    }

    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else ArrayList<UnavailableProduct>().apply {
            repeat(parcel.readInt()) {
                add(UnavailableProduct.CREATOR.createFromParcel(parcel))
            }
        }
    )
}
