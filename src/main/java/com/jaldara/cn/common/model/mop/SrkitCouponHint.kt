/*
 * Pairs a coupon hint title with its content and passes the two between Android components as a
 * Parcelable.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcel
import android.os.Parcelable

data class SrkitCouponHint(val title: String?,
                           val content: String?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SrkitCouponHint> {
        /**
         * Reads title and then content, matching writeToParcel, and the nullable types let a null
         * that was written come back as null.
         */
        override fun createFromParcel(parcel: Parcel): SrkitCouponHint {
            return SrkitCouponHint(
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<SrkitCouponHint?> {
            return arrayOfNulls(size)
        }
    }
}
