/*
 * Wraps a single optional text string from the JSON key text so it can be carried in a Parcel.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Title(@SerializedName("text") val text: String?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes only text, so the parcel holds one string, which may be null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(text)
        }
    }

    companion object {
        @JvmField
        val CREATOR =
                object : Parcelable.Creator<Title> {
                    override fun createFromParcel(parcel: Parcel): Title {
                        // Reads back that one string.
                        return Title(parcel.readString())
                    }

                    override fun newArray(size: Int): Array<Title?> {
                        return arrayOfNulls(size)
                    }
                }
    }
}
