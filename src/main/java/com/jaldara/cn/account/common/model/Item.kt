/*
 * Describes one item by type, style, action, destination, template id, and Chinese and English
 * text. All fields are optional strings carried through an Android Parcel in one fixed order.
 */
package com.jaldara.cn.account.common.model

import android.os.Parcel
import android.os.Parcelable

data class Item(
        var type: String? = null,
        var style: String? = null,
        var action: String? = null,
        var destination: String? = null,
        var templateId: String? = null,
        var text_zh: String? = null,
        var text_en: String? = null
) : Parcelable {
    /**
     * Arguments are read in declaration order, the same order writeToParcel uses; reordering
     * either side shifts every later field into the wrong property.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    /**
     * Null fields are written as null strings and read back as null, so an all-null Item
     * round-trips unchanged.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(style)
        parcel.writeString(action)
        parcel.writeString(destination)
        parcel.writeString(templateId)
        parcel.writeString(text_zh)
        parcel.writeString(text_en)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Item> {
        override fun createFromParcel(parcel: Parcel): Item {
            return Item(parcel)
        }

        override fun newArray(size: Int): Array<Item?> {
            return arrayOfNulls(size)
        }
    }

}
