/*
 * Holds three web page URLs for a promotion. Gson fills them from JSON under the SerializedName
 * keys, and they pass between Android components as a Parcelable. The parcel constructor reads the
 * strings in the same order that writeToParcel writes them.
 */
package com.jaldara.cn.account.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class H5PromotionDetail(
    @SerializedName("cardFeedUrl")
    var cardFeedUrl : String? = null,
    @SerializedName("detailPageUrl")
    var detailPageUrl : String? = null,
    @SerializedName("achievedUrl")
    var achievedUrl : String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        cardFeedUrl = parcel.readString(),
        detailPageUrl = parcel.readString(),
        achievedUrl = parcel.readString()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null URL is written as a null string and reads back as null; reordering these writes needs
     * the same change in the constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cardFeedUrl)
        dest.writeString(detailPageUrl)
        dest.writeString(achievedUrl)
    }

    companion object CREATOR : Parcelable.Creator<H5PromotionDetail> {
        override fun createFromParcel(parcel: Parcel): H5PromotionDetail {
            return H5PromotionDetail(parcel)
        }

        override fun newArray(size: Int): Array<H5PromotionDetail?> {
            return arrayOfNulls(size)
        }
    }
}
