/*
 * Carries a count and a text from JSON and makes them Parcelable, using a presence flag so that a
 * null count survives the round trip.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FinishedSlavesInfo(@SerializedName("count") val count:Int?,
                              @SerializedName("text")val text:String?)
    :Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel has no nullable int, so a 0/1 flag comes first: null writes only 0, while 5
        // writes 1 then 5.
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }
        parcel.writeString(text)
    }

    companion object{
        @JvmField @Suppress("unused")
        val CREATOR: Parcelable.Creator<FinishedSlavesInfo> = object : Parcelable.Creator<FinishedSlavesInfo> {
            override fun newArray(size: Int): Array<FinishedSlavesInfo?> = arrayOfNulls(size)

            // Reads the flag first; 0 yields null without consuming a value, otherwise the next
            // int is the count, then text.
            override fun createFromParcel(parcel: Parcel): FinishedSlavesInfo = FinishedSlavesInfo(if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString())
        }
    }
}
