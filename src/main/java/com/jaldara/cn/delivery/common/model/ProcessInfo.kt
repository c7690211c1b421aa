/*
 * Describes a process section with a title, a list of avatar strings, a button text, a subtitle
 * and the title, image and clause of an instruction popup. Gson reads it from JSON, and it is
 * passed through parcels. writeToParcel and CREATOR handle the fields by position, so their orders
 * must stay aligned.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProcessInfo(
    @SerializedName("title")
    val title: String?,
    @SerializedName("avatar_list")
    val avatarList: List<String>?,
    @SerializedName("btn_text")
    val btnText: String?,
    @SerializedName("sub_title")
    val subTitle: String?,
    @SerializedName("instruction_popup_title")
    val instructionPopupTitle: String?,
    @SerializedName("instruction_popup_image")
    val instructionPopupImage: String?,
    @SerializedName("instruction_popup_clause")
    val instructionPopupClause: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        // writeStringList stores a length before the items and writes -1 for a null list.
        // createStringArrayList turns that back into null rather than an empty list.
        writeStringList(avatarList)
        writeString(btnText)
        writeString(subTitle)
        writeString(instructionPopupTitle)
        writeString(instructionPopupImage)
        writeString(instructionPopupClause)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProcessInfo> = object : Parcelable.Creator<ProcessInfo> {
            override fun createFromParcel(source: Parcel): ProcessInfo = ProcessInfo(
                source.readString(),
                source.createStringArrayList(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )
            override fun newArray(size: Int): Array<ProcessInfo?> = arrayOfNulls(size)
        }
    }
}
