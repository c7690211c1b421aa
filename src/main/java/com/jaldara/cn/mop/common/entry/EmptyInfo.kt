/*
 * Holds three optional text values read from JSON by Gson and lets them pass between Android
 * components as a Parcelable, so writeToParcel and CREATOR must agree on field order.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EmptyInfo(@SerializedName("btn_text") val btnText:String?,
                     @SerializedName("sub_title")val subTitle:String?,
                     @SerializedName("title")val title:String?):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes btnText, subTitle and title in that order, and writeString accepts null, so absent
     * values survive.
     */
    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(this.btnText)
        out.writeString(this.subTitle)
        out.writeString(this.title)
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<EmptyInfo> = object: Parcelable.Creator<EmptyInfo>{
            override fun createFromParcel(parcel: Parcel): EmptyInfo {
                // Reads the strings back in write order; reordering either side would silently
                // swap the fields.
                return EmptyInfo(parcel.readString(),
                        parcel.readString(),
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<EmptyInfo?> {
                return arrayOfNulls(size)

            }
        }
    }
}
