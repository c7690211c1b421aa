/*
 * Holds the content text and the labels of the positive and negative buttons for a popup, filled
 * by Gson from the annotated keys. It is parceled as three strings in declaration order.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GwpInactivePopup(
        @SerializedName("content")
        val content: String?,
        @SerializedName("positive_btn")
        val positiveBtn: String?,
        @SerializedName("negative_btn")
        val negativeBtn: String?
) : Parcelable {

    /**
     * Nullable strings go through writeString directly with no flag. The reader must read them in
     * this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(positiveBtn)
        parcel.writeString(negativeBtn)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GwpInactivePopup> {
        override fun createFromParcel(parcel: Parcel): GwpInactivePopup {
            // The three reads match the write order, so they fill content, positiveBtn and
            // negativeBtn in turn.
            return GwpInactivePopup(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<GwpInactivePopup?> {
            return arrayOfNulls(size)
        }
    }
}
