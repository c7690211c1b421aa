/*
 * Wraps one nullable available_period string from JSON and makes it Parcelable by writing and
 * reading that single string.
 */
package com.jaldara.cn.delivery.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ExpectDate(
    @SerializedName("available_period")
    val availablePeriod: String?
):Parcelable{
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(availablePeriod)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExpectDate> {
        /**
         * Reads back the one string that writeToParcel wrote; a null written there comes back as
         * null.
         */
        override fun createFromParcel(parcel: Parcel): ExpectDate {
            return ExpectDate(parcel.readString())

        }

        override fun newArray(size: Int): Array<ExpectDate?> = arrayOfNulls(size)
    }

}
