/*
 * Holds three optional strings, a rule title and two deep links. They are parcelled without null
 * flags, because Parcel's string read and write methods carry null themselves.
 */
package com.jaldara.cn.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StarRewardAction(
    @SerializedName("ruleTitle") val ruleTitle: String?,
    @SerializedName("deepLink") val deepLink: String?,
    @SerializedName("buttonDeepLink") val buttonDeepLink: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StarRewardAction> = object : Parcelable.Creator<StarRewardAction> {
            override fun createFromParcel(parcel: Parcel): StarRewardAction = StarRewardAction (
                ruleTitle = parcel.readString(),
                deepLink = parcel.readString(),
                buttonDeepLink = parcel.readString()
            )

            override fun newArray(size: Int): Array<StarRewardAction?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Writes must follow the order ruleTitle, deepLink, buttonDeepLink that createFromParcel
     * reads. Swapping two of them would silently swap their values on read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ruleTitle)
        parcel.writeString(deepLink)
        parcel.writeString(buttonDeepLink)
    }
}
