/*
 * Holds seven texts for a redirect confirmation modal: a notification, negative and positive
 * button labels, a confirm string, and a terms name, title and content. Gson maps each one from a
 * snake_case JSON key, and the object is carried as a Parcelable.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RedirectConfirmModal(
    @SerializedName("notification")
    val notification: String?,
    @SerializedName("negative_button")
    val negativeButton: String?,
    @SerializedName("positive_button")
    val positiveButton: String?,
    @SerializedName("confirm_str")
    val confirmStr: String?,
    @SerializedName("terms_name")
    val termsName: String?,
    @SerializedName("terms_title")
    val termsTitle: String?,
    @SerializedName("terms_content")
    val termsContent: String?
) : Parcelable {

    /**
     * Writes the seven strings in declaration order. Because all are Strings, a swap here or in
     * createFromParcel would raise no error but would put text into the wrong fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(notification)
        out.writeString(negativeButton)
        out.writeString(positiveButton)
        out.writeString(confirmStr)
        out.writeString(termsName)
        out.writeString(termsTitle)
        out.writeString(termsContent)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RedirectConfirmModal> {
        override fun createFromParcel(parcel: Parcel): RedirectConfirmModal {
            return RedirectConfirmModal(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RedirectConfirmModal?> {
            return arrayOfNulls(size)
        }
    }
}
