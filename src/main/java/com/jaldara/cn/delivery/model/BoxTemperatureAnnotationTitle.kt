/*
 * Holds an optional icon and text for the title of a box temperature annotation, parcelled as two
 * nullable strings.
 */
package com.jaldara.cn.delivery.model

import android.os.Parcel
import android.os.Parcelable

data class BoxTemperatureAnnotationTitle(
    val icon: String?,
    val content: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BoxTemperatureAnnotationTitle> =
            object : Parcelable.Creator<BoxTemperatureAnnotationTitle> {
                override fun createFromParcel(source: Parcel): BoxTemperatureAnnotationTitle =
                    BoxTemperatureAnnotationTitle(source.readString(), source.readString())

                override fun newArray(size: Int): Array<BoxTemperatureAnnotationTitle?> = arrayOfNulls(size)
            }
    }

    override fun describeContents() = 0

    /**
     * Writes icon and then content, and createFromParcel reads them back in that order, so
     * changing the order on one side swaps the fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(icon)
        writeString(content)
    }
}
