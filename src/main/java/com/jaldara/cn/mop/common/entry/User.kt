/*
 * Holds four nullable strings parsed by Gson from JSON, and makes them Parcelable so a User can be
 * passed between Android components.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class User(
        @SerializedName("name")
        val name: String?,
        @SerializedName("avatar")
        val avatar: String?,
        @SerializedName("shopping_status")
        val shoppingStatus: String?,
        @SerializedName("pick_time")
        val pickTime: String?) : Parcelable {
    override fun describeContents() = 0

    /**
     * Fields are written in constructor order, and createFromParcel reads them back positionally
     * in that same order. Reordering either side would swap values between fields, for example
     * name with avatar.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(avatar)
        out.writeString(shoppingStatus)
        out.writeString(pickTime)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<User> = object : Parcelable.Creator<User> {
            // readString returns null where null was written, so each nullable field survives the
            // round trip.
            override fun createFromParcel(parcel: Parcel) = User(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )

            override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
        }
    }
}
