/*
 * Carries repayment details (app id, partner id, code, price and store id) as a Parcelable, so
 * they can pass between Android components. Every field is non-null, and the Parcel constructor
 * enforces this when it reads the strings back.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable

data class ECommerceRePayBody(
    val appId: String,
    val partnerId: Int,
    val code: String,
    val price: Int,
    val storeId: String
) : Parcelable {
    /**
     * Reads in the order writeToParcel writes; a null string read here throws at !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!
    )

    /**
     * This field order is what the Parcel constructor relies on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appId)
        parcel.writeInt(partnerId)
        parcel.writeString(code)
        parcel.writeInt(price)
        parcel.writeString(storeId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by the name CREATOR when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<ECommerceRePayBody> {
        override fun createFromParcel(parcel: Parcel): ECommerceRePayBody {
            return ECommerceRePayBody(parcel)
        }

        override fun newArray(size: Int): Array<ECommerceRePayBody?> {
            return arrayOfNulls(size)
        }
    }
}
