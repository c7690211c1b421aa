/*
 * Holds the optional content ID from a commit result, mapped by Gson from "content_id", and
 * parcels it as a single string.
 */
package com.jaldara.cn.account.ui.feedback.log

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CommitUploadResultData(
        @SerializedName("content_id")
        val contentID: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.contentID)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommitUploadResultData> = object : Parcelable.Creator<CommitUploadResultData> {
            override fun createFromParcel(parcel: Parcel): CommitUploadResultData {
                // Reads back the one string writeToParcel wrote, so a null ID stays null across
                // the round trip.
                return CommitUploadResultData(parcel.readString())
            }

            override fun newArray(size: Int): Array<CommitUploadResultData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
