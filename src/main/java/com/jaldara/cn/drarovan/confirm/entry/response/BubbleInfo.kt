/*
 * Holds the text and image URL for a bubble and its popup, filled by Gson, and is Parcelable so it
 * can be passed between components. writeToParcel and the Parcel constructor share one fixed order
 * of five strings.
 */
package com.jaldara.cn.drarovan.confirm.entry.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The property popupDescription is filled from the JSON key "popupDesc", not from a key matching
 * its own name.
 */
data class BubbleInfo(
    @SerializedName("bubbleText") val bubbleText: String?,
    @SerializedName("bubbleMoreText") val bubbleMoreText: String?,
    @SerializedName("popupTitle") val popupTitle: String?,
    @SerializedName("popupDesc") val popupDescription: String?,
    @SerializedName("tagImageUrl") val tagImageUrl: String?
) : Parcelable {
    /**
     * Reads the five strings in the order writeToParcel writes them; each one may be null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Adding a field means adding it at the same position here and in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bubbleText)
        parcel.writeString(bubbleMoreText)
        parcel.writeString(popupTitle)
        parcel.writeString(popupDescription)
        parcel.writeString(tagImageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BubbleInfo> {
        override fun createFromParcel(parcel: Parcel): BubbleInfo {
            return BubbleInfo(parcel)
        }

        override fun newArray(size: Int): Array<BubbleInfo?> {
            return arrayOfNulls(size)
        }
    }
}
