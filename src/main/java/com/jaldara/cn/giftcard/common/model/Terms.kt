/*
 * Bilingual label and URL pair that can be passed across parcels. All four strings are non-null,
 * and writeToParcel and CREATOR use the same field order.
 */
package com.jaldara.cn.giftcard.common.model

import android.os.Parcel
import android.os.Parcelable

data class Terms(val label_zh: String, val label_en: String, val url_zh: String, val url_en: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label_zh)
        parcel.writeString(label_en)
        parcel.writeString(url_zh)
        parcel.writeString(url_en)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Terms> {
            override fun createFromParcel(parcel: Parcel): Terms {
                // The reads must follow the written order: Chinese label, English label, Chinese
                // url, English url. Each `!!` throws a NullPointerException if a null string comes
                // out of the parcel, so a parcel holding a null field cannot be read back.
                return Terms(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Terms?> {
                return arrayOfNulls(size)
            }
        }
    }
}
