/*
 * Holds a voucher code and an integer amount, readable from JSON through Gson names and passable
 * through an Android Parcel. The code is written as a string, and the amount follows behind a 1/0
 * presence flag. The Parcel constructor reads them back in that order.
 */
package com.jaldara.cn.drarovan.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class VoucherInfo (
        @SerializedName("code") val code: String?,
        @SerializedName("amount") val amount: Int?
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        // A lone 0 flag stands for a null amount, so an amount of 0 is written as 1 and then 0 and
        // stays distinct from null.
        if (amount != null) {
            parcel.writeInt(1)
            parcel.writeInt(amount)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VoucherInfo> {
        override fun createFromParcel(parcel: Parcel): VoucherInfo {
            return VoucherInfo(parcel)
        }

        override fun newArray(size: Int): Array<VoucherInfo?> {
            return arrayOfNulls(size)
        }
    }
}
