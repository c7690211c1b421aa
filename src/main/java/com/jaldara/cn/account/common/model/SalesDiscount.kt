/*
 * Models a discount whose type, amount and quantity are nullable strings. Gson maps these fields
 * by fixed keys, and the class can be passed between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order: type,
 * amount, then quantity.
 */
package com.jaldara.cn.account.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SalesDiscount(
        @SerializedName("discountType")
        var discountType: String? = null,
        @SerializedName("discountAmount")
        var discountAmount: String? = null,
        @SerializedName("discountQuantity")
        var discountQuantity: String? = null
        ): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString accepts null, so unset fields come back as null after unparcelling.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(discountType)
            writeString(discountAmount)
            writeString(discountQuantity)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SalesDiscount> = object : Parcelable.Creator<SalesDiscount> {

            override fun createFromParcel(parcel: Parcel): SalesDiscount =
                    SalesDiscount(
                            discountType = parcel.readString(),
                            discountAmount = parcel.readString(),
                            discountQuantity = parcel.readString()
                    )

            // Returns an array of nulls for the framework to fill.
            override fun newArray(size: Int): Array<SalesDiscount?> = arrayOfNulls(size)
        }
    }
}
