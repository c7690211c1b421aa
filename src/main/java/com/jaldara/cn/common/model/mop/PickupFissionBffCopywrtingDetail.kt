/*
 * Holds five optional text and image fields that Gson maps from JSON, and carries them across
 * Android Parcels. writeToParcel writes each string in declaration order, and CREATOR reads them
 * back in that same order. The two sequences must be kept aligned whenever a field is added or
 * moved.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PickupFissionBffCopywrtingDetail(
    @SerializedName("button_text") val buttonText: String?,
    @SerializedName("share_title") val shareTitle: String?,
    @SerializedName("share_text") val shareText: String?,
    @SerializedName("background_url") val backgroundUrl: String?,
    @SerializedName("icon_url") val iconUrl: String?
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PickupFissionBffCopywrtingDetail> = object : Parcelable.Creator<PickupFissionBffCopywrtingDetail> {
            override fun createFromParcel(source: Parcel): PickupFissionBffCopywrtingDetail {
                return PickupFissionBffCopywrtingDetail(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()
                )
            }
            override fun newArray(size: Int): Array<PickupFissionBffCopywrtingDetail?> {
                return arrayOfNulls(size)
            }
        }
    }
    
    override fun describeContents(): Int {
        return 0
    }
    
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(buttonText)
        dest.writeString(shareTitle)
        dest.writeString(shareText)
        dest.writeString(backgroundUrl)
        dest.writeString(iconUrl)
    }
}
