/*
 * Carries a success flag and an optional URL from Gson, and parcels them as an int (1 or 0)
 * followed by the string.
 */
package com.jaldara.cn.account.ui.feedback.log

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class CaptchaData(
        @SerializedName("success")
        val success: Boolean,
        @SerializedName("url")
        val url: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (this.success) 1 else 0)
        dest.writeString(this.url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CaptchaData> = object : Parcelable.Creator<CaptchaData> {
            override fun createFromParcel(parcel: Parcel): CaptchaData {
                // Reads in write order. A non-zero int gives success true, and the URL may come
                // back null.
                return CaptchaData(parcel.readInt() != 0, parcel.readString())
            }

            override fun newArray(size: Int): Array<CaptchaData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
