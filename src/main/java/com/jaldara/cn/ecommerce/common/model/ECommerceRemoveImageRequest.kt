/*
 * Request body naming the contentId of an image to remove, made Parcelable so it can be passed
 * between components.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ECommerceRemoveImageRequest(
        @SerializedName("contentId")
        val contentId: String
):Parcelable{
    companion object CREATOR : Parcelable.Creator<ECommerceRemoveImageRequest> {
        override fun createFromParcel(source: Parcel): ECommerceRemoveImageRequest {
            // The non-null assertion throws if the parcel yields null, which matches the non-null
            // contentId.
            return ECommerceRemoveImageRequest(source.readString()!!)
        }

        override fun newArray(size: Int): Array<ECommerceRemoveImageRequest?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(contentId)
    }
}
