/*
 * Holds four nullable strings that Gson parses from the status_str, title, sub_title and h5_url
 * keys, and carries them through a Parcel.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LiabilityInsurance(
    @SerializedName("status_str")
    val statusStr: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("sub_title")
    val subTitle: String?,
    @SerializedName("h5_url")
    val h5Url: String?
) : Parcelable {

    /**
     * The write order is statusStr, title, subTitle, h5Url, and createFromParcel passes its reads
     * to the constructor by position, so both sides must keep this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(statusStr)
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(h5Url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiabilityInsurance> = object : Parcelable.Creator<LiabilityInsurance> {
            override fun createFromParcel(parcel: Parcel): LiabilityInsurance {
                return LiabilityInsurance(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            // Returns an array of nulls for the Parcel code to fill in; a size of 0 gives an empty
            // array.
            override fun newArray(size: Int): Array<LiabilityInsurance?> {
                return arrayOfNulls(size)
            }
        }
    }
}
