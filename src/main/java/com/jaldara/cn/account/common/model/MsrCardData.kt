/*
 * Holds one card record whose properties Gson fills from the JSON keys named in each
 * @SerializedName, and lets that record travel through an Android Parcel. A Parcel stores values
 * by position, not by name, so writeToParcel and CREATOR.createFromParcel must visit the fields in
 * exactly the same order, and adding, removing or reordering a property means changing both.
 * Nullable strings go through writeString, the untyped Any? fields through writeValue, the asset
 * list as a count followed by its entries, and qrseed behind a presence flag.
 */
package com.jaldara.cn.account.common.model

import kotlinx.parcelize.parcelableCreator
import com.jaldara.cn.services.giftcard.model.Qrseed
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.services.giftcard.model.ArtworkAsset

data class MsrCardData(
        @SerializedName("cardNumber")
        var cardNumber: String? = null,
        @SerializedName("cardType")
        var cardType: String? = null,
        @SerializedName("activeCardChannel")
        var activeCardChannel: Any? = null,
        @SerializedName("cardStatus")
        var cardStatus: String? = null,
        @SerializedName("comment")
        var comment: Any? = null,
        @SerializedName("dateCancelled")
        var dateCancelled: Any? = null,
        @SerializedName("expiryDate")
        var expiryDate: Any? = null,
        @SerializedName("memberId")
        var memberId: String? = null,
        @SerializedName("purchaseDate")
        var purchaseDate: String? = null,
        @SerializedName("purchaseStore")
        var purchaseStore: String? = null,
        @SerializedName("reason")
        var reason: String? = null,
        @SerializedName("domain")
        var domain: String? = null,
        @SerializedName("artworkAssets")
        var artworkAssets: MutableList<ArtworkAsset> = mutableListOf(),
        @SerializedName("qrseed")
        var qrseed: Qrseed? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cardNumber)
        dest.writeString(cardType)
        // The Any? fields use writeValue, which records a type tag before the value, so readValue
        // on the other side can rebuild it without knowing its class in advance.
        dest.writeValue(activeCardChannel)
        dest.writeString(cardStatus)
        dest.writeValue(comment)
        dest.writeValue(dateCancelled)
        dest.writeValue(expiryDate)
        dest.writeString(memberId)
        dest.writeString(purchaseDate)
        dest.writeString(purchaseStore)
        dest.writeString(reason)
        dest.writeString(domain)
        // Size first, then each asset
        dest.writeInt(artworkAssets.size)
        for (asset in artworkAssets) {
            dest.writeParcelable(asset, flags)
        }
        // Writes 1 and then the Qrseed's own fields inline, or a lone 0 when qrseed is null. No
        // class name is written, so the reader must already know that a Qrseed follows.
        qrseed?.let { dest.writeInt(1);it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MsrCardData> = object : Parcelable.Creator<MsrCardData> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(source: Parcel): MsrCardData {
                val cardNumber = source.readString()
                val cardType = source.readString()
                val activeCardChannel = source.readValue(MsrCardData::class.java.classLoader)
                val cardStatus = source.readString()
                val comment = source.readValue(MsrCardData::class.java.classLoader)
                val dateCancelled = source.readValue(MsrCardData::class.java.classLoader)
                val expiryDate = source.readValue(MsrCardData::class.java.classLoader)
                val memberId = source.readString()
                val purchaseDate = source.readString()
                val purchaseStore = source.readString()
                val reason = source.readString()
                val domain = source.readString()
                // The count written before the assets sets how many readParcelable calls follow.
                // For example, two assets were written as 2, asset, asset, so the loop runs twice,
                // and an empty list reads back as 0 with no loop at all.
                val size = source.readInt()
                val artworkAssets = ArrayList<ArtworkAsset?>(size)
                for (i in 0 until size) {
                    artworkAssets.add(source.readParcelable(MsrCardData::class.java.classLoader))
                }
                // A leading 0 yields null; any other value makes parcelableCreator<Qrseed>()
                // rebuild the inline fields that writeToParcel wrote.
                val qrseed = source.readInt().takeIf { it != 0 }?.let { parcelableCreator<Qrseed>().createFromParcel(source) }
                return MsrCardData(cardNumber, cardType, activeCardChannel, cardStatus, comment, dateCancelled,
                        expiryDate, memberId, purchaseDate, purchaseStore, reason, domain,
                        artworkAssets as MutableList<ArtworkAsset>, qrseed)
            }

            override fun newArray(size: Int): Array<MsrCardData?> = arrayOfNulls(size)
        }
    }
}
