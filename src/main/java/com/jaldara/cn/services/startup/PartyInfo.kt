/*
 * Holds startup settings read from JSON through the Gson keys, namely an optional festival bubble
 * and three lists of ad entries, and lets them pass between Android components as a Parcelable.
 * Each nested class writes its fields to a Parcel in a fixed order, and its CREATOR reads them
 * back in exactly that order, so the writer and reader must always be changed together. A nullable
 * object is preceded by an int flag, 0 for null and 1 for present, and each list is preceded by
 * its size. PartyInfo delegates to PartyInfoDetails and BubbleInfo, which in turn delegate to
 * PartyInfoArtWork and BubbleInfoResource.
 */
package com.jaldara.cn.services.startup

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PartyInfo(
        @SerializedName("festival_bubble")
        var festivalBubble: BubbleInfo? = null,
        @SerializedName("reward_ad")
        var rewardAd: List<PartyInfoDetails> = emptyList(),
        @SerializedName("card_ad")
        var cardAd: List<PartyInfoDetails> = emptyList(),
        @SerializedName("checkout_ad")
        var checkoutAd: List<PartyInfoDetails> = emptyList()

) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // A presence flag comes before the bubble so the reader can tell whether a BubbleInfo
            // record follows or whether the next int is already the rewardAd size.
            festivalBubble.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    it.writeToParcel(this, flags)
                }
            }

            // The size is written first and the reader loops that many times; for example, two
            // reward ads give the int 2 followed by two PartyInfoDetails records.
            writeInt(rewardAd.size)
            rewardAd.forEach { i ->
                i.writeToParcel(this, flags)
            }

            writeInt(cardAd.size)
            cardAd.forEach { i ->
                i.writeToParcel(this, flags)
            }

            writeInt(checkoutAd.size)
            checkoutAd.forEach { i ->
                i.writeToParcel(this, flags)
            }

        }
    }

    /**
     * Describes one ad entry: two booleans, a url and optional artwork, parcelled in declaration
     * order.
     */
    data class PartyInfoDetails(
            var active: Boolean=false,
            var openInWebView: Boolean=false,
            var url: String="",
            @SerializedName("bff_artwork")
            var bffArtwork: PartyInfoArtWork? = null
            ) : Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.apply {
                // Booleans are stored as ints 1 or 0, and the reader treats any nonzero value as
                // true.
                writeInt((if (active) 1 else 0))
                writeInt((if (openInWebView) 1 else 0))
                // The reader unwraps this with !!, so url must hold a string when it is written.
                writeString(url)
                bffArtwork.let {
                    if (it == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        it.writeToParcel(this, flags)
                    }
                }
            }
        }


        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PartyInfoDetails> = object : Parcelable.Creator<PartyInfoDetails> {
                // The arguments are evaluated left to right, which matches the write order:
                // active, openInWebView, url, then the artwork flag and its body.
                override fun createFromParcel(source: Parcel): PartyInfoDetails = PartyInfoDetails(
                        source.readInt() != 0,
                        source.readInt() != 0,
                        source.readString()!!,
                        source.readInt().run { if (this == 0) null else PartyInfoArtWork.CREATOR.createFromParcel(source) }

                )
                override fun newArray(size: Int): Array<PartyInfoDetails?> = arrayOfNulls(size)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PartyInfo> = object : Parcelable.Creator<PartyInfo> {
            // Reads the bubble flag, then three size-prefixed lists, in the same order as
            // writeToParcel.
            override fun createFromParcel(source: Parcel): PartyInfo = PartyInfo(
                    source.readInt().run {
                        // A flag of 0 means no bubble body was written, so nothing more is
                        // consumed for this field.
                        if (this == 0) null else BubbleInfo.CREATOR.createFromParcel(source)
                    },
                    ArrayList<PartyInfoDetails>().apply { for (i in 0 until source.readInt()) add(PartyInfoDetails.CREATOR.createFromParcel(source)) }
                    ,
                    ArrayList<PartyInfoDetails>().apply { for (i in 0 until source.readInt()) add(PartyInfoDetails.CREATOR.createFromParcel(source)) }
                    ,
                    ArrayList<PartyInfoDetails>().apply { for (i in 0 until source.readInt()) add(PartyInfoDetails.CREATOR.createFromParcel(source)) }
            )
            // Required by Parcelable.Creator for typed arrays, and it returns an array of nulls of
            // the requested length.
            override fun newArray(size: Int): Array<PartyInfo?> = arrayOfNulls(size)
        }
    }

    /**
     * Holds the bubble switch and its optional resource strings, nested inside PartyInfo.
     */
    data class BubbleInfo(
            var active: Boolean = false,
            var resource: BubbleInfoResource? = null
    ) : Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.apply {
                writeInt((if (active) 1 else 0))
                // Uses the same 0/1 presence flag as the other nullable fields, and the reader at
                // createFromParcel checks it before calling BubbleInfoResource.CREATOR.
                resource.let {
                    if (it == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        it.writeToParcel(this, flags)
                    }
                }
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BubbleInfo> = object : Parcelable.Creator<BubbleInfo> {
                override fun createFromParcel(source: Parcel): BubbleInfo = BubbleInfo(
                        source.readInt() != 0,
                        source.readInt().run { if (this == 0) null else BubbleInfoResource.CREATOR.createFromParcel(source) }
                )
                override fun newArray(size: Int): Array<BubbleInfo?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds three bubble strings, each written with writeString in declaration order.
     */
    data class BubbleInfoResource(
            @SerializedName("order_card_bubble")
            var orderCardBubble: String = "",
            @SerializedName("cart_add_bubble")
            var cartAddBubble: String = "",
            @SerializedName("cart_add_bubble_md5")
            var cartAddBubbleMd5: String = ""
    ) : Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.run {
                writeString(orderCardBubble)
                writeString(cartAddBubble)
                writeString(cartAddBubbleMd5)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BubbleInfoResource> = object : Parcelable.Creator<BubbleInfoResource> {
                // Each read is forced non-null with !!, so all three fields must be non-null when
                // written, or unparcelling throws.
                override fun createFromParcel(source: Parcel): BubbleInfoResource = BubbleInfoResource(
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!
                )
                override fun newArray(size: Int): Array<BubbleInfoResource?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds three strings parcelled in declaration order, following the same layout rules as
     * BubbleInfoResource.
     */
    data class PartyInfoArtWork(
            var x1: String="",
            var x2: String="",
            var x3: String=""
    ): Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.run {
                writeString(x1)
                writeString(x2)
                writeString(x3)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PartyInfoArtWork> = object : Parcelable.Creator<PartyInfoArtWork> {
                // The reads follow the write order x1, x2, x3, and each uses !!, so a null written
                // for any of them would throw here.
                override fun createFromParcel(source: Parcel): PartyInfoArtWork = PartyInfoArtWork(
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!
                )
                override fun newArray(size: Int): Array<PartyInfoArtWork?> = arrayOfNulls(size)
            }
        }
    }
}
