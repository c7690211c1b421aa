/*
 * Holds the Gson-mapped fields of an upload-log application and flattens them into a Parcel in
 * constructor order. CREATOR reads the five strings back in that same order.
 */
package com.jaldara.cn.account.ui.feedback.log

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ApplyUploadLogData(
        @SerializedName("token")
        val token: String,
        @SerializedName("account_url")
        val accountUrl: String?,
        @SerializedName("content_id")
        val contentID: String,
        @SerializedName("file_name")
        val fileName: String,
        @SerializedName("container_name")
        val containerName: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the five strings in constructor order. createFromParcel depends on this exact order,
     * so adding or moving a field needs the same change on both sides.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.token)
        dest.writeString(this.accountUrl)
        dest.writeString(this.contentID)
        dest.writeString(this.fileName)
        dest.writeString(this.containerName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApplyUploadLogData> = object : Parcelable.Creator<ApplyUploadLogData> {
            override fun createFromParcel(parcel: Parcel): ApplyUploadLogData {
                // token, contentID and fileName are read with !!, so a parcel holding null for any
                // of them throws NullPointerException here.
                return ApplyUploadLogData(parcel.readString()!!, parcel.readString(), parcel.readString()!!,
                        parcel.readString()!!, parcel.readString())
            }

            override fun newArray(size: Int): Array<ApplyUploadLogData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
