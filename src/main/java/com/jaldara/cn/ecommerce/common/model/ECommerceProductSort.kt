/*
 * Sort choice made of a field name and a descending flag, mapped by Gson and passable in a Parcel.
 * The sortBy string is written first, then the flagged isDesc, and the creator must read them in
 * that order.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ECommerceProductSort(
    @SerializedName("sortBy") val sortBy: String?,
    val isDesc: Int?
) : Parcelable {

    // isDesc is written as a presence flag (0/1), followed by the value itself
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sortBy)
        if (isDesc == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isDesc)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ECommerceProductSort> {
        override fun createFromParcel(parcel: Parcel): ECommerceProductSort {
            return ECommerceProductSort(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<ECommerceProductSort?> {
            return arrayOfNulls(size)
        }
    }
}
