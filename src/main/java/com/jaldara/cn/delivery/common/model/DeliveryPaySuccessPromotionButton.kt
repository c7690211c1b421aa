/*
 * Holds a promotion button's image, deeplink and name, read from JSON through the Gson keys. It
 * can be passed between Android components by writing the three strings into a Parcel and
 * rebuilding the object from them.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DeliveryPaySuccessPromotionButton(
    @SerializedName("image")
    val image: String?,
    @SerializedName("deeplink")
    val deeplink: String?,
    @SerializedName("name")
    val name: String?
) : Parcelable {
    /**
     * Fields are written in constructor order. createFromParcel reads them back by position, so
     * reordering either side would put values into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(deeplink)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliveryPaySuccessPromotionButton> {
        override fun createFromParcel(parcel: Parcel): DeliveryPaySuccessPromotionButton {
            return DeliveryPaySuccessPromotionButton(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DeliveryPaySuccessPromotionButton?> {
            return arrayOfNulls(size)
        }
    }
}
