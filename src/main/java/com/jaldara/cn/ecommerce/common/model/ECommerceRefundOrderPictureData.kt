/*
 * Pairs a Bitmap with its URL and content id so that all three can travel through an Android
 * Parcel. writeToParcel writes the bitmap as a nested Parcelable and then the two strings, and
 * createFromParcel reads them back in that same order. Every field is non-null, so reading a
 * parcel that holds a null in any slot throws.
 */
package com.jaldara.cn.ecommerce.common.model

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

data class ECommerceRefundOrderPictureData(
    val pictureBitmap: Bitmap,
    val pictureUrl: String,
    val contentId: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The write order (bitmap, URL, id) must stay in step with the reads in createFromParcel.
        out.writeParcelable(pictureBitmap, flags)
        out.writeString(pictureUrl)
        out.writeString(contentId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ECommerceRefundOrderPictureData> = object :
            Parcelable.Creator<ECommerceRefundOrderPictureData> {
            override fun createFromParcel(parcel: Parcel): ECommerceRefundOrderPictureData {
                // The !! assertions throw a NullPointerException if the parcel yields null for any
                // field.
                return ECommerceRefundOrderPictureData(
                    pictureBitmap = parcel.readParcelable<Bitmap>(ECommerceRefundOrderPictureData::class.java.classLoader)!!,
                    pictureUrl = parcel.readString()!!,
                    contentId = parcel.readString()!!
                )
            }

            // Returns an array of the requested length filled with nulls.
            override fun newArray(size: Int): Array<ECommerceRefundOrderPictureData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
