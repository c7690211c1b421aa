/*
 * Carries the nullable display settings of a popup and flattens them to and from an Android
 * Parcel. writeToParcel and CREATOR must touch the fields in the same order, since a Parcel stores
 * no field names.
 */
package com.jaldara.cn.giftcard.common.model

import android.os.Parcel
import android.os.Parcelable

data class PopupContent(val textColor: String?,
                        val text: String?,
                        val icon: String?,
                        val bgColor: String?,
                        val isDisplay: Int?,
                        val dateStr: String?,
                        val displayCount: String?,
                        val startTime: String?,
                        val endTime: String?,
                        val popupType: Int?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(textColor)
        parcel.writeString(text)
        parcel.writeString(icon)
        parcel.writeString(bgColor)
        // A Parcel has no null int, so a flag comes first: isDisplay = 3 writes 1 then 3, while
        // null writes only 0.
        isDisplay?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(dateStr)
        parcel.writeString(displayCount)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        // popupType uses the same flag-then-value scheme, so a null popupType adds one int and a
        // set one adds two.
        popupType?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PopupContent> {
            override fun createFromParcel(parcel: Parcel): PopupContent {
                // Arguments follow the write order: four strings, flagged isDisplay, four strings,
                // flagged popupType. Each readInt() == 0 check consumes the flag before the value,
                // so moving or dropping any read shifts every later field.
                return PopupContent(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt())
            }

            override fun newArray(size: Int): Array<PopupContent?> {
                return arrayOfNulls(size)
            }
        }
    }

}
