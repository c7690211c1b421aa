/*
 * Carries a promotion's id, color, content and deep link as nullable strings and makes them
 * Parcelable. writeToParcel writes the four strings in declaration order and CREATOR reads them
 * back in that same order, so reordering either side would swap field values.
 */
package com.jaldara.cn.drarovan.model

import android.os.Parcel
import android.os.Parcelable

data class MenuPromotion(
    val id: String?,
    val color: String?,
    val content: String?,
    val deeplink: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MenuPromotion> =
            object : Parcelable.Creator<MenuPromotion> {
                override fun createFromParcel(parcel: Parcel) =
                    MenuPromotion(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )

                // Returns an all-null array of the requested size, as Parcelable.Creator requires.
                override fun newArray(size: Int): Array<MenuPromotion?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(id)
        writeString(color)
        writeString(content)
        writeString(deeplink)
    }
}
