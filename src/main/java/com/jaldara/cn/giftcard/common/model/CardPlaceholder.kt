/*
 * Carries a nullable card number and PIN from JSON, passed between components as a Parcelable.
 */
package com.jaldara.cn.giftcard.common.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CardPlaceholder(
    @SerializedName("card_number")
    val cardNumber: String?,
    @SerializedName("card_pin")
    val cardPin: String?
) : Parcelable {
    /**
     * Null values pass through unchanged. Reads number then PIN, matching writeToParcel.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString()
    )

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, f: Int) {
        out.writeString(cardNumber)
        out.writeString(cardPin)
    }
    companion object {
        /**
         * Static CREATOR rebuilds instances through the Parcel constructor.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<CardPlaceholder> {
            override fun createFromParcel(source: Parcel): CardPlaceholder = CardPlaceholder(source)
            override fun newArray(size: Int): Array<CardPlaceholder?> = arrayOfNulls(size)
        }
    }
}
