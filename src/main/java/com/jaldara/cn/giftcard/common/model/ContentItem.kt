/*
 * Holds one content entry (text, image URL, deep link, button label and tags) as nullable fields
 * that can cross Android component boundaries as a Parcelable. writeToParcel writes the fields in
 * declaration order, and createFromParcel reads them back in that same order. The two sequences
 * must stay aligned, or values shift into the wrong fields.
 */
package com.jaldara.cn.giftcard.common.model

import android.os.Parcel
import android.os.Parcelable

data class ContentItem(
        val index: String?,
        val sku: String?,
        val deepLink: String?,
        val title: String?,
        val description: String?,
        val imageUrl: String?,
        val buttonTitle: String?,
        val tags: List<String>?,
        val buttonThroughPrice: String?
):Parcelable{
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(index)
        writeString(sku)
        writeString(deepLink)
        writeString(title)
        writeString(description)
        writeString(imageUrl)
        writeString(buttonTitle)
        // A null tag list is written as a -1 length, which createStringArrayList turns back into
        // null, so null and empty lists stay distinct.
        writeStringList(tags)
        writeString(buttonThroughPrice)
        Unit
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentItem> = object : Parcelable.Creator<ContentItem> {
            override fun createFromParcel(parcel: Parcel): ContentItem = ContentItem(
                    index = parcel.readString(),
                    sku = parcel.readString(),
                    deepLink = parcel.readString(),
                    title = parcel.readString(),
                    description = parcel.readString(),
                    imageUrl = parcel.readString(),
                    buttonTitle = parcel.readString(),
                    tags = parcel.createStringArrayList(),
                    buttonThroughPrice = parcel.readString()
            )

            override fun newArray(size: Int): Array<ContentItem?> = arrayOfNulls(size)
        }
    }
}
