/*
 * Carries the share details of a pickup order, filled by Gson and passed between components as a
 * Parcelable. Fields are written in the order URL, code, share info, mini program info and env.
 * The creator reads them back in that same order.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.common.model.mop.PickupGroupInviteResponse

open class PickupOrderShareBody(
    @SerializedName("share_url")
    var shareUrl: String?,
    @SerializedName("share_code")
    var shareCode: String?,
    @SerializedName("share_info")
    var shareInfo: ShareInfo?,
    @SerializedName("share_mp_info")
    var shareMiniProgramInfo: PickupGroupInviteResponse?,
    @SerializedName("env")
    var env: String?
) : Parcelable {
    /**
     * Leaves out shareMiniProgramInfo and env.
     */
    override fun toString(): String {
        return "shareUrl:$shareUrl,shareCode:$shareCode,shareInfo:$shareInfo"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(shareUrl)
        parcel.writeString(shareCode)
        if (shareInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The safe call is needed because a var property cannot be smart-cast after the null
            // check, and the flag above already records whether data follows.
            shareInfo?.writeToParcel(parcel, flags)
        }
        // writeParcelable writes the class name before the object, or a null marker.
        parcel.writeParcelable(shareMiniProgramInfo, flags)
        parcel.writeString(env)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PickupOrderShareBody> {
        override fun createFromParcel(parcel: Parcel): PickupOrderShareBody {
            // Arguments are evaluated left to right, so each read matches the write order; the
            // class loader resolves the class name stored for shareMiniProgramInfo.
            return PickupOrderShareBody(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else ShareInfo.CREATOR.createFromParcel(parcel),
                    parcel.readParcelable<PickupGroupInviteResponse>(PickupOrderShareBody::class.java.classLoader),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PickupOrderShareBody?> {
            return arrayOfNulls(size)
        }
    }
}
