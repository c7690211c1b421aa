/*
 * Wraps one optional StarRewardContent and parcels it as an int flag: 0 for null, or 1 followed by
 * the content's own parcel fields.
 */
package com.jaldara.cn.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StarReward(
    @SerializedName("content") val content: StarRewardContent?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StarReward> = object : Parcelable.Creator<StarReward> {
            override fun createFromParcel(parcel: Parcel): StarReward = StarReward (
                content = if (parcel.readInt() == 0) null else StarRewardContent.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<StarReward?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (content == null) { parcel.writeInt(0) } else { parcel.writeInt(1); content!!.writeToParcel(parcel, flags) }
    }
}
