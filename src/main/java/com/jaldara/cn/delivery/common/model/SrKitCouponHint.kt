/*
 * Gson-mapped pair of nullable title and content strings that can also travel through an Android
 * Parcel.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SrKitCouponHint(
    @SerializedName("title")
    val title: String?,
    @SerializedName("content")
    val content: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(title)
        }
        with(out) {
            writeString(content)
        }
    }

    companion object CREATOR : Parcelable.Creator<SrKitCouponHint> {
        override fun createFromParcel(parcel: Parcel): SrKitCouponHint {
            // Kotlin evaluates arguments left to right, so the first readString fills title and
            // the second fills content, which matches the write order in writeToParcel.
            return SrKitCouponHint(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<SrKitCouponHint?> {
            return arrayOfNulls(size)
        }
    }
}
