/*
 * Pairs an optional ShareCodeItem with an optional list of Item and makes both Parcelable.
 * writeToParcel puts an int flag before each field, 0 for null and 1 for present, followed for the
 * list by its size and each element; createFromParcel reads the flags, size and elements back in
 * exactly that order.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CardControl(
    @SerializedName("shareCodeItem")
    val shareCodeItem: ShareCodeItem?,
    @SerializedName("items")
    val items: List<Item>?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            if (shareCodeItem == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Delegates to ShareCodeItem's own writer; CREATOR reads it back with
                // ShareCodeItem.CREATOR, so the two sides must agree on its layout.
                shareCodeItem.writeToParcel(this, flags)
            }
            if (items == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(items.size)
                for (item in items) {
                    item.writeToParcel(this, flags)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardControl> = object : Parcelable.Creator<CardControl> {
            override fun createFromParcel(parcel: Parcel): CardControl {
                val shareCodeItem = parcel.readInt().let {
                    if (it == 0) null else ShareCodeItem.CREATOR.createFromParcel(parcel)
                }
                // A non-zero flag is followed by the item count and the items themselves
                var items: ArrayList<Item>? = null
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    items = ArrayList(size)
                    // Example: flag 1 and size 2 reads two Items, while flag 1 and size 0 yields
                    // an empty list rather than null.
                    for (index in 0 until size) {
                        items.add(Item.CREATOR.createFromParcel(parcel))
                    }
                }
                return CardControl(shareCodeItem, items)
            }
            override fun newArray(size: Int): Array<CardControl?> = arrayOfNulls(size)
        }
    }
}
