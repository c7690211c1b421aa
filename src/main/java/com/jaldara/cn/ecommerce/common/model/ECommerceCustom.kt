/*
 * Carries five optional string fields across Android Parcel boundaries with hand-written
 * Parcelable code. writeToParcel and createFromParcel must handle the fields in the same order,
 * since a Parcel is read back sequentially.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable

data class ECommerceCustom(
    val qty: String? = null,
    val preheat: String? = null,
    val memberGrade: String? = null,
    val sku: String? = null,
    val itemNo: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here defines the parcel layout, so adding or moving a field needs the matching
     * change in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(qty)
        out.writeString(preheat)
        out.writeString(memberGrade)
        out.writeString(sku)
        out.writeString(itemNo)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ECommerceCustom> = object : Parcelable.Creator<ECommerceCustom> {
            override fun createFromParcel(parcel: Parcel): ECommerceCustom {
                // Reads qty, preheat, memberGrade, sku and itemNo back in write order; writeString
                // keeps nulls, so each readString may return null.
                return ECommerceCustom(parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString())
            }

            override fun newArray(size: Int): Array<ECommerceCustom?> {
                return arrayOfNulls(size)
            }
        }
    }
}
