/*
 * Carries a combo's id, name, quantity and primary id between Android components as a Parcelable.
 * All four are nullable mutable strings, and the quantity too is kept as text.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable

data class ECommerceComboPayOrder (
        var comboId: String? = null,
        var comboName: String? = null,
        var comboQty: String? = null,
        var comboPrimaryId: String? = null
) : Parcelable {
    /**
     * Reads the four strings in the exact order writeToParcel writes them; reordering either side
     * would put values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(comboId)
        parcel.writeString(comboName)
        parcel.writeString(comboQty)
        parcel.writeString(comboPrimaryId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lets Android rebuild single instances and arrays of them from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ECommerceComboPayOrder> {
        override fun createFromParcel(parcel: Parcel): ECommerceComboPayOrder {
            return ECommerceComboPayOrder(parcel)
        }

        override fun newArray(size: Int): Array<ECommerceComboPayOrder?> {
            return arrayOfNulls(size)
        }
    }
}
