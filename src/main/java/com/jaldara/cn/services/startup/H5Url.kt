/*
 * Holds a Gson-mapped Chinese and English URL pair and parcels it as two strings, zh before en.
 */
package com.jaldara.cn.services.startup

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class H5Url(
        @SerializedName("zh") var zh: String? = null,
        @SerializedName("en") var en: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.zh)
        out.writeString(this.en)
    }

    companion object CREATOR : Parcelable.Creator<H5Url> {
        /**
         * The reads fill the constructor positionally, so they must follow the zh-then-en order
         * used in writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): H5Url {
            return H5Url(parcel!!.readString(), parcel!!.readString())
        }

        override fun newArray(size: Int): Array<H5Url?> {
            return arrayOfNulls(size)
        }
    }

}
