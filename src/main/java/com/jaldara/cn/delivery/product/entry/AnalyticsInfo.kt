/*
 * Immutable holder for three optional text values that can travel between Android components as a
 * Parcelable. Each value is written as a nullable string in a fixed order.
 */
package com.jaldara.cn.delivery.product.entry

import android.os.Parcel
import android.os.Parcelable

data class AnalyticsInfo(val productName: String? = null, val fromCategory: String? = null, val fromFirstCategory: String? = null) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(productName)
        out.writeString(fromCategory)
        out.writeString(fromFirstCategory)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnalyticsInfo> = object : Parcelable.Creator<AnalyticsInfo> {
            override fun createFromParcel(parcel: Parcel): AnalyticsInfo {
                // The arguments must be read in the same order writeToParcel wrote them, because a
                // Parcel keeps no field names.
                return AnalyticsInfo(parcel.readString(),parcel.readString(),parcel.readString())
            }

            override fun newArray(size: Int): Array<AnalyticsInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
