/*
 * Makes an unavailability reason, an optional expected date plus an optional list of cart
 * products, Parcelable by hand. writeToParcel puts a presence flag before each field, and CREATOR
 * reads the same flags in the same order, so both sides must change together.
 */
package com.jaldara.cn.delivery.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UnavailableReasons(
    @SerializedName("expect_date")
    val expectData: ExpectDate?,
    @SerializedName("cart_products")
    val cartProducts: List<CartProduct>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A 0 flag stands for null; a 1 means the ExpectDate's own parcel data follows.
        if (expectData == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            expectData.writeToParcel(out, flags);
        }

        if (cartProducts == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // The size goes before the items so the reader knows how many records to read; two
            // products write 1, 2, then both records.
            out.writeInt(cartProducts.size)
            cartProducts.forEach {
                it.writeToParcel(out, flags)
            }
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnavailableReasons> = object : Parcelable.Creator<UnavailableReasons> {
            override fun createFromParcel(parcel: Parcel): UnavailableReasons {
                // ExpectDate.CREATOR must consume exactly what ExpectDate.writeToParcel wrote, or
                // the product fields after it are misread.
                val date = if (parcel.readInt() == 0) null else ExpectDate.CREATOR.createFromParcel(parcel)
                val products = if (parcel.readInt() == 0) null else {
                    val count = parcel.readInt()
                    val list = ArrayList<CartProduct>(count)
                    for (i in 0 until count) {
                        list += CartProduct.CREATOR.createFromParcel(parcel)
                    }
                    list
                }
                return UnavailableReasons(date, products)
            }

            override fun newArray(size: Int): Array<UnavailableReasons?> {
                return arrayOfNulls(size)
            }
        }
    }
}
