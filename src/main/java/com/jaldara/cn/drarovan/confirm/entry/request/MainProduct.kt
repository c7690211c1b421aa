/*
 * Holds an optional cart product id, activity id, name, quantity and list of sub-products, for
 * Gson JSON and Parcelable transfer. Every field is nullable with a null default, so MainProduct()
 * is valid. Nullable int and list fields get a 0 or 1 flag first, and writeToParcel and
 * createFromParcel must keep the same field order.
 */
package com.jaldara.cn.drarovan.confirm.entry.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct

data class MainProduct(
        @SerializedName("cartProductId") val cartProductId: String? = null,
        @SerializedName("activityId") val activityId: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("qty") val qty: Int? = null,
        @SerializedName("subProducts") val subProducts: List<CartProduct>? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MainProduct> = object : Parcelable.Creator<MainProduct> {
            override fun createFromParcel(source: Parcel): MainProduct = MainProduct(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
                    // A leading 0 marks a null list, otherwise the size and the items follow
                    if (source.readInt() == 0) null else source.readInt().let { size ->
                        ArrayList<CartProduct>(size).apply {
                            repeat(size) { add(CartProduct.CREATOR.createFromParcel(source)) }
                        }
                    }
            )

            override fun newArray(size: Int): Array<MainProduct?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(cartProductId)
        writeString(activityId)
        writeString(name)
        if (qty == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(qty)
        }
        // The flag keeps an empty list distinct from null: two sub-products write 1, 2 and then
        // both items; an empty list writes 1, 0 and reads back as empty; null writes only 0 and
        // reads back as null.
        if (subProducts == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(subProducts.size)
            subProducts.forEach { it.writeToParcel(dest, flags) }
        }
    }
}
