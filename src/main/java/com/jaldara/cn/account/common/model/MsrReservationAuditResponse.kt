/*
 * Holds the nullable success flag of a reservation audit reply, parsed by Gson and passed between
 * Android components as a Parcelable.
 */
package com.jaldara.cn.account.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MsrReservationAuditResponse(
    @SerializedName("success")
    var success:Boolean? = null
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A nullable Boolean becomes one or two ints: null writes just 0, true writes 1 then 1, and
     * false writes 1 then 0. createFromParcel reads the second int only when the first is
     * non-zero.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        val success = this.success
        if (success == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (success == true) 1 else 0)
        }

    }

    companion object CREATOR : Parcelable.Creator<MsrReservationAuditResponse> {
        override fun createFromParcel(parcel: Parcel): MsrReservationAuditResponse {
            return MsrReservationAuditResponse(if (parcel.readInt() == 0) null else parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<MsrReservationAuditResponse?> {
            return arrayOfNulls(size)
        }
    }

}
