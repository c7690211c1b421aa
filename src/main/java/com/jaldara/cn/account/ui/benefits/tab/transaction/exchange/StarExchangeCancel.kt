/*
 * Holds a single optional message from a cancel response and parcels it as one string, so a null
 * message round-trips as null.
 */
package com.jaldara.cn.account.ui.benefits.tab.transaction.exchange

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StarExchangeCancel(
    @SerializedName("message") val message: String?): Parcelable {
    /**
     * Reads the one string written by `writeToParcel`.
     */
    constructor(parcel: Parcel) : this(parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StarExchangeCancel> {
        override fun createFromParcel(parcel: Parcel): StarExchangeCancel {
            return StarExchangeCancel(parcel)
        }

        override fun newArray(size: Int): Array<StarExchangeCancel?> {
            return arrayOfNulls(size)
        }
    }
}
