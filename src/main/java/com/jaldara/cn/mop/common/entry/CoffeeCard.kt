/*
 * Holds an optional id and an optional product, and implements Parcelable by hand so the card can
 * be written to and rebuilt from a Parcel. writeToParcel and CREATOR must read and write the same
 * fields in the same order: the id string, then an int flag, then the product only when the flag
 * says one is present.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CoffeeCard(
        @SerializedName("id")
        val id:String?,
        @SerializedName("product")
        val product: PickupAddProduct?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        // A 0 or 1 marker goes before the product so the reader knows whether to call
        // PickupAddProduct's creator; a null product writes only the 0.
        if (product == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            product.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoffeeCard> = object : Parcelable.Creator<CoffeeCard> {
            override fun createFromParcel(parcel: Parcel): CoffeeCard {
                return CoffeeCard(
                        parcel.readString(),
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            PickupAddProduct.CREATOR.createFromParcel(parcel)
                        })
            }

            override fun newArray(size: Int): Array<CoffeeCard?> {
                return arrayOfNulls(size)
            }
        }
    }
}
