/*
 * Carries a share link and an optional nested ShareInfo through an Android Parcel. The link is
 * written first, then a presence int, and then the ShareInfo fields only when that int is 1.
 */
package com.jaldara.cn.services.share

import android.os.Parcel
import android.os.Parcelable

data class ShareLinkInfo(val shareLink: String?, val shareInfo: ShareInfo?) : Parcelable
{
    companion object
    {
        @JvmField
        val CREATOR: Parcelable.Creator<ShareLinkInfo> = object : Parcelable.Creator<ShareLinkInfo>
        {
            override fun createFromParcel(parcel: Parcel): ShareLinkInfo
            {
                // The read order mirrors writeToParcel, so the presence int decides whether
                // ShareInfo's fields follow.
                return ShareLinkInfo (
                    parcel.readString (),
                    if (parcel.readInt () == 0) null else ShareInfo.CREATOR.createFromParcel (parcel)
                )
            }

            override fun newArray(size: Int): Array<ShareLinkInfo?>
            {
                return arrayOfNulls (size)
            }
        }
    }

    override fun describeContents(): Int
    {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int)
    {
        out.writeString (shareLink)

        if (shareInfo == null) out.writeInt (0)
        else
        {
            out.writeInt (1)
            // The nested object writes its own fields straight into the same Parcel.
            shareInfo.writeToParcel (out, flags)
        }
    }
}
