/*
 * Carries a poster image URL, an optional nested ShareInfo and an optional shared-type number
 * through an Android Parcel. writeToParcel writes the fields in a fixed order and CREATOR reads
 * them back in that same order, so the two must change together.
 */
package com.jaldara.cn.services.share

import android.os.Parcel
import android.os.Parcelable

data class PosterShareInfo(val shareImageUrl: String? , val shareInfo: ShareInfo?, var sharedType: Int? ) : Parcelable
{
    companion object
    {
        @JvmField
        val CREATOR: Parcelable.Creator<PosterShareInfo> = object : Parcelable.Creator<PosterShareInfo>
        {
            override fun createFromParcel(parcel: Parcel): PosterShareInfo
            {
                // Each nullable non-string field is preceded by a presence int. A 0 means null and
                // nothing follows; otherwise the payload follows, so a sharedType of 3 is read as
                // 1 then 3.
                return PosterShareInfo (
                    parcel.readString (),
                    if (parcel.readInt () == 0) null else ShareInfo.CREATOR.createFromParcel (parcel),
                    if (parcel.readInt () != 0) parcel.readInt () else null
                )
            }

            override fun newArray(size: Int): Array<PosterShareInfo?>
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
        out.writeString (shareImageUrl)

        if (shareInfo == null) out.writeInt (0)
        else
        {
            out.writeInt (1)
            shareInfo.writeToParcel (out, flags)
        }

        // The property is copied into a local because a var property cannot be smart-cast to Int
        // after the null check.
        val sharedType = this.sharedType
        if (sharedType == null) out.writeInt (0)
        else
        {
            out.writeInt (1)
            out.writeInt (sharedType)
        }
    }
}
