/*
 * Holds four optional display strings and makes them Parcelable so they can be passed between
 * Android components. writeToParcel writes them in declaration order, and CREATOR reads them back
 * in that same order.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable

data class ReturnStarDetailInfo(
    val title: String? = null,
    val subTitle: String? = null,
    val text: String? = null,
    val subText: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReturnStarDetailInfo> = object :
            Parcelable.Creator<ReturnStarDetailInfo> {
            // The reads are positional, so their order must match writeToParcel; a null that was
            // written comes back as null.
            override fun createFromParcel(parcel: Parcel): ReturnStarDetailInfo {
                return ReturnStarDetailInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ReturnStarDetailInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order is the parcel layout, so a new field must take the same position in
     * createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(subTitle)
        out.writeString(text)
        out.writeString(subText)
    }
}
