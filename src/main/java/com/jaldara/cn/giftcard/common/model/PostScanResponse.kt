/*
 * Holds a scan result's trust and Category strings plus an optional PostScanInfoResponse, and
 * moves them through an Android Parcel. The nested info is written inline after a presence flag,
 * so its string follows the two top-level strings.
 */
package com.jaldara.cn.giftcard.common.model

import android.os.Parcel
import android.os.Parcelable

data class PostScanResponse(
    val trust: String?,
    val Category: String?,
    val info: PostScanInfoResponse?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(trust)
        parcel.writeString(Category)
        info?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PostScanResponse> {
            override fun createFromParcel(parcel: Parcel): PostScanResponse {
                return PostScanResponse(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else PostScanInfoResponse.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<PostScanResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
