/*
 * Holds four strings (id, secret, token, expiration) and moves them through a Parcel in that
 * order.
 */
package com.jaldara.cn.mop.model

import android.os.Parcel
import android.os.Parcelable

class StsBody(val id: String, val secret: String, val token: String, val expiration: String) : Parcelable {

    override fun toString() = "StsBody(id='$id', secret='$secret', token='$token', expiration='$expiration')"

    override fun describeContents() = 0

    /**
     * createFromParcel reads fields in this order, and PickupAliOssTokenResponse relies on it when
     * it embeds this body in its own parcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(secret)
        out.writeString(token)
        out.writeString(expiration)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<StsBody> = object:Parcelable.Creator<StsBody>{
            override fun newArray(size: Int) = arrayOfNulls<StsBody>(size)
            override fun createFromParcel(parcel: Parcel)
                = StsBody(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }
    }
}
