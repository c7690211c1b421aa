/*
 * Holds the display data for one shelf widget and lets it travel between Android components
 * through a Parcel. The CREATOR companion rebuilds an item by calling the private Parcel
 * constructor, which must read fields in exactly the order writeToParcel writes them. Each nested
 * ContentItem is written and read in sequence within that same stream.
 */
package com.jaldara.cn.giftcard.common.model

import android.os.Parcel
import android.os.Parcelable

data class WidgetItem(
        var type: String?,
        val shelfTitleImageUrl: String?,
        val shelfBackgroundColourZhForApp: String?,
        val shelfTitle: String?,
        var title: String?,
        var show: Boolean? = false,
        var description: String?,
        val content: List<ContentItem>?
) : Parcelable {
    /**
     * Android finds this companion by the name CREATOR when it unparcels a WidgetItem.
     */
    companion object CREATOR : Parcelable.Creator<WidgetItem> {
        override fun createFromParcel(parcel: Parcel): WidgetItem {
            return WidgetItem(parcel)
        }

        /**
         * Returns an array filled with nulls, for example size 3 gives [null, null, null].
         */
        override fun newArray(size: Int): Array<WidgetItem?> {
            return arrayOfNulls(size)
        }
    }

    // Nullable values are preceded by an int flag: 0 for null, 1 when a value follows.
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
            if (parcel.readInt() == 0) {
                null
            } else {
                // The count comes right after the presence flag, so exactly that many ContentItem
                // records are read, mirroring writeToParcel.
                val size = parcel.readInt()
                val list = ArrayList<ContentItem>(size)
                for (index in 0 until size) {
                    // Each ContentItem reads its own fields from the current parcel position, so
                    // its write and read order must also stay matched.
                    list.add(ContentItem.CREATOR.createFromParcel(parcel))
                }
                list
            })

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(shelfTitleImageUrl)
        parcel.writeString(shelfBackgroundColourZhForApp)
        parcel.writeString(shelfTitle)
        parcel.writeString(title)
        // Copying to a local lets the null check smart-cast, since a var property could change
        // between the check and its use.
        val show = this.show
        if (show == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: true writes 1 then 1, false writes 1 then 0, and null writes only 0.
            parcel.writeInt(if (show) 1 else 0)
        }
        parcel.writeString(description)
        val content = this.content
        if (content == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(content.size)
            for (item in content) {
                item.writeToParcel(parcel, flags)
            }
        }
    }
}
