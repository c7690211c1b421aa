/*
 * Holds one optional theme colour string from the JSON key "theme_color" and passes it between
 * Android components as a Parcelable. The parcel carries only that string, written by
 * writeToParcel and read back by the private constructor.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ComboConfig(
    @SerializedName("theme_color")
    var themeColor: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(themeColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ComboConfig> = object : Parcelable.Creator<ComboConfig> {
            override fun createFromParcel(parcel: Parcel): ComboConfig {
                return ComboConfig(parcel)
            }

            override fun newArray(size: Int): Array<ComboConfig?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * writeString and readString both carry null, so a null colour comes back null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()
    )
}
