/*
 * Pairs a content ID with an optional file URL, mapped for Gson, and parcels both as strings in
 * declaration order.
 */
package com.jaldara.cn.account.ui.feedback.log

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CommitUploadResultBody(
        @SerializedName("content_id")
        val contentID: String,
        @SerializedName("file_url")
        val fileUrl: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.contentID)
        dest.writeString(this.fileUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommitUploadResultBody> = object : Parcelable.Creator<CommitUploadResultBody> {
            override fun createFromParcel(parcel: Parcel): CommitUploadResultBody {
                // Reads mirror writeToParcel. contentID uses !!, so a null first string throws,
                // while fileUrl may stay null.
                return CommitUploadResultBody(parcel.readString()!!, parcel.readString())
            }

            override fun newArray(size: Int): Array<CommitUploadResultBody?> {
                return arrayOfNulls(size)
            }
        }
    }
}
