/*
 * Holds the single nullable h5Url of a scan info response and moves it through an Android Parcel
 * as one string. writeToParcel and createFromParcel each touch only that string, and
 * PostScanResponse calls this writer and CREATOR for its nested info.
 */
package com.jaldara.cn.giftcard.common.model

import android.os.Parcel
import android.os.Parcelable

data class PostScanInfoResponse(val h5Url: String?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(h5Url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PostScanInfoResponse> {
            override fun createFromParcel(parcel: Parcel): PostScanInfoResponse {
                return PostScanInfoResponse(parcel.readString())
            }

            override fun newArray(size: Int): Array<PostScanInfoResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
