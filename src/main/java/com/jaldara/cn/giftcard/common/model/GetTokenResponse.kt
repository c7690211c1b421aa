/*
 * Holds eight nullable strings and moves them through an Android Parcel: writeToParcel writes them
 * in declaration order, and CREATOR reads them back in that same order.
 */
package com.jaldara.cn.giftcard.common.model

import android.os.Parcel
import android.os.Parcelable

data class GetTokenResponse(
        val accessKeyId: String?,
        val accessKeySecret: String?,
        val securityToken: String?,
        val expiration: String?,
        val region: String?,
        val endpoint: String?,
        val bucket: String?,
        val uploadInfo: String?) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetTokenResponse> = object : Parcelable.Creator<GetTokenResponse> {
            // The values fill constructor parameters only by position, so these reads must match
            // the write order exactly. Adding or reordering a field means changing both places
            // together.
            override fun createFromParcel(source: Parcel): GetTokenResponse = GetTokenResponse(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()
            )

            override fun newArray(size: Int): Array<GetTokenResponse?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null field goes to writeString unchanged, and the matching readString gives back null.
        dest.writeString(accessKeyId)
        dest.writeString(accessKeySecret)
        dest.writeString(securityToken)
        dest.writeString(expiration)
        dest.writeString(region)
        dest.writeString(endpoint)
        dest.writeString(bucket)
        dest.writeString(uploadInfo)
    }
}
