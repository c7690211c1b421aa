package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One block of a product's image-text description (ECommerceProduct.imageText), handed as JSON
 * to the description page (DataParams): a text block or an image.
 */
data class ECommerceImageText(
    @SerializedName("type") val type: Int? = null,
    @SerializedName("content") val content: String? = null,
    @SerializedName("imgUrl") val imgUrl: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeValue(type)
        out.writeString(content)
        out.writeString(imgUrl)
    }

    companion object CREATOR : Parcelable.Creator<ECommerceImageText> {
        override fun createFromParcel(parcel: Parcel): ECommerceImageText =
            ECommerceImageText(
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<ECommerceImageText?> = arrayOfNulls(size)
    }
}
