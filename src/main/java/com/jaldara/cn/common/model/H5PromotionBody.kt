/*
 * Describes an H5 promotion: its content URL, id, name, per-platform heights, date strings, feed
 * ratio and three tracking maps. Gson fills it, and it moves between components as a Parcelable.
 * Equality and hashing use only five fields, so objects that differ only in iOS height, dates or
 * tracking maps count as equal. writeToParcel and createFromParcel must list fields in the same
 * order, including a leading int marker.
 */
package com.jaldara.cn.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose

class H5PromotionBody() : Parcelable {
    @SerializedName("contentURL")
    @Expose
    var contentURL: String? = null

    @SerializedName("promotionId")
    @Expose
    var promotionId: String? = null

    @SerializedName("androidHeight")
    @Expose
    var androidHeight: Long? = null

    @SerializedName("iOSHeight")
    @Expose
    var iOSHeight: Long? = null

    @SerializedName("startDate")
    @Expose
    var startDate: String? = null

    @SerializedName("endDate")
    @Expose
    var endDate: String? = null

    @SerializedName("promotionName")
    @Expose
    var promotionName: String? = null

    @SerializedName("saBase")
    var saBase: Map<String, Any> = mapOf()

    @SerializedName("saEvent")
    var saEvent: Map<String, Any> = mapOf()

    @SerializedName("saExpo")
    var saExpo: Map<String, Any> = mapOf()

    @SerializedName("cardFeedRatio")
    @Expose
    var cardFeedRatio: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as H5PromotionBody

        if (promotionId != other.promotionId) return false
        if (androidHeight != other.androidHeight) return false
        if (contentURL != other.contentURL) return false
        if (cardFeedRatio != other.cardFeedRatio) return false
        if (promotionName != other.promotionName) return false

        return true
    }

    /**
     * Mixes the same five fields that equals compares, with null counting as 0; promotionId "a"
     * (hash 97) with all else null gives 97·31⁴ = 89581537.
     */
    override fun hashCode(): Int {
        var result = promotionId?.hashCode() ?: 0
        result = 31 * result + (androidHeight?.hashCode() ?: 0)
        result = 31 * result + (contentURL?.hashCode() ?: 0)
        result = 31 * result + (cardFeedRatio?.hashCode() ?: 0)
        result = 31 * result + (promotionName?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Leading marker that createFromParcel reads and discards; dropping it on only one side
        // shifts every later field.
        parcel.writeInt(1)
        parcel.writeString(contentURL)
        parcel.writeString(promotionId)
        // writeValue tags the type, so a null height survives the round trip.
        parcel.writeValue(androidHeight)
        parcel.writeValue(iOSHeight)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeString(promotionName)
        parcel.writeMap(saBase)
        parcel.writeMap(saEvent)
        parcel.writeMap(saExpo)
        parcel.writeString(cardFeedRatio)
    }

    companion object CREATOR : Parcelable.Creator<H5PromotionBody> {
        override fun createFromParcel(parcel: Parcel): H5PromotionBody {
            parcel.readInt()
            val loader = H5PromotionBody::class.java.classLoader
            return H5PromotionBody().apply {
                contentURL = parcel.readString()
                promotionId = parcel.readString()
                androidHeight = parcel.readValue(loader) as Long?
                iOSHeight = parcel.readValue(loader) as Long?
                startDate = parcel.readString()
                endDate = parcel.readString()
                promotionName = parcel.readString()
                saBase = readTrackMap(parcel)
                saEvent = readTrackMap(parcel)
                saExpo = readTrackMap(parcel)
                cardFeedRatio = parcel.readString()
            }
        }

        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        private fun readTrackMap(parcel: Parcel): Map<String, Any> =
            (parcel.readHashMap(H5PromotionBody::class.java.classLoader) as? Map<String, Any>) ?: mapOf()

        override fun newArray(size: Int): Array<H5PromotionBody?> {
            return arrayOfNulls(size)
        }
    }
}
