/*
 * Holds a receipt's star-change text in Chinese and English. Gson fills it from the "zh" and "en"
 * keys, and it is written to and read from a Parcel by hand.
 */
package com.jaldara.cn.account.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The text of a receipt about the stars that a transaction changed, in Chinese and English.
 */
data class StarChangeText(
    @SerializedName("zh") var zh: String? = null,
    @SerializedName("en") var en: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order, zh then en, must match the read order in createFromParcel; swapping one
        // side swaps the languages. Null strings come back as null.
        parcel.writeString(zh)
        parcel.writeString(en)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StarChangeText> = object : Parcelable.Creator<StarChangeText> {
            override fun createFromParcel(parcel: Parcel): StarChangeText = StarChangeText(
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<StarChangeText?> = arrayOfNulls(size)
        }
    }
}
