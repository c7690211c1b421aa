/*
 * Carries a nullable English and a nullable Chinese name and makes the pair Parcelable. The
 * creator reads the two strings back in the same order that writeToParcel writes them.
 */
package com.jaldara.cn.account.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SkuName (
    @SerializedName("en") val en: String?,
    @SerializedName("zh") val zh: String?
) : Parcelable {
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<SkuName> {
            override fun createFromParcel(parcel: Parcel) = SkuName(parcel.readString(), parcel.readString())
            override fun newArray(size: Int) = arrayOfNulls<SkuName>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(en)
        out.writeString(zh)
    }
}
