/*
 * Carries mini-program and display data for a share through an Android Parcel. The string fields
 * are written with writeString, so null values survive the round trip. withShareTicket is written
 * as a presence int and then a 0/1 value, and description goes last. Reading takes the same order,
 * and PosterShareInfo and ShareLinkInfo nest this data through the same pair of methods.
 */
package com.jaldara.cn.services.share

import android.os.Parcel
import android.os.Parcelable

data class ShareInfo(
    val miniProgramId: String? = "",
    val miniProgramType: String? = "",
    val path: String? = "",
    val imageUrl: String? = "",
    val title: String? = "",
    val withShareTicket: Boolean? = false,
    val description: String? = ""

) : Parcelable
{
    companion object
    {
        @JvmField
        val CREATOR: Parcelable.Creator<ShareInfo> = object : Parcelable.Creator<ShareInfo>
        {
            override fun createFromParcel(parcel: Parcel): ShareInfo
            {
                // The arguments are read positionally, so they must match writeToParcel's order:
                // five strings, the ticket flag, then description.
                return ShareInfo (
                    parcel.readString (),
                    parcel.readString (),
                    parcel.readString (),
                    parcel.readString (),
                    parcel.readString (),
                    if (parcel.readInt () == 0) null else parcel.readInt () != 0,
                    parcel.readString ()
                )
            }

            override fun newArray(size: Int): Array<ShareInfo?>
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
        out.writeString (miniProgramId)
        out.writeString (miniProgramType)
        out.writeString (path)
        out.writeString (imageUrl)
        out.writeString (title)

        // A null flag is written as a single 0. A true flag is written as 1 then 1.
        if (withShareTicket == null) out.writeInt (0)
        else
        {
            out.writeInt (1)
            out.writeInt (if (withShareTicket) 1 else 0)
        }

        out.writeString (description)
    }
}
