/*
 * Holds four nullable display strings from JSON, namely status text, title, subtitle and an h5_url
 * link, and round-trips them through a Parcel.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LiabilityInsurance(
        @SerializedName("status_str") val statusStr: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("sub_title") val subTitle: String?,
        @SerializedName("h5_url") val h5Url: String?) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiabilityInsurance> = object: Parcelable.Creator<LiabilityInsurance> {

            // Reads statusStr, title, subTitle and h5Url in the order writeToParcel writes them;
            // since every field is a String, a reordering would still compile and silently mix the
            // values.
            override fun createFromParcel(parcel: Parcel): LiabilityInsurance {
                return LiabilityInsurance(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<LiabilityInsurance?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(statusStr)
            writeString(title)
            writeString(subTitle)
            writeString(h5Url)
        }
    }
}
