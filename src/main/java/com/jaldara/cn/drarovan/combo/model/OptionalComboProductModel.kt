/*
 * Parcelable display model for an optional or free-gift combo product. It carries nullable integer
 * prices, formats them once through PriceFormatter, and decides whether the original price is
 * shown next to the discount. The cart count and the isPoolFull flag are mutable UI state that is
 * not parcelled. Nullable values are written as a presence flag followed by the value. CREATOR
 * relies on Kotlin evaluating arguments from left to right, so each flag is read before its value.
 */
package com.jaldara.cn.drarovan.combo.model

import android.os.Parcel
import android.os.Parcelable
import app.mop.common.format.PriceFormatter
import app.util2.intOrZero

data class OptionalComboProductModel(
        val id: String?,
        val imageUrl: String,
        val name: String,
        val customization: String,
        val price: Int?,
        val available: Boolean,
        val discountPrice: Int?,
        val isFreeGift: Boolean?
) : Parcelable {

    val priceStr = price?.let { PriceFormatter.formatYuanInteger(it) }
    val discountPriceStr = discountPrice?.let { PriceFormatter.formatYuanInteger(it) }
    /**
     * The original price is shown only when the discount value is strictly lower after
     * intOrZero(). For example, with price 1500 and discountPrice 1200 it is shown, but with both
     * at 1500 it is hidden.
     */
    val isShowOriginalPrice = discountPrice.intOrZero() < price.intOrZero()

    val customizationVisible: Boolean = customization.isNotEmpty()

    val nameMaxLines = if (customization.isEmpty()) 2 else 1

    val alpha = if (available) 1f else 0.5f

    /**
     * countInCart and isPoolFull are left out of writeToParcel, so an unparcelled copy resets them
     * to 0 and false.
     */
    var countInCart = 0

    val showMinusIcon: Boolean
        get() = countInCart > 0

    var isPoolFull = false

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(id)
            writeString(imageUrl)
            writeString(name)
            writeString(customization)
            // A null price writes only the 0 flag, while a present price writes 1 and then the
            // value. CREATOR checks the flag before it reads a second int.
            if (price == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(price)
            }
            writeInt(if (available) 1 else 0)
            if (discountPrice == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(discountPrice)
            }
            // isFreeGift takes up to two ints: a presence flag, and then 1 or 0 for true or false.
            if (isFreeGift == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isFreeGift) 1 else 0)
            }

        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OptionalComboProductModel> = object : Parcelable.Creator<OptionalComboProductModel> {
            // Each nullable field reads its flag first, and a second readInt runs only when that
            // flag is non-zero. The call order must match the writes exactly.
            override fun createFromParcel(parcel: Parcel): OptionalComboProductModel = OptionalComboProductModel(
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
            override fun newArray(size: Int): Array<OptionalComboProductModel?> = arrayOfNulls(size)
        }
    }
}
