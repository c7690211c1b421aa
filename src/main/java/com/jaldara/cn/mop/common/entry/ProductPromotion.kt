/*
 * Describes one promotion on a product; the display helpers divide its integer amounts by 100
 * before formatting them. It is read from JSON through Gson field names and crosses component
 * boundaries as a Parcelable. writeToParcel and the Parcel constructor share one field order:
 * activityId, type, the three amounts, discountText, then stock. Each nullable int carries a
 * leading 0/1 presence flag, while strings are written directly.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable

import app.util2.intOrZero

import com.google.gson.annotations.SerializedName

import java.text.DecimalFormat

data class ProductPromotion(
    @SerializedName("activityId") val activityId: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("discountAmount") val discountAmount: Int? = null,
    @SerializedName("singleDiscountAmount") val singleDiscountAmount: Int? = null,
    @SerializedName("lastDiscountAmount") val lastDiscountAmount: Int? = null,
    @SerializedName("discountText") val discountText: String? = null,
    @SerializedName("stock") var stock: Int? = null
) : Parcelable {

    /**
     * The argument order mirrors writeToParcel exactly. Each readInt() == 0 consumes a presence
     * flag before its value, so reordering either side would shift every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(activityId)
            writeString(type)
            if (discountAmount == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(discountAmount)
            }

            if (singleDiscountAmount == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(singleDiscountAmount)
            }

            if (lastDiscountAmount == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(lastDiscountAmount)
            }
            writeString(discountText)
            // Because stock is a var, it is copied to a local so the null check can smart-cast it
            // to Int.
            val stock = this@ProductPromotion.stock
            if (stock == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(stock)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    fun getDiscountAmountString(): String {
        // For example, 1250 becomes 12.5F and the "0.##" pattern prints 12.5, while 1000 prints 10
        // because the pattern drops a zero fraction. The decimal separator follows the default
        // locale.
        val price = discountAmount.intOrZero() / 100F
        return DecimalFormat("0.##").format(price)
    }

    fun getLastDiscountAmountString(): String {
        // This uses the same scaling and pattern as getDiscountAmountString, applied to
        // lastDiscountAmount.
        val price = lastDiscountAmount.intOrZero().intOrZero() / 100F
        return DecimalFormat("0.##").format(price)
    }

    override fun toString(): String {
        return "ProductPromotion(activityId='$activityId', type='$type', discountAmount=$discountAmount, lastDiscountAmount=$lastDiscountAmount, discountText=$discountText, stock=$stock)"
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android's Parcelable
     * contract looks up.
     */
    companion object CREATOR : Parcelable.Creator<ProductPromotion> {
        override fun createFromParcel(parcel: Parcel): ProductPromotion {
            return ProductPromotion(parcel)
        }

        override fun newArray(size: Int): Array<ProductPromotion?> {
            return arrayOfNulls(size)
        }
    }

}
