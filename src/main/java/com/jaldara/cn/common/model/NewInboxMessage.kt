/*
 * Copies an inbox message into and out of an Android Parcel by hand; writeToParcel and
 * CREATOR.createFromParcel walk the seven fields in the same order (id, title, body, createdAt,
 * category, ctaLabel, ctaUrl), and a Parcel matches values only by position, so any change to one
 * side must be mirrored in the other.
 */
package com.jaldara.cn.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A message of the inbox; createdAt is a UTC date-time text, category one of the inbox categories.
 */
data class NewInboxMessage(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("title") var title: String? = null,
    @SerializedName("body") var body: String? = null,
    @SerializedName("createdAt") var createdAt: String = "",
    @SerializedName("category") var category: String? = null,
    @SerializedName("ctaLabel") var ctaLabel: String? = null,
    @SerializedName("ctaUrl") var ctaUrl: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(body)
        parcel.writeString(createdAt)
        parcel.writeString(category)
        parcel.writeString(ctaLabel)
        parcel.writeString(ctaUrl)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewInboxMessage> = object : Parcelable.Creator<NewInboxMessage> {
            // readString returns a nullable String, so the fourth read, createdAt, falls back to
            // an empty text to fit the non-null property; the other strings stay nullable just as
            // they were written.
            override fun createFromParcel(parcel: Parcel): NewInboxMessage = NewInboxMessage(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString() ?: "",
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<NewInboxMessage?> = arrayOfNulls(size)
        }
    }
}
