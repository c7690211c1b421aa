/*
 * Wraps a single image URL, mapped by Gson from image_url, and makes it Parcelable by hand. The
 * URL is the only value written and read, so writeToParcel and createFromParcel each handle one
 * string in the same slot.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CoffeeCardPoster(
        @SerializedName("image_url")
        val image:String?
) : Parcelable {

    /**
     * writeString accepts null, so a missing URL comes back as null.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CoffeeCardPoster> {
        override fun createFromParcel(parcel: Parcel): CoffeeCardPoster {
            return CoffeeCardPoster(
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CoffeeCardPoster?> {
            return arrayOfNulls(size)
        }
    }
}
