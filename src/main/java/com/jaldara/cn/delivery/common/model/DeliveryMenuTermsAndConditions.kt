/*
 * Holds the call-to-action text, title and content of a delivery menu's terms and conditions,
 * filled from JSON and carried through an Android Parcel as three strings.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class DeliveryMenuTermsAndConditions(
    @SerializedName("cta")
    val cta: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("content")
    val content: String?
) : Parcelable {

    /**
     * The strings are written in the order cta, title, content, and writeString accepts nulls.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cta)
        parcel.writeString(title)
        parcel.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliveryMenuTermsAndConditions> {
        override fun createFromParcel(parcel: Parcel): DeliveryMenuTermsAndConditions {
            // Reads back in write order, so the three arguments line up as cta, title, content.
            return DeliveryMenuTermsAndConditions(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DeliveryMenuTermsAndConditions?> {
            return arrayOfNulls(size)
        }
    }
}
