/*
 * Holds the server's reply to committing an uploaded log, filled by Gson from the code, message
 * and data keys and passable between Android components as a Parcelable. The write side and the
 * read side must keep the same field order.
 */
package com.jaldara.cn.account.ui.feedback.log

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CommitUploadResultResponse(

    @SerializedName("code")
    val code: Int,

    @SerializedName("message")
    val message: String?,

    @SerializedName("data")
    val data: CommitUploadResultData?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A nullable data is preceded by an int flag, 0 for absent and 1 for present, so a null data
     * writes only code, message and 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(code)
            writeString(message)
            if (data == null) {
                writeInt(0)
            } else {
                writeInt(1)
                data.writeToParcel(out, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommitUploadResultResponse> = object : Parcelable.Creator<CommitUploadResultResponse> {

            // Reads the fields in write order and reads the flag before the nested object, which
            // keeps the parcel position aligned with what writeToParcel produced.
            override fun createFromParcel(p: Parcel): CommitUploadResultResponse {
                return p.run {
                    CommitUploadResultResponse(
                        code = readInt(),
                        message = readString(),
                        data = if (readInt() == 0) null else CommitUploadResultData.CREATOR.createFromParcel(p)
                    )
                }
            }

            override fun newArray(size: Int): Array<CommitUploadResultResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
