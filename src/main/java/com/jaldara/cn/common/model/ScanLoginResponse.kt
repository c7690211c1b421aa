/*
 * Carries a response with an optional code, success flag, message and untyped data, and makes it
 * parcelable. code and success use a presence flag before the value. data goes through writeValue
 * and readValue, which tag the value's type in the parcel.
 */
package com.jaldara.cn.common.model

import android.os.Parcel
import android.os.Parcelable

class ScanLoginResponse(
        val code: Int?,
        val success: Boolean?,
        val message: String?,
        val data: Any?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // Nullable values are written as a presence flag followed by the value
            if (code == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(code)
            }
            if (success == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (success) 1 else 0)
            }
            writeString(message)
            // writeValue accepts only types Parcel knows how to write and throws for any other
            // data object.
            writeValue(data)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ScanLoginResponse> {
        override fun createFromParcel(parcel: Parcel): ScanLoginResponse {
            // The reads follow writeToParcel's order. readValue loads any Parcelable in data using
            // this class's class loader.
            return ScanLoginResponse(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readValue(ScanLoginResponse::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<ScanLoginResponse?> = arrayOfNulls(size)
    }
}
