/*
 * Holds a title, avatar list, button text, subtitle and three instruction popup fields. Gson fills
 * it from JSON through the serialized names, and Android passes it between components as a
 * Parcelable. writeToParcel writes the seven values in declaration order, and createFromParcel
 * reads them back in that same order. Both methods must therefore change together whenever a field
 * is added, removed or reordered.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProcessInfo(@SerializedName("title") val title: String?,
                       @SerializedName("avatar_list") val avatarList: List<String>?,
                       @SerializedName("btn_text") val btnText: String?,
                       @SerializedName("sub_title") val subTitle: String?,
                       @SerializedName("instruction_popup_title") val instructionPopupTitle: String?,
                       @SerializedName("instruction_popup_image") val instructionPopupImage: String?,
                       @SerializedName("instruction_popup_clause") val instructionPopupClause: String?) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ProcessInfo> {
        override fun createFromParcel(parcel: Parcel): ProcessInfo {
            return ProcessInfo(
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<ProcessInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeStringList(avatarList)
        parcel.writeString(btnText)
        parcel.writeString(subTitle)
        parcel.writeString(instructionPopupTitle)
        parcel.writeString(instructionPopupImage)
        parcel.writeString(instructionPopupClause)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

}
