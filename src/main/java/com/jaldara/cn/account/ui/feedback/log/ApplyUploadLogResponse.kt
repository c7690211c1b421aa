/*
 * Wraps a server reply of code, success flag, optional message and optional ApplyUploadLogData,
 * and parcels it with a presence marker so the nested data may be null. CREATOR reads fields in
 * the order writeToParcel wrote them.
 */
package com.jaldara.cn.account.ui.feedback.log

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ApplyUploadLogResponse(
        @SerializedName("code")
        val code: Int,
        @SerializedName("success")
        val success: Boolean,
        @SerializedName("message")
        val message: String?,
        @SerializedName("data")
        val data: ApplyUploadLogData?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.code)
        // success is written as 1 or 0, and any non-zero int reads back as true.
        dest.writeInt(if (this.success) 1 else 0)
        dest.writeString(this.message)
        // A marker int says whether nested data follows. With data == null the tail is just 0;
        // otherwise it is 1 followed by the five strings of ApplyUploadLogData.
        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.data.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApplyUploadLogResponse> = object : Parcelable.Creator<ApplyUploadLogResponse> {
            override fun createFromParcel(parcel: Parcel): ApplyUploadLogResponse {
                // Arguments are evaluated left to right, matching the write order, so the marker
                // is read before createFromParcel consumes the nested strings.
                return ApplyUploadLogResponse(parcel.readInt(), parcel.readInt() != 0, parcel.readString(),
                        if (parcel.readInt() == 0) null else ApplyUploadLogData.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<ApplyUploadLogResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
