/*
 * Carries a result code, region, endpoint, bucket and an StsBody, and flattens all of them into
 * one Parcel, with the StsBody's four strings placed right after the bucket.
 */
package com.jaldara.cn.mop.model

import android.os.Parcel
import android.os.Parcelable

data class PickupAliOssTokenResponse(val result: Int,
                                     val region: String,
                                     val endpoint: String,
                                     val bucket: String,
                                     val sts: StsBody) : Parcelable {

    override fun toString() = "PickupAliOssTokenResponse(result='$result', region='$region', endpoint='$endpoint', bucket='$bucket', sts='$sts')"
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(result)
            out.writeString(region)
            out.writeString(endpoint)
            out.writeString(bucket)
            // Writes the StsBody's fields inline with no marker, so the reader must take them
            // right after the bucket.
            sts.writeToParcel(out, flags)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PickupAliOssTokenResponse> = object:Parcelable.Creator<PickupAliOssTokenResponse>{
            override fun newArray(size: Int) = arrayOfNulls<PickupAliOssTokenResponse>(size)
            // Reads the fields in the order they were written, then lets the StsBody creator
            // consume the remaining four strings.
            override fun createFromParcel(parcel: Parcel)
                    = PickupAliOssTokenResponse(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), StsBody.CREATOR.createFromParcel(parcel))
        }
    }
}
