/*
 * Holds button, share and image texts that Gson parses from snake_case JSON keys, and moves them
 * through an Android Parcel as five nullable strings. The parcel carries no field names, so
 * writeToParcel and createFromParcel must keep the same order. Reordering either side would, for
 * example, put the share title into the button text.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DeliveryFissionBffCopywrtingDetail(
    @SerializedName("button_text")
    val buttonText:String?,
    @SerializedName("share_title")
    val shareTitle: String?,
    @SerializedName("share_text")
    val shareText: String?,
    @SerializedName("background_url")
    val backgroundUrl: String?,
    @SerializedName("icon_url")
    val iconUrl: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(buttonText)
        parcel.writeString(shareTitle)
        parcel.writeString(shareText)
        parcel.writeString(backgroundUrl)
        parcel.writeString(iconUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliveryFissionBffCopywrtingDetail> {
        override fun createFromParcel(parcel: Parcel): DeliveryFissionBffCopywrtingDetail {
            // Positional arguments map back in write order: button text, share title, share text,
            // background URL, icon URL.
            return DeliveryFissionBffCopywrtingDetail(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<DeliveryFissionBffCopywrtingDetail?> {
            return arrayOfNulls(size)
        }
    }
}
