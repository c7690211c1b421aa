/*
 * Holds one gift card record that Gson can fill from JSON, with each annotated property mapped to
 * the key of the same name, and lets it pass between Android components as a Parcelable.
 * writeToParcel flattens the fields in declaration order and the Parcel constructor reads them
 * back in exactly that order, so the two must always change together. Nullable nested objects and
 * the nullable Boolean are framed with an int flag: 0 for null, or 1 followed by the value. The
 * CREATOR companion rebuilds instances by delegating to the Parcel constructor.
 */
package com.jaldara.cn.services.giftcard.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is mutable and defaults to null or an empty list, so a JSON object missing keys
 * still yields an instance; dialogContent is the one property without Gson annotations.
 */
data class Datum(
    @SerializedName("cardNumber")
    @Expose
    var cardNumber: String? = null,
    @SerializedName("cardType")
    @Expose
    var cardType: String? = null,
    @SerializedName("activeCardChannel")
    @Expose
    var activeCardChannel: Any? = null,
    @SerializedName("cardStatus")
    @Expose
    var cardStatus: String? = null,
    @SerializedName("comment")
    @Expose
    var comment: String? = null,
    @SerializedName("dateCancelled")
    @Expose
    var dateCancelled: Any? = null,
    @SerializedName("expiryDate")
    @Expose
    var expiryDate: Any? = null,
    @SerializedName("memberId")
    @Expose
    var memberId: String? = null,
    @SerializedName("purchaseDate")
    @Expose
    var purchaseDate: Any? = null,
    @SerializedName("purchaseStore")
    @Expose
    var purchaseStore: String? = null,
    @SerializedName("reason")
    @Expose
    var reason: String? = null,

    @SerializedName("domain")
    @Expose
    var domain: String? = null,

    @SerializedName("artworkAssets")
    @Expose
    var artworkAssets: List<ArtworkAsset?> = mutableListOf(),

    @SerializedName("qrseed")
    @Expose
    var qrseed: Qrseed? = null,

    @SerializedName("id")
    @Expose
    var id: String? = null,

    @SerializedName("boundAt")
    @Expose
    var boundAt: String? = null,

    @SerializedName("type")
    @Expose
    var type: String? = null,

    @SerializedName("status")
    @Expose
    var status: String? = null,

    @SerializedName("balance")
    @Expose
    var balance: String? = null,

    @SerializedName("sku")
    @Expose
    var sku: String? = null,

    @SerializedName("expiredAt")
    @Expose
    var expiredAt: String? = null,

    @SerializedName("createdAt")
    @Expose
    var createdAt: String? = null,

    @SerializedName("isRestored")
    @Expose
    var isRestored: Boolean? = null,

    var dialogContent: DialogContent? = null
) : Parcelable {
    // The argument order mirrors writeToParcel field for field, and one read out of step shifts
    // every later value. Any? fields use readValue, which restores the value by the type tag that
    // writeValue recorded, loaded with this class's loader.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Datum::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Datum::class.java.classLoader),
        parcel.readValue(Datum::class.java.classLoader),
        parcel.readString(),
        parcel.readValue(Datum::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        mutableListOf<ArtworkAsset?>().apply {
            // Reads the element count, then a presence flag for each element; a 0 flag adds a null
            // entry, so nulls keep their positions in the list.
            repeat(parcel.readInt()) {
                add(
                    parcel.run {
                        if (readInt() == 0) null else
                            ArtworkAsset.CREATOR.createFromParcel(this)
                    }
                )
            }
        },
        parcel.run {
            if (readInt() == 0) null else
                parcelableCreator<Qrseed>().createFromParcel(this)
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.run {
            // Two ints encode the three-state Boolean: 0 alone means null, 1 then 1 means true,
            // and 1 then 0 means false.
            if (readInt() == 0) null else
                readInt() != 0
        },
        parcel.run {
            if (readInt() == 0) null else
                DialogContent.CREATOR.createFromParcel(this)
        }
    )

    // Any? fields go through writeValue, which accepts only types that Parcel supports and throws
    // for any other type.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardNumber)
        parcel.writeString(cardType)
        parcel.writeValue(activeCardChannel)
        parcel.writeString(cardStatus)
        parcel.writeString(comment)
        parcel.writeValue(dateCancelled)
        parcel.writeValue(expiryDate)
        parcel.writeString(memberId)
        parcel.writeValue(purchaseDate)
        parcel.writeString(purchaseStore)
        parcel.writeString(reason)
        parcel.writeString(domain)
        // For a list holding an asset and then a null, this writes 2, then 1 and the asset's
        // fields, then 0.
        parcel.writeInt(artworkAssets.size)
        for (x in artworkAssets) {
            if (x == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                x.writeToParcel(parcel, flags)
            }
        }
        // Uses the same 0 or 1 framing as the list elements, which the constructor's qrseed read
        // depends on.
        qrseed.let {
            if (it == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(id)
        parcel.writeString(boundAt)
        parcel.writeString(type)
        parcel.writeString(status)
        parcel.writeString(balance)
        parcel.writeString(sku)
        parcel.writeString(expiredAt)
        parcel.writeString(createdAt)
        isRestored.let {
            if (it == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }
        dialogContent.let {
            if (it == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
    }

    // Returns 0, so the written data flags no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Android finds this object by the name CREATOR when it unparcels a Datum; createFromParcel
    // passes the parcel straight to the Parcel constructor.
    companion object CREATOR : Parcelable.Creator<Datum> {
        override fun createFromParcel(parcel: Parcel): Datum {
            return Datum(parcel)
        }

        /**
         * Gives Parcel a null-filled array of the requested size for reading arrays.
         */
        override fun newArray(size: Int): Array<Datum?> {
            return arrayOfNulls(size)
        }
    }
}
