/*
 * Holds a title, content text and positive and negative button labels parsed from JSON by Gson,
 * and flattens them into a Parcel as four nullable strings.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CancelOrderModal(
    @SerializedName("title")
    val title: String?,
    @SerializedName("content")
    val content: String?,
    @SerializedName("positive_button")
    val positiveButton: String?,
    @SerializedName("negative_button")
    val negativeButton: String?
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The write order is title, content, positive, negative, and createFromParcel depends on
     * exactly this sequence, so a new field must be appended on both sides.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(title)
            writeString(content)
            writeString(positiveButton)
            writeString(negativeButton)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CancelOrderModal> = object : Parcelable.Creator<CancelOrderModal> {
            override fun createFromParcel(parcel: Parcel): CancelOrderModal = CancelOrderModal(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
            override fun newArray(size: Int): Array<CancelOrderModal?> = arrayOfNulls(size)
        }
    }
}
