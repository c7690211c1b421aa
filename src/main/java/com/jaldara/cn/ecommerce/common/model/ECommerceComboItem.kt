/*
 * Carries a list of combo entries and a quantity through an Android Parcel. Each nullable field is
 * written as a 0/1 presence flag followed by its value. The parcel constructor reads them back in
 * the same order, so writeToParcel and the constructor must change together.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable

data class ECommerceComboItem (
    val comboData : List<ECommerceComboSingle>?,
    val comboQty : Int?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { hasComboData: Int ->
            if (hasComboData == 0) null else (0 until parcel.readInt()).map {
                ECommerceComboSingle.CREATOR.createFromParcel(parcel)
            }
        },
        parcel.readInt().let { hasComboQryInt: Int ->
            if (hasComboQryInt == 0) null else parcel.readInt()
        }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (comboData == null) writeInt(0)
        else {
            writeInt(1)
            comboData.let { data ->
                writeInt(data.size)
                data.forEach { data ->
                    data.writeToParcel(this, flags)
                }
            }
        }
        // Example: a comboQty of 3 writes 1 then 3, while null writes only 0.
        if (comboQty == null) writeInt(0)
        else {
            writeInt(1)
            this.writeInt(comboQty ?: 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<ECommerceComboItem> {
        override fun createFromParcel(parcel: Parcel): ECommerceComboItem {
            return ECommerceComboItem(parcel)
        }

        override fun newArray(size: Int): Array<ECommerceComboItem?> {
            return arrayOfNulls(size)
        }
    }
}
