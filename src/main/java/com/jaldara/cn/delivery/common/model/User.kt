/*
 * Holds a user's name, avatar, shopping status and pick time, with Gson keys and hand-written
 * Parcelable support. Parcel values are read back by position, so writing and reading must use the
 * same field order.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class User constructor(
    @SerializedName("name")
    val name: String?,
    @SerializedName("avatar")
    val avatar: String?,
    @SerializedName("shopping_status")
    val shoppingStatus: String?,
    @SerializedName("pick_time")
    val pickTime: String?
) : Parcelable {

    /**
     * Writes the four strings in declaration order; null values are written as well and read back
     * as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(avatar)
        out.writeString(shoppingStatus)
        out.writeString(pickTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<User> = object : Parcelable.Creator<User> {
            // Reads the strings back in the order writeToParcel wrote them, so adding a field
            // means changing both methods.
            override fun createFromParcel(parcel: Parcel): User {
                return User(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<User?> {
                return arrayOfNulls(size)
            }
        }
    }

}
