/*
 * Holds a group-chat card's title, text lines, button text, image URL and mini-program fields,
 * read from JSON by Gson under the SerializedName keys and passed between Android components as a
 * Parcelable. The parcel carries no field names, so writeToParcel and CREATOR.createFromParcel
 * must handle the fields in exactly the same order.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ECommerceGroupChatInfo(

    @SerializedName("title")
    val title: String? = null,
    @SerializedName("textArray")
    val textArray: List<String>? = null,
    @SerializedName("buttonInfo")
    val buttonInfo: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("miniProgramPath")
    val miniProgramPath: String? = null,
    @SerializedName("userName")
    val userName: String? = null,
    @SerializedName("miniProgramType")
    val miniProgramType: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ECommerceGroupChatInfo> = object : Parcelable.Creator<ECommerceGroupChatInfo> {
                // Reads values in constructor order to match writeToParcel: title, then the text
                // list, then the five remaining strings. A null list written by writeStringList
                // comes back as null.
                override fun createFromParcel(parcel: Parcel): ECommerceGroupChatInfo =
                    ECommerceGroupChatInfo(
                        parcel.readString(),
                        parcel.createStringArrayList(),
                        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()
                    )

                override fun newArray(size: Int): Array<ECommerceGroupChatInfo?> = arrayOfNulls(size)
            }
    }

    override fun describeContents() = 0

    /**
     * Any new field must be written here and read in createFromParcel at the same position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeStringList(textArray)
        out.writeString(buttonInfo)
        out.writeString(imageUrl)
        out.writeString(miniProgramPath)
        out.writeString(userName)
        out.writeString(miniProgramType)
    }
}
