/*
 * Carries an icon, content text and deep link that Gson maps from JSON through @SerializedName,
 * and passes them between Android components as a Parcelable.
 */
package com.jaldara.cn.drarovan.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Promotion(
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("content")
    val content: String?,
    @SerializedName("deeplink")
    val deeplink: String?
): Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any of the three strings may be null, since Parcel.writeString accepts null and readString
     * returns it. createFromParcel reads them in this same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(icon)
        out.writeString(content)
        out.writeString(deeplink)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<Promotion> {
            override fun createFromParcel(parcel: Parcel): Promotion {
                return Promotion(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
            }

            override fun newArray(size: Int): Array<Promotion?> {
                return arrayOfNulls(size)
            }
        }
    }
}
