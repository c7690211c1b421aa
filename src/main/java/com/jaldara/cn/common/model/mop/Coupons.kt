/*
 * Carries one coupon's ids, name and optional discount amount, and copies them through a Parcel
 * field by field in declaration order.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcel
import android.os.Parcelable

data class Coupons(val benifitId: String?,
                   val couponCode: String?,
                   val couponName: String?,
                   val discountAmount: Int?,
                   val uniqueId: String?) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(benifitId)
        parcel.writeString(couponCode)
        parcel.writeString(couponName)
        // The inner writeInt(1) executes before the outer call, so an amount of 500 is written as
        // 1, 500 and null as 0, which matches the constructor's reads.
        parcel.writeInt(if (discountAmount == null) 0 else {
            parcel.writeInt(1)
            discountAmount!!
        })
        parcel.writeString(uniqueId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Coupons> {
            override fun createFromParcel(parcel: Parcel) = Coupons(parcel)

            override fun newArray(size: Int): Array<Coupons?> = arrayOfNulls(size)
        }
    }
}
