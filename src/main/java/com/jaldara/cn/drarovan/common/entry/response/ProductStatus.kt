/*
 * Holds a product's shelf and availability values parsed from JSON and moves them between Android
 * components as a Parcelable. The Parcel constructor must read fields in the order writeToParcel
 * writes them. Each of the three nullable ints is preceded by a presence int, with 0 meaning null,
 * and the message string comes last.
 */
package com.jaldara.cn.drarovan.common.entry.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProductStatus(
    @SerializedName("out_of_shelf")
    val outOfShelf: Int?,
    @SerializedName("unavailable")
    val unavailable: Int?,
    @SerializedName("extra_unavailable")
    val extraUnavailable: Int?,
    @SerializedName("bff_unavailable_message")
    val bffUnavailableMessage: String?

) : Parcelable {
    /**
     * Each Int field takes two reads when present and one when absent, so a 0 flag moves straight
     * on to the next field.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    /**
     * The order is outOfShelf, unavailable, extraUnavailable, then the message; any change here
     * needs the same change in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (outOfShelf == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(outOfShelf)
        }
        if (unavailable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(unavailable)
        }
        if (extraUnavailable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(extraUnavailable)
        }
        parcel.writeString(bffUnavailableMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel delegates to the Parcel constructor, and newArray returns an all-null array
     * of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<ProductStatus> {
        override fun createFromParcel(parcel: Parcel): ProductStatus {
            return ProductStatus(parcel)
        }

        override fun newArray(size: Int): Array<ProductStatus?> {
            return arrayOfNulls(size)
        }
    }

}
