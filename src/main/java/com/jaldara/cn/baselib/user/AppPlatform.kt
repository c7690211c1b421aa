/*
 * Describes one linked app entry of an account. Gson fills it from the annotated JSON keys, and it
 * is written by hand so that it can sit inside AccountDetail's parcel. The order is openId, then
 * appEnum and confirmState each behind a presence marker, then externalId3APP.
 */
package com.jaldara.cn.baselib.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AppPlatform(
    @SerializedName("openId")
    val openId: String?,
    @SerializedName("appEnum")
    val appEnum: Int?,
    @SerializedName("confirmState")
    val confirmState: Int?,
    @SerializedName("externalId3APP")
    val externalId3APP: String?
    )  : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(openId)
        // A marker of 0 means null; otherwise the code writes 1 and then the value.
        if(appEnum == null) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            out.writeInt(appEnum)
        }
        if(confirmState == null) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            out.writeInt(confirmState)
        }
        out.writeString(externalId3APP)
    }

    companion object CREATOR : Parcelable.Creator<AppPlatform> {
        /**
         * Reads exactly what writeToParcel wrote, so AccountDetail can read the next entry
         * straight after this one.
         */
        override fun createFromParcel(parcel: Parcel): AppPlatform = AppPlatform(
            openId = parcel.readString(),
            appEnum = if(parcel.readInt() == 0) null else parcel.readInt(),
            confirmState = if(parcel.readInt() == 0)  null else parcel.readInt(),
            externalId3APP = parcel.readString()
        )

        override fun newArray(size: Int): Array<AppPlatform?> = arrayOfNulls(size)
    }
}
