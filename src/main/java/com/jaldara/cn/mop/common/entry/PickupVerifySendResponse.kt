/*
 * Holds verification-code fields (code id, counts, end date, state code and message) and passes
 * them through a Parcel between Android components. writeToParcel and CREATOR.createFromParcel
 * must visit the six fields in the same order, because the parcel stores values only, not field
 * names. Nullable Ints carry a presence flag so that null survives the round trip.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable

data class PickupVerifySendResponse (
        val verifyCodeId: String?,
        val verifyCodeNumber: Int?,
        val verifyCodeEndDate: String?,
        val stateCode: Int?,
        val stateMsg: String?,
        val verifyNumber: Int?
): Parcelable {
    companion object CREATOR : Parcelable.Creator<PickupVerifySendResponse> {
        /**
         * Reads the fields back in exactly the order writeToParcel wrote them; a zero flag gives
         * null and consumes no value.
         */
        override fun createFromParcel(parcel: Parcel): PickupVerifySendResponse {
            // Nullable ints are written as a presence flag followed by the value
            return PickupVerifySendResponse(
                    parcel.readString(),
                    parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() },
                    parcel.readString(),
                    parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() },
                    parcel.readString(),
                    parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() }
            )
        }

        override fun newArray(size: Int): Array<PickupVerifySendResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(verifyCodeId)
        // Example: null writes only 0, while a value of 5 writes 1 and then 5, which
        // createFromParcel reads back as 5.
        if (verifyCodeNumber == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1).apply {
                out.writeInt(verifyCodeNumber)
            }
        }
        out.writeString(verifyCodeEndDate)
        if (stateCode == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1).apply {
                out.writeInt(stateCode)
            }
        }
        out.writeString(stateMsg)
        if (verifyNumber == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1).apply {
                out.writeInt(verifyNumber)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
