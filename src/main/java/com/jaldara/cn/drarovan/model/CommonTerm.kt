/*
 * Holds a named term with a type code, title, content and url, filled by Gson and parcelable; the
 * nullable type travels as a presence flag plus its value.
 */
package com.jaldara.cn.drarovan.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class CommonTerm(
    @SerializedName("name") val name: String?,
    @SerializedName("type") val type: Int?,
    @SerializedName("title") val title: String?,
    @SerializedName("content") val content: String?,
    @SerializedName("url") val url: String?
) : Parcelable {

    /**
     * Each constant carries an Int code: POPUP is 0 and WEB_VIEW is 1.
     */
    enum class JumpType(val type: Int) {
        POPUP(0),
        WEB_VIEW(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommonTerm> = object : Parcelable.Creator<CommonTerm> {
            override fun createFromParcel(parcel: Parcel): CommonTerm {
                return CommonTerm(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<CommonTerm?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(name)
        writeInt(type.run {
            if (this == null) return@run 0 // NULL
            // The flag 1 is written inside run before run returns the value, so the outer writeInt
            // puts the value after it; for null, run returns 0 and only that single flag is
            // written.
            writeInt(1)
            this
        })
        writeString(title)
        writeString(content)
        writeString(url)
    }
}
