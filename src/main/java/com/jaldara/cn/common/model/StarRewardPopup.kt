/*
 * Holds reward popup content parsed by Gson from the keys named in @SerializedName and passes it
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel walk the
 * fields in the same order (imageUrl, title, description, action, buttonText), so any field added
 * or moved must change both sides.
 */
package com.jaldara.cn.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StarRewardPopup(
        @SerializedName("imageUrl") val imageUrl: String,
        @SerializedName("title") val title: String?,
        @SerializedName("description") val description: String,
        @SerializedName("action") val action: StarRewardAction?,
        @SerializedName("buttonText") val buttonText: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StarRewardPopup> = object : Parcelable.Creator<StarRewardPopup> {
            // imageUrl and description are asserted non-null, so a parcel carrying null in either
            // slot throws instead of yielding a popup.
            override fun createFromParcel(parcel: Parcel): StarRewardPopup = StarRewardPopup(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else StarRewardAction.CREATOR.createFromParcel(parcel),
                    parcel.readString()
            )

            override fun newArray(size: Int): Array<StarRewardPopup?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(imageUrl)
            writeString(title)
            writeString(description)
            // An int flag comes before action: 0 means null, and 1 means StarRewardAction's own
            // fields follow, which the reader hands to its CREATOR.
            if (action == null) {
                writeInt(0)
            } else {
                writeInt(1)
                action.writeToParcel(this, flags)
            }
            writeString(buttonText)
        }
    }
}
