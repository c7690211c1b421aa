/*
 * Text and image URL for a pickup bubble and its popup, parcelable so it can travel inside
 * PickupBffStarAndRewardInfo or on its own.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PickupBubbleInfo(@SerializedName("bubble_text") val bubbleText: String?,
                            @SerializedName("bubble_more_text") val bubbleMoreText: String?,
                            @SerializedName("popup_title") val popupTitle: String?,
                            @SerializedName("popup_desc") val popupDescription: String?,
                            @SerializedName("tag_image_url") val tagImageUrl: String?) : Parcelable {

    /**
     * All five strings are written in declaration order with no null flags, since writeString
     * stores null itself and any field may be null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(bubbleText)
        out.writeString(bubbleMoreText)
        out.writeString(popupTitle)
        out.writeString(popupDescription)
        out.writeString(tagImageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PickupBubbleInfo> = object : Parcelable.Creator<PickupBubbleInfo> {
            // Reads back in the same order as writeToParcel. Swapping two writes or two reads
            // would put, for example, the popup title into the bubble text without any error.
            override fun createFromParcel(parcel: Parcel): PickupBubbleInfo {
                return PickupBubbleInfo(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<PickupBubbleInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
