/*
 * Titled widget with an optional list of WidgetItem entries that can be passed across parcels. The
 * list is written as a presence flag, a count and then each item, and CREATOR reads it back in
 * that exact order.
 */
package com.jaldara.cn.giftcard.common.model

import android.os.Parcel
import android.os.Parcelable

data class Widget(val title: String?, val description: String?, val item: List<WidgetItem>?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        // A leading 0/1 flag marks whether the item list is present
        val item = this.item
        if (item == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count comes before the items so the reader knows how many to read. A list of two
            // items writes 1, 2 and then the two items.
            parcel.writeInt(item.size)
            for (widgetItem in item) {
                // Each item writes itself inline, so WidgetItem.CREATOR must read exactly what
                // WidgetItem.writeToParcel writes, or every later read goes out of step.
                widgetItem.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Widget> {
            override fun createFromParcel(parcel: Parcel): Widget {
                val title = parcel.readString()
                val description = parcel.readString()
                // A flag of 0 gives a null list. An empty list was written as 1 then 0, so it
                // reads back as an empty list, not as null.
                val item = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    // The list is created with room for the read count of items, and the loop then
                    // fills it.
                    val list = ArrayList<WidgetItem>(size)
                    for (i in 0 until size) {
                        list.add(WidgetItem.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
                return Widget(title, description, item)
            }

            override fun newArray(size: Int): Array<Widget?> {
                return arrayOfNulls(size)
            }
        }
    }
}
