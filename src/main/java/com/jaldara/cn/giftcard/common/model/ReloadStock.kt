/*
 * Describes a reload stock option by sku, amount and a default flag, and moves it through an
 * Android Parcel in that field order.
 */
package com.jaldara.cn.giftcard.common.model

import android.os.Parcel
import android.os.Parcelable

data class ReloadStock(
    val sku: String = "",
    val amount: Int,
    val default: Boolean = false) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sku)
        parcel.writeInt(amount)
        // The Boolean is stored as 1 or 0, and reading treats any nonzero value as true.
        parcel.writeInt(if (default) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReloadStock> {
            override fun createFromParcel(parcel: Parcel): ReloadStock {
                // The !! throws if a null string is read back, which writeToParcel never writes
                // because sku is non-null.
                return ReloadStock(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<ReloadStock?> {
                return arrayOfNulls(size)
            }
        }
    }
}
