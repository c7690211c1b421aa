/*
 * Holds a Gson-mapped star exchange result with its product, order lines, price and tip, and makes
 * it Parcelable by hand. The parcel constructor must read fields in exactly the order
 * `writeToParcel` writes them. A shift in that order would misread every field after it.
 */
package com.jaldara.cn.account.ui.benefits.tab.transaction.exchange

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class StarExchange(
    @SerializedName("product") val product: Product?,
    @SerializedName("orderDescription") val orderDescription: List<OrderDescription>?,
    @SerializedName("price") val price: Price,
    @SerializedName("tip") val tip: String?
): Parcelable {
    /**
     * Two order lines are read as the ints 1 and 2, then two entries. `price` has no flag and is
     * read unconditionally.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcelableCreator<Product>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcelableCreator<OrderDescription>().createFromParcel(parcel) },
        parcelableCreator<Price>().createFromParcel(parcel),
        parcel.readString()) {
    }

    // Nullable members are preceded by a presence flag (0 = absent, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (product == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            product.writeToParcel(parcel, flags)
        }
        if (orderDescription == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count must come before the entries, because the reader sizes its list from it.
            parcel.writeInt(orderDescription.size)
            for (description in orderDescription) {
                description.writeToParcel(parcel, flags)
            }
        }
        // Written without a presence flag, matching the unconditional read in the constructor.
        price.writeToParcel(parcel, flags)
        parcel.writeString(tip)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StarExchange> {
        override fun createFromParcel(parcel: Parcel): StarExchange {
            return StarExchange(parcel)
        }

        override fun newArray(size: Int): Array<StarExchange?> {
            return arrayOfNulls(size)
        }
    }
}
