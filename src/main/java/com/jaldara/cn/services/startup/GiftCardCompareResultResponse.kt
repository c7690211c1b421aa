/*
 * Carries a nullable badge flag and a version string through Android Parcels; CREATOR reads the
 * fields back in the same order that writeToParcel writes them.
 */
package com.jaldara.cn.services.startup

import android.os.Parcel
import android.os.Parcelable

data class GiftCardCompareResultResponse(
        val isBadgeVisible: Boolean?,
        val latestVersion: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The inner writeInt(1) runs before the outer call writes its argument. So null writes
        // [0], true writes [1, 1] and false writes [1, 0], and the reader takes a second int only
        // when the first is nonzero.
        out.writeInt(if (isBadgeVisible == null) 0 else {
            out.writeInt(1)
            if (isBadgeVisible) 1 else 0
        })
        out.writeString(latestVersion)
    }

    companion object CREATOR : Parcelable.Creator<GiftCardCompareResultResponse> {
        override fun createFromParcel(parcel: Parcel): GiftCardCompareResultResponse {
            return GiftCardCompareResultResponse(
                    if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GiftCardCompareResultResponse?> {
            return arrayOfNulls(size)
        }
    }
}
