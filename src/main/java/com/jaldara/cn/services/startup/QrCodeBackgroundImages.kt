/*
 * Holds four nullable image strings for QR code backgrounds and writes them to a Parcel as four
 * strings. The Parcel constructor reads them back in the same order, so any new field must sit at
 * the same position in both.
 */
package com.jaldara.cn.services.startup

import android.os.Parcel
import android.os.Parcelable

data class QrCodeBackgroundImages(val qrcodeBgPartner: String?,
                                  val qrcodeBgWelcome: String?,
                                  val qrcodeBgGreen: String?,
                                  val qrcodeBgGold: String?) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(qrcodeBgPartner)
        parcel.writeString(qrcodeBgWelcome)
        parcel.writeString(qrcodeBgGreen)
        parcel.writeString(qrcodeBgGold)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this through the CREATOR name and uses it to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<QrCodeBackgroundImages> {
        override fun createFromParcel(parcel: Parcel): QrCodeBackgroundImages {
            return QrCodeBackgroundImages(parcel)
        }

        override fun newArray(size: Int): Array<QrCodeBackgroundImages?> {
            return arrayOfNulls(size)
        }
    }
}
