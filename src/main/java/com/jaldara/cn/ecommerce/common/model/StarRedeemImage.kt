/*
 * Carries two nullable image strings across Android parcels. writeToParcel and the CREATOR must
 * handle the fields in the same order, or the values land in the wrong properties.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable

data class StarRedeemImage(val selectImage: String?, val defaultImage: String?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(selectImage)
        parcel.writeString(defaultImage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StarRedeemImage> {
            override fun createFromParcel(parcel: Parcel): StarRedeemImage {
                // Reads the strings in write order, selectImage first; swapping these reads would
                // silently exchange the two images.
                return StarRedeemImage(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<StarRedeemImage?> {
                return arrayOfNulls(size)
            }
        }
    }

}
