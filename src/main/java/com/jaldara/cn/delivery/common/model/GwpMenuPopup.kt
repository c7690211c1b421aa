/*
 * Holds an image string and a button label for a menu popup, filled by Gson. It is written to a
 * parcel and read back as two strings in this same order.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GwpMenuPopup(
        @SerializedName("image")
        val image: String?,
        @SerializedName("button")
        val button: String?
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(button)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GwpMenuPopup> {
        override fun createFromParcel(parcel: Parcel): GwpMenuPopup {
            // The reads follow the write order, image first and then button.
            return GwpMenuPopup(
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<GwpMenuPopup?> {
            return arrayOfNulls(size)
        }
    }
}
