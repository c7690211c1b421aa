/*
 * Carries the result of sending a verification code, which Gson fills in from JSON through the
 * serialized names, and lets Android components pass it as a Parcelable. The private parcel
 * constructor must read the fields in exactly the order that writeToParcel writes them.
 */
package com.jaldara.cn.drarovan.confirm.entry.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class VerifySendResponse(
    @SerializedName("verifyCodeId") val verifyCodeId: String?,
    @SerializedName("verifyCodeNumber") val verifyCodeNumber: Int?,
    @SerializedName("verifyCodeEndDate") val verifyCodeEndDate: String?,
    @SerializedName("stateCode") val stateCode: Int?,
    @SerializedName("stateMsg") val stateMsg: String?,
    @SerializedName("verifyNumber") val verifyNumber: Int?
) : Parcelable {
    /**
     * Each nullable Int comes after a 0/1 presence flag. A flag of 0 yields null without reading a
     * value, so a null verifyNumber takes up only one int.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() }
    )

    /**
     * The write order must match the constructor: id, flag and number, end date, flag and state
     * code, message, then flag and verify number. Adding a field means changing both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(verifyCodeId)
        if (verifyCodeNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(verifyCodeNumber)
        }
        parcel.writeString(verifyCodeEndDate)
        if (stateCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(stateCode)
        }
        parcel.writeString(stateMsg)
        if (verifyNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(verifyNumber)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VerifySendResponse> {
        override fun createFromParcel(parcel: Parcel): VerifySendResponse {
            return VerifySendResponse(parcel)
        }

        override fun newArray(size: Int): Array<VerifySendResponse?> {
            return arrayOfNulls(size)
        }
    }
}
