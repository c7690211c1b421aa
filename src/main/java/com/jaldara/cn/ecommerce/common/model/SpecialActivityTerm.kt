/*
 * Holds a title and content pair and carries it through an Android Parcel as two strings.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable

class SpecialActivityTerm(
    val title: String? = null,
    val content: String? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<SpecialActivityTerm> {
        override fun createFromParcel(parcel: Parcel): SpecialActivityTerm {
            return SpecialActivityTerm(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<SpecialActivityTerm?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Title goes first, and createFromParcel reads it first, so reordering either side swaps the
     * two fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(content)
    }
}
