/*
 * Parcelable model holding an icon, content text, an optional hint and an optional deeplink,
 * parceled by hand.
 */
package com.jaldara.cn.drarovan.model

import android.os.Parcel
import android.os.Parcelable

data class BoxTemperature(

    val icon: String?,

    val content: String?,

    val hint: HintInfo?,

    val deeplink: String? = null
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them; HintInfo.CREATOR rebuilds the hint only
     * when its flag is nonzero.
     */
    companion object CREATOR : Parcelable.Creator<BoxTemperature> {
        override fun createFromParcel(parcel: Parcel): BoxTemperature {
            return BoxTemperature(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else HintInfo.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BoxTemperature?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(icon)
        out.writeString(content)

        // A 0 flag marks a missing hint; otherwise a 1 comes before the hint's own parcel data.
        if (hint == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            hint.writeToParcel(out, flags)
        }
        out.writeString(deeplink)
    }
}
