/*
 * Describes a cart line item by name, id, default image and quantity, mapped from JSON by Gson
 * names and parcelled for passing between Android components.
 */
package com.jaldara.cn.delivery.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CartProduct(
    @SerializedName("name")
    val name: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("default_image")
    val defaultImage: String?,
    @SerializedName("qty")
    val qty: Int?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartProduct> = object : Parcelable.Creator<CartProduct> {
            override fun createFromParcel(source: Parcel): CartProduct = CartProduct(
                source.readString(),
                source.readString(),
                source.readString(),
                if(source.readInt() == 0) null else source.readInt()
            )
            override fun newArray(size: Int): Array<CartProduct?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(id)
        dest.writeString(defaultImage)
        // Parcel has no nullable int, so a 0 or 1 flag comes before the quantity: a null qty
        // writes only 0, while qty 3 writes 1 and then 3.
        if(qty == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(qty)
        }
    }
}
