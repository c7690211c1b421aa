/*
 * Holds cart totals and product-count limits that Gson fills from JSON through the serialized
 * names, and passes them between Android components as a Parcelable. writeToParcel writes storeId
 * as a string and then, for each nullable field, an int flag (0 for null, 1 for present) followed
 * by the value. The Parcel constructor reads these back in the same order, so the two must change
 * together.
 */
package com.jaldara.cn.drarovan.cart.entry.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CartInfo(
    @SerializedName("storeId")
    val storeId: String?,
    @SerializedName("totalPrice")
    val totalPrice: Int?,
    @SerializedName("discountPrice")
    val discountPrice: Int?,
    @SerializedName("totalProductsNum")
    val totalProductsNum: Int?,
    @SerializedName("maxProductNum")
    val maxProductNum: Int?,
    @SerializedName("minProductNum")
    val minProductNum: Int?,
    @SerializedName("containsFood")
    val containsFood: Boolean?
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel wrote. A flag of 0 gives null without reading a
     * value. For example, the ints 1 and 250 give totalPrice 250, while a lone 0 gives null.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readInt().let { if (it == 0) null else source.readInt() },
        source.readInt().let { if (it == 0) null else source.readInt() },
        source.readInt().let { if (it == 0) null else source.readInt() },
        source.readInt().let { if (it == 0) null else source.readInt() },
        source.readInt().let { if (it == 0) null else source.readInt() },
        source.readInt().let { if (it == 0) null else source.readInt() != 0 })

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(storeId)
        if (totalPrice == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(totalPrice)
        }
        if (discountPrice == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(discountPrice)
        }
        if (totalProductsNum == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(totalProductsNum)
        }
        if (maxProductNum == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(maxProductNum)
        }
        if (minProductNum == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(minProductNum)
        }
        // containsFood is stored as the flag and then 1 or 0. On read, the second int is compared
        // with 0, so true round-trips as 1, 1.
        if (containsFood == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (containsFood) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartInfo> = object : Parcelable.Creator<CartInfo> {
            override fun createFromParcel(source: Parcel): CartInfo = CartInfo(source)
            override fun newArray(size: Int): Array<CartInfo?> = arrayOfNulls(size)
        }
    }
}
