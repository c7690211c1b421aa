/*
 * Carries one payment product line as an Android Parcelable. writeToParcel and
 * CREATOR.createFromParcel must stay in step because fields are written and read by position in
 * constructor order. Any field added, removed or reordered needs the same change in both.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable

data class ECommercePayProduct(
    var menuSkuId: String? = null,
    var qty: Int? = null,
    var dataId: String? = null,
    var customUrl: String? = null,
    var customPreviewUrl: String? = null,
    var customId: String? = null,
    var contents: List<String>? = null,
    val canBeCustomized: String? = null,
    val preheat: Boolean = false,
    val data: String? = null,
    var content: String? = null,
    var customizedId: String? = null,
    var cartItemNo: String? = null,
    var isItemNoList: String? = null,
    var itemNoList: List<String>? = null,
    var groupId: String? = null,
    var comboPrimaryId: String? = null,
    var itemNo: String? = null,
    var giftActivityId: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(menuSkuId)
        // A presence flag precedes the nullable qty
        val qty = qty
        // For qty = 5 the parcel gets 1 then 5; for null it gets only 0, so the reader takes one
        // int or two to match.
        if (qty == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(qty)
        }
        parcel.writeString(dataId)
        parcel.writeString(customUrl)
        parcel.writeString(customPreviewUrl)
        parcel.writeString(customId)
        // Each writeStringList pairs with a createStringArrayList on the read side, and a null
        // list reads back as null.
        parcel.writeStringList(contents)
        parcel.writeString(canBeCustomized)
        // The Boolean travels as an int, and the reader takes any nonzero value as true.
        parcel.writeInt(if (preheat) 1 else 0)
        parcel.writeString(data)
        parcel.writeString(content)
        parcel.writeString(customizedId)
        parcel.writeString(cartItemNo)
        parcel.writeString(isItemNoList)
        parcel.writeStringList(itemNoList)
        parcel.writeString(groupId)
        parcel.writeString(comboPrimaryId)
        parcel.writeString(itemNo)
        parcel.writeString(giftActivityId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ECommercePayProduct> {
        override fun createFromParcel(parcel: Parcel): ECommercePayProduct {
            // Arguments are read by position in the exact write order. The second reads the
            // presence flag before qty, and the ninth turns the preheat int back into a Boolean.
            return ECommercePayProduct(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<ECommercePayProduct?> {
            return arrayOfNulls(size)
        }
    }
}
