/*
 * Holds a pickup code and an optional list of images, read from JSON under the Gson key names and
 * passed between Android components as a Parcelable. The parcel layout is a presence flag for the
 * image list, then its size, then each image written by PickupShareImage, then the code string,
 * and the Parcel constructor reads them back in exactly that order.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PickupShareCodeResponse(
    @SerializedName("images") val images: ArrayList<PickupShareImage>?,
    @SerializedName("pickup_code") val pickupCode: String?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            val images = ArrayList<PickupShareImage>(size)
            for (index in 0 until size) {
                images.add(PickupShareImage.CREATOR.createFromParcel(parcel))
            }
            images
        },
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (images == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(images.size)
            images.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString(pickupCode)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PickupShareCodeResponse> {
        override fun createFromParcel(parcel: Parcel) = PickupShareCodeResponse(parcel)
        override fun newArray(size: Int): Array<PickupShareCodeResponse?> = arrayOfNulls(size)
    }
}
