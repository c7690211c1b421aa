/*
 * Defines a verify-send result that can travel through Android Parcels. writeToParcel and
 * createFromParcel handle its six fields in one shared fixed order.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable

data class DeliveryVerifySendResponse(val verifyCodeId: String?,
                                      val verifyCodeNumber: Int?,
                                      val verifyCodeEndDate: String?,
                                      val stateCode: Int?,
                                      val stateMsg: String?,
                                      val verifyNumber: Int) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(verifyCodeId)
        // A nullable Int is written as a presence flag: 0 when null, or 1 followed by the value.
        // createFromParcel reads the flag first, so the two sides must stay in step.
        if (verifyCodeNumber == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(verifyCodeNumber)
        }
        out.writeString(verifyCodeEndDate)
        if (stateCode == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(stateCode)
        }
        out.writeString(stateMsg)
        // verifyNumber is non-null, so it is written without a flag.
        out.writeInt(verifyNumber)
    }

    companion object CREATOR : Parcelable.Creator<DeliveryVerifySendResponse> {
        override fun createFromParcel(parcel: Parcel): DeliveryVerifySendResponse {
            // Arguments are evaluated left to right, so each read lines up with writeToParcel's
            // order; moving one field on either side shifts every later field. Example:
            // verifyCodeNumber 5 is written as 1, 5 and read back as 5, while null writes only 0
            // and is read back as null.
            return DeliveryVerifySendResponse(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<DeliveryVerifySendResponse?> {
            return arrayOfNulls(size)
        }
    }
}
