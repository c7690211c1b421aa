/*
 * Holds one coupon discount applied to a cart item: a nullable amount plus name and code,
 * parcelable. The amount goes first as a presence flag and optional value, then the two strings,
 * and createFromParcel reads them back in that order.
 */
package com.jaldara.cn.drarovan.model

import android.os.Parcel
import android.os.Parcelable

data class CouponDiscountInCart(val amount: Int?,
        val name: String?,
        val code: String?) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CouponDiscountInCart> = object : Parcelable.Creator<CouponDiscountInCart> {
            // CartProductAndCouponInfo calls this directly to read its list elements, so it must
            // consume exactly the ints and strings writeToParcel produced.
            override fun createFromParcel(parcel: Parcel): CouponDiscountInCart =
                    CouponDiscountInCart(
                            parcel.let {
                                if (it.readInt() == 0) {
                                    null // NULL
                                } else {
                                    it.readInt()
                                }
                            },
                            parcel.readString(),
                            parcel.readString()
                    )

            override fun newArray(size: Int): Array<CouponDiscountInCart?> = arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        amount.let {
            if (it == null) {
                out.writeInt(0) // NULL
            } else {
                out.writeInt(1) // NOTNULL
                out.writeInt(it)
            }
        }
        out.writeString(name)
        out.writeString(code)

    }
}
