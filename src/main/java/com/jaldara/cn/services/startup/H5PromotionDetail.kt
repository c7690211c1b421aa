/*
 * Holds three Gson-mapped URL strings and moves them through Android Parcels as three sequential
 * strings. Each defaults to null, so a JSON field that is absent leaves its property null.
 */
package com.jaldara.cn.services.startup

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class H5PromotionDetail(
        @SerializedName("cardFeedUrl") var cardFeedUrl: String? = null,
        @SerializedName("detailPageUrl") var detailPageUrl: String? = null,
        @SerializedName("achievedUrl") var achievedUrl: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must stay cardFeedUrl, detailPageUrl, achievedUrl, because createFromParcel
     * passes its reads to the constructor positionally.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.cardFeedUrl)
        out.writeString(this.detailPageUrl)
        out.writeString(this.achievedUrl)
    }

    companion object CREATOR : Parcelable.Creator<H5PromotionDetail> {
        override fun createFromParcel(parcel: Parcel): H5PromotionDetail {
            // Each readString call consumes the next string, so the three arguments map to the
            // three properties in write order.
            return H5PromotionDetail(parcel!!.readString(), parcel!!.readString(), parcel!!.readString())
        }

        override fun newArray(size: Int): Array<H5PromotionDetail?> {
            return arrayOfNulls(size)
        }
    }

}
