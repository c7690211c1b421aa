package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One page of a product's media gallery (ECommerceProduct.imageSupportVideo): type 1 is a video
 * (videoUrl, with imgUrl as its cover), any other type an image (imgUrl).
 */
data class ECommerceImageSupportVideo(
    @SerializedName("type") val type: Int? = null,
    @SerializedName("imgUrl") val imgUrl: String? = null,
    @SerializedName("videoUrl") val videoUrl: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeValue(type)
        out.writeString(imgUrl)
        out.writeString(videoUrl)
    }

    companion object CREATOR : Parcelable.Creator<ECommerceImageSupportVideo> {
        override fun createFromParcel(parcel: Parcel): ECommerceImageSupportVideo =
            ECommerceImageSupportVideo(
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<ECommerceImageSupportVideo?> = arrayOfNulls(size)
    }
}
