/*
 * Holds a promotion's title, subtitle and description, filled by Gson from the JSON keys named in
 * the annotations and carried between Android components through Parcels.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PromotionModel(
        @SerializedName("title")
        val title: String?,
        @SerializedName("sub_title")
        val subTitle: String?,
        @SerializedName("description")
        val description: String?
) : Parcelable {
    /**
     * Reads the three strings in the order writeToParcel writes them. Changing either order would
     * swap fields on the receiving side.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The platform uses this to rebuild instances from a Parcel and to allocate typed arrays.
     */
    companion object CREATOR : Parcelable.Creator<PromotionModel> {
        override fun createFromParcel(parcel: Parcel): PromotionModel {
            return PromotionModel(parcel)
        }

        override fun newArray(size: Int): Array<PromotionModel?> {
            return arrayOfNulls(size)
        }
    }
}
