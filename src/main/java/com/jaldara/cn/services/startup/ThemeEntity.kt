/*
 * Describes one theme entry with colors, text size, URL and resource fields, mapped from JSON by
 * Gson and sent through parcels. ThemeResponse writes lists of these inline, so this class's
 * parcel layout is also part of that parent's layout.
 */
package com.jaldara.cn.services.startup

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ThemeEntity(

        @SerializedName("id") val id: String? = null,
        @SerializedName("backgroundColor") val backgroundColor: String? = null,
        @SerializedName("url") val url: String? = null,
        @SerializedName("textSize") val textSize: Int? = null,
        @SerializedName("textColor") val textColor: String? = null,
        @SerializedName("borderColor") val borderColor: String? = null,
        @SerializedName("urlResource") val urlResource: Int? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(backgroundColor)
        out.writeString(url)
        // A nullable Int has no direct parcel form, so a 0/1 presence flag goes first: a textSize
        // of 14 writes 1 then 14, while null writes only 0.
        if (textSize == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(textSize)
        }
        out.writeString(textColor)
        out.writeString(borderColor)
        if (urlResource == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(urlResource)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ThemeEntity> = object : Parcelable.Creator<ThemeEntity> {
            // Kotlin evaluates constructor arguments left to right, so the reads follow the write
            // order. Each flag read decides whether a second readInt consumes a value or the field
            // stays null.
            override fun createFromParcel(`in`: Parcel): ThemeEntity {
                return ThemeEntity(
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString(),
                        if (`in`.readInt() == 0) null else `in`.readInt(),
                        `in`.readString(),
                        `in`.readString(),
                        if (`in`.readInt() == 0) null else `in`.readInt())
            }

            override fun newArray(size: Int) = arrayOfNulls<ThemeEntity>(size)
        }
    }
}
