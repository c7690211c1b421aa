/*
 * Holds account data that Gson fills from the JSON keys named in the SerializedName annotations,
 * and writes it to a Parcel by hand. writeToParcel and CREATOR.createFromParcel must handle the
 * fields in the same order. Each nullable Int and the apps list is preceded by a presence marker.
 * Each AppPlatform is written through its own writeToParcel and read back through its CREATOR.
 */
package com.jaldara.cn.baselib.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AccountDetail(
    @SerializedName("username")
    val userName: String,
    @SerializedName("email")
    val email: String?,
    @SerializedName("specialExternalId")
    val specialExternalId: String?,
    @SerializedName("usernameChangeFlag")
    val userNameChange: Int?,
    @SerializedName("bindFlag")
    val bindFlag: Int?,
    @SerializedName("apps")
    val apps: ArrayList<AppPlatform>?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(userName)
        out.writeString(email)
        out.writeString(specialExternalId)
        // A marker of 0 means null; otherwise the code writes 1 and then the value, so 5 is
        // written as 1, 5.
        if (userNameChange == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(userNameChange)
        }
        if (bindFlag == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(bindFlag)
        }
        // The layout is marker, count, then each entry: two apps give 1, 2, app, app, while a null
        // list gives just 0.
        if (apps == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(apps.size)
            apps.forEach {
                it.writeToParcel(out, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<AccountDetail> {
        /**
         * Reads in exactly the order writeToParcel writes. If the parcel holds a null userName,
         * the !! throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): AccountDetail = AccountDetail(
            userName = parcel.readString()!!,
            email = parcel.readString(),
            specialExternalId = parcel.readString(),
            userNameChange = if (parcel.readInt() == 0) null else parcel.readInt(),
            bindFlag = if (parcel.readInt() == 0) null else parcel.readInt(),
            apps = if (parcel.readInt() == 0) null else ArrayList<AppPlatform>().apply {
                // Uses the count that writeToParcel wrote and decodes that many AppPlatform
                // entries in sequence from the same parcel.
                repeat(parcel.readInt()) {
                    add(AppPlatform.CREATOR.createFromParcel(parcel))
                }
            }
        )

        override fun newArray(size: Int): Array<AccountDetail?> = arrayOfNulls(size)
    }
}
