/*
 * Holds an optional title, content and cta text read from JSON by Gson, and passes them between
 * Android components as a Parcelable whose write and read steps mirror each other.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Terms(@SerializedName("title") val title: String?,
                 @SerializedName("content")val content: String?,
                 @SerializedName("cta")val cta: String?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here fixes the parcel layout that createFromParcel must read back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(title)
            writeString(content)
            writeString(cta)
        }
    }

    companion object {
        @JvmField
        val CREATOR =
                object : Parcelable.Creator<Terms> {
                    override fun createFromParcel(parcel: Parcel): Terms {
                        // Reads title, content and cta in written order; a string written as null
                        // comes back as null.
                        return Terms(parcel.readString(), parcel.readString(), parcel.readString())
                    }

                    override fun newArray(size: Int): Array<Terms?> {
                        return arrayOfNulls(size)
                    }
                }
    }
}
