/*
 * Carries a scan-login response of code, success flag, message and untyped data across an Android
 * Parcel; writeToParcel and CREATOR must handle the fields in the same order.
 */
package com.jaldara.cn.giftcard.revamp.scan.model

import android.os.Parcel
import android.os.Parcelable

class ScanLoginResponse(
        val code: Int?,
        val success: Boolean?,
        val message: String?,
        val data: Any?
    ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable number goes out as a 0 flag for null, or a 1 flag followed by the value,
        // so a reader can tell null apart from zero.
        if (code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(code)
        }
        if (success == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (success) 1 else 0)
        }
        parcel.writeString(message)
        parcel.writeValue(data)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ScanLoginResponse> {
            override fun createFromParcel(parcel: Parcel): ScanLoginResponse {
                // Kotlin evaluates these arguments left to right, matching the write order: flag,
                // code, flag, success, message, data.
                return ScanLoginResponse(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readValue(ScanLoginResponse::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<ScanLoginResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
